package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class ReferenceFunctionTest {
    @Test
    public void aUsedActionCountsEachUseAndRuns() {
        MutableIntState counter = SnapshotIntStateKt.mutableIntStateOf(0);
        int[] ran = {0};
        Function0 used = (Function0) new ReferenceFunction(counter).invoke((Function0) () -> { ran[0]++; return Unit.INSTANCE; });
        used.invoke();
        used.invoke();
        assertEquals(2, counter.getIntValue());
        assertEquals(2, ran[0]);
    }
}
