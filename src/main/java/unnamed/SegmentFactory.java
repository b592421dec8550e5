/*
 * Function reference to SemaphoreKt.createSegment, used through the FACTORY instance, that builds
 * a PermitSegment from an id and the previous segment.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.sync.SemaphoreKt;

public final class SegmentFactory extends FunctionReferenceImpl implements Function2 {

    public static final SegmentFactory FACTORY = new SegmentFactory(2, SemaphoreKt.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    public final Object invoke(Object idArg, Object previousArg) {
        long id = ((Number)idArg).longValue();
        PermitSegment previous = (PermitSegment)previousArg;
        int segmentSize = Integer.getInteger("kotlinx.coroutines.semaphore.segmentSize", 16);
        // Links the new segment to previous under the given id; the third argument is always 0.
        return new PermitSegment(id, previous, 0);
    }

    public SegmentFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
