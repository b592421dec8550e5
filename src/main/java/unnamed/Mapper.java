package unnamed;

/**
 * Single-method contract that maps a measure context and size constraints to a result.
 */
public interface Mapper {
	Object map(MeasureContext ms, SizeConstraints cc);
}
