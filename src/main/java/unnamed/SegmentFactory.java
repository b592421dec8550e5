package unnamed;

public final class SegmentFactory extends FunctionReferenceBase implements ResponseBuilder {

    /**
     * Two-argument function reference to SemaphoreSegments.createSegment, taking a segment id and
     * the previous segment.
     */
    public static final SegmentFactory FACTORY = new SegmentFactory(2, SemaphoreSegments.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    public final Object invoke(Object a, Object b) {
        long id = ((Number)a).longValue();
        PermitSegment previous = (PermitSegment)b;
        int segmentSize = SemaphoreSegments.segmentSize;
        return new PermitSegment(id, previous, 0);
    }

    public SegmentFactory(int arity, Class clazz, String name, String source, int guard) {
        super(arity, clazz, name, source, guard);
    }
}
