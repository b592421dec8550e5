package unnamed;

public final class ExitStateCheck extends FunctionBase implements ResponseBuilder {

    public static final ExitStateCheck EQUALS_POST_EXIT = new ExitStateCheck(2);

    @Override
    public final Object invoke(Object objPrev, Object objNew) {
        ExitState prev = (ExitState) objPrev;
        ExitState current = (ExitState) objNew;
        // True only when the state stays PostExit; a change into PostExit returns false.
        return prev == current && current == ExitState.PostExit;
    }

    public ExitStateCheck(int maxGap) {
        super(maxGap);
    }
}
