package unnamed;

/**
 * The spans MultiComparator kind 15 is given.
 */
public class ClosedSpan extends NumberSpan {
}
