package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Reports one side of a change animation to its animator: kind 0 the old item, kind 1 the new
 * one. At the end the view is reset to opaque and unmoved.
 */
public final class ChangeAnimationListener extends AnimatorListenerAdapter {
    public final ListItemAnimator owner;
    public final PendingChange change;
    public final ViewPropertyAnimator animation;
    public final View view;
    public final byte kind;

    public ChangeAnimationListener(ListItemAnimator owner, PendingChange change, ViewPropertyAnimator animation, View view, byte kind) {
        this.owner = owner;
        this.change = change;
        this.animation = animation;
        this.view = view;
        this.kind = kind;
    }

    private RecyclerView.ViewHolder holder() {
        return kind == 0 ? change.oldHolder : change.newHolder;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        owner.dispatchChangeStarting(holder(), kind == 0);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        animation.setListener(null);
        view.setAlpha(1.0f);
        view.setTranslationX(0);
        view.setTranslationY(0);
        owner.dispatchChangeFinished(holder(), kind == 0);
        owner.changeAnimations.remove(holder());
        owner.dispatchFinishedWhenDone();
    }
}
