package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;

/**
 * Steps of the GENA CALLBACK parsing: kind 17 takes a match's first group (the URL between angle
 * brackets), kind 18 keeps only http URLs.
 */
public final class SequenceLambda implements Function1 {
    public final byte kind;

    public SequenceLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 17:
                return ((MatchResult) value).getGroupValues().get(1);
            default:
                return StringsKt.startsWith((String) value, "http://", true) || StringsKt.startsWith((String) value, "https://", true);
        }
    }
}
