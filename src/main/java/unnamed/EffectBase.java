package unnamed;

/**
 * Base of AbstractEffect. No library class with this shape was found; it holds no members.
 */
public abstract class EffectBase {
}
