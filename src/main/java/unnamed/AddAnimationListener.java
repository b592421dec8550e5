/*
 * Follows one view's fade-in for a ListItemAnimator. The start is reported to the owner. The end
 * reports completion, removes the holder from the owner's addAnimations and lets the owner check
 * whether every animation is done.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Reports an add (fade-in) animation's start and end to its animator; a cancel leaves the view
 * opaque.
 */
public final class AddAnimationListener extends AnimatorListenerAdapter {
    public final ListItemAnimator owner;
    public final RecyclerView.ViewHolder holder;
    public final View view;
    public final ViewPropertyAnimator animation;

    public AddAnimationListener(ListItemAnimator owner, RecyclerView.ViewHolder holder, View view, ViewPropertyAnimator animation) {
        this.owner = owner;
        this.holder = holder;
        this.view = view;
        this.animation = animation;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        owner.dispatchAddStarting(holder);
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // A cancelled animation still ends with onAnimationEnd, so here the view is only made
        // fully opaque and the bookkeeping is left to that callback.
        view.setAlpha(1.0f);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // The ViewPropertyAnimator belongs to the view and is reused, so the listener is cleared
        // before the view's later animations can call it.
        animation.setListener(null);
        owner.dispatchAddFinished(holder);
        owner.addAnimations.remove(holder);
        owner.dispatchFinishedWhenDone();
    }
}
