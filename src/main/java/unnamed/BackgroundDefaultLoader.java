package unnamed;

import android.content.Context;

import androidx.emoji2.text.EmojiCompat;

import java.lang.reflect.Method;

/**
 * The context emoji fonts are looked up from on a background thread, and a way to reach the
 * metadata loader of an emoji config, which the library only hands to its own package and
 * subclasses. Both halves of emoji2's own background loader are package-private.
 */
public final class BackgroundDefaultLoader {
    public final Context context;

    public BackgroundDefaultLoader(Context context) {
        this.context = context;
    }

    public static EmojiCompat.MetadataRepoLoader metadataLoader(EmojiCompat.Config config) throws ReflectiveOperationException {
        Method getter = EmojiCompat.Config.class.getDeclaredMethod("getMetadataRepoLoader");
        getter.setAccessible(true);
        return (EmojiCompat.MetadataRepoLoader) getter.invoke(config);
    }
}
