package unnamed;

import android.content.Context;

import androidx.core.provider.FontsContractCompat;
import androidx.emoji2.text.EmojiCompat;

/**
 * What ActionRunnable kind 22 uses of emoji2's FontRequestEmojiCompatConfig.FontRequestMetadataLoader
 * (private): the context, the lock, the waiting callback, the font fetch and the clean-up.
 */
public abstract class FontRequestMetadataLoader {
    public final Context context;
    public final Object lock = new Object();
    public EmojiCompat.MetadataRepoLoaderCallback callback;

    protected FontRequestMetadataLoader(Context context) {
        this.context = context.getApplicationContext();
    }

    public abstract FontsContractCompat.FontInfo fetchFont() throws Exception;

    public abstract void cleanUp();
}
