/*
 * Starts one batch of queued RecyclerView item animations for a ListItemAnimator: mode 0 runs
 * moves, mode 1 runs changes, and any other mode runs additions. Each holder is added to the
 * owner's matching running list before its animator starts. The listener that starts with it
 * receives the owner, the holder or change, the view and the animator. Afterwards the batch is
 * cleared and removed from the owner's movesList, changesList or additionsList.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewPropertyAnimator;

import java.util.ArrayList;

public final class PendingAnimationsRunnable implements Runnable {
    public final byte mode;
    public final ListItemAnimator owner;
    public final ArrayList pending;

    public PendingAnimationsRunnable(ListItemAnimator owner, ArrayList pending, byte mode) {
        this.mode = mode;
        this.owner = owner;
        this.pending = pending;
    }

    @Override
    public final void run() {
        ListItemAnimator owner = this.owner;
        ArrayList pending = this.pending;
        switch (this.mode) {
            case 0: {
                int size = pending.size();
                for (int i = 0; i < size; i++) {
                    PendingMove move = (PendingMove) pending.get(i);
                    RecyclerView.ViewHolder holder = move.holder;
                    View view = holder.itemView;
                    // Deltas are target minus start; for example, fromX 10 and toX 40 give deltaX
                    // 30. Only axes with a nonzero delta get a translation target of 0 here, and
                    // both deltas go to the listener.
                    int deltaX = move.toX - move.fromX;
                    int deltaY = move.toY - move.fromY;
                    if (deltaX != 0) {
                        view.animate().translationX(0.0F);
                    }
                    if (deltaY != 0) {
                        view.animate().translationY(0.0F);
                    }
                    // animate() returns the same ViewPropertyAnimator for a view, so the
                    // translation targets set above and the duration and listener set here start
                    // as one animation.
                    ViewPropertyAnimator animator = view.animate();
                    owner.moveAnimations.add(holder);
                    animator.setDuration(owner.getMoveDuration())
                            .setListener(new MoveAnimationListener(owner, holder, deltaX, view, deltaY, animator))
                            .start();
                }
                pending.clear();
                owner.movesList.remove(pending);
                return;
            }
            case 1: {
                int size = pending.size();
                for (int i = 0; i < size; i++) {
                    PendingChange change = (PendingChange) pending.get(i);
                    ArrayList changeAnimations = owner.changeAnimations;
                    long duration = owner.getChangeDuration();
                    RecyclerView.ViewHolder oldHolder = change.oldHolder;
                    View newView = null;
                    View oldView;
                    // Either holder may be null. Each side animates only if its view exists, so a
                    // change with a single holder runs a single animation.
                    if (oldHolder == null) {
                        oldView = null;
                    } else {
                        oldView = oldHolder.itemView;
                    }
                    RecyclerView.ViewHolder newHolder = change.newHolder;
                    if (newHolder != null) {
                        newView = newHolder.itemView;
                    }
                    if (oldView != null) {
                        // The old view slides by the change's offset and fades to alpha 0 over the
                        // change duration. For example, fromX 0 and toX 50 move it 50 to the
                        // right.
                        ViewPropertyAnimator animator = oldView.animate().setDuration(duration);
                        changeAnimations.add(change.oldHolder);
                        animator.translationX(change.toX - change.fromX);
                        animator.translationY(change.toY - change.fromY);
                        animator.alpha(0.0F)
                                .setListener(new ChangeAnimationListener(owner, change, animator, oldView, (byte) 0))
                                .start();
                    }
                    if (newView != null) {
                        ViewPropertyAnimator animator = newView.animate();
                        changeAnimations.add(change.newHolder);
                        // The new view animates from its current translation back to 0 and to
                        // alpha 1. Listener variant 1 marks it as the new side, and variant 0
                        // marks the old one.
                        animator.translationX(0.0F).translationY(0.0F).setDuration(duration).alpha(1.0F)
                                .setListener(new ChangeAnimationListener(owner, change, animator, newView, (byte) 1))
                                .start();
                    }
                }
                pending.clear();
                owner.changesList.remove(pending);
                return;
            }
            default: {
                int size = pending.size();
                for (int i = 0; i < size; i++) {
                    RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) pending.get(i);
                    View view = holder.itemView;
                    ViewPropertyAnimator animator = view.animate();
                    owner.addAnimations.add(holder);
                    // Additions only fade in to alpha 1 over the add duration; no translation is
                    // set here.
                    animator.alpha(1.0F)
                            .setDuration(owner.getAddDuration())
                            .setListener(new AddAnimationListener(owner, holder, view, animator))
                            .start();
                }
                pending.clear();
                owner.additionsList.remove(pending);
                return;
            }
        }
    }
}
