package unnamed;

/**
 * The dialog a ComposeContentLambda of kind 3 is built for.
 */
public final class DialogStub {
}
