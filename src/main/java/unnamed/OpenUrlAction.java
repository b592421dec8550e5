package unnamed;

import com.jalrinor.castbay.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The about screen's links: kind 0 the website, 1 the privacy policy, 2 the source code. openUrl
 * gets the link's string resource.
 */
public final class OpenUrlAction implements Function0 {
    public final Function1 openUrl;
    public final byte kind;

    public OpenUrlAction(Function1 openUrl, byte kind) {
        this.openUrl = openUrl;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        openUrl.invoke(kind == 0 ? R.string.url_website : kind == 1 ? R.string.url_privacy : R.string.url_source);
        return Unit.INSTANCE;
    }
}
