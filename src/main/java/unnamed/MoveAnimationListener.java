/*
 * Listens to one holder's move animation and reports its start and finish back to the owning
 * ListItemAnimator. On cancel, it resets the translations that were animated.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Reports a move animation's start and end to its animator; a cancel puts the moved axes back.
 */
public final class MoveAnimationListener extends AnimatorListenerAdapter {
    public final ListItemAnimator owner;
    public final RecyclerView.ViewHolder holder;
    public final int deltaX;
    public final View view;
    public final int deltaY;
    public final ViewPropertyAnimator animation;

    public MoveAnimationListener(ListItemAnimator owner, RecyclerView.ViewHolder holder, int deltaX, View view, int deltaY, ViewPropertyAnimator animation) {
        this.owner = owner;
        this.holder = holder;
        this.deltaX = deltaX;
        this.view = view;
        this.deltaY = deltaY;
        this.animation = animation;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        owner.dispatchMoveStarting(holder);
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // Only axes with a nonzero delta were animated, so only those are reset. Android's
        // Animator calls onAnimationEnd after onAnimationCancel, so a cancelled move still runs
        // the finish steps.
        if (deltaX != 0) {
            view.setTranslationX(0);
        }
        if (deltaY != 0) {
            view.setTranslationY(0);
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // The listener is detached first because View.animate() hands out the same
        // ViewPropertyAnimator for later animations, which would otherwise call this listener too.
        animation.setListener(null);
        owner.dispatchMoveFinished(holder);
        // The holder is removed before dispatchFinishedWhenDone so that check no longer counts it
        // as moving.
        owner.moveAnimations.remove(holder);
        owner.dispatchFinishedWhenDone();
    }
}
