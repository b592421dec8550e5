/*
 * Adds nothing to EffectBase; it only declares an abstract subtype of it.
 */
package unnamed;

public abstract class AbstractEffect extends EffectBase {
}
