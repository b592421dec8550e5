/*
 * A Callback that also receives StateUpdate values through onUpdate.
 */
package unnamed;

public interface UpdateListener extends Callback {

    public void onUpdate(StateUpdate update);
}
