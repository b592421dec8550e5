package unnamed;

import java.util.function.Predicate;

/**
 * Holds an optional matcher; ComposeActionRunner kind 16 accepts everything while it is null.
 */
public class MatcherHolder {
    public Predicate<Object> matcher;
}
