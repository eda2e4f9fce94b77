/*
 * Ends one half of an item change animation: kind 0 tracks the old holder and any other kind the
 * new holder. When the view's animation ends, the view is restored and the item animator is told
 * that this holder finished.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class ChangeAnimationListener extends AnimatorListenerAdapter {
    /**
     * 0 selects changeInfo.oldHolder; every other value selects changeInfo.newHolder.
     */
    public final int kind;
    public final ItemAnimator2 itemAnimator;
    public final ChangeInfo changeInfo;
    public final ViewPropertyAnimator animator;
    public final View view;

    public ChangeAnimationListener(ItemAnimator2 itemAnimator, ChangeInfo changeInfo, ViewPropertyAnimator animator, View view, int kind) {
        super();
        this.kind = kind;
        this.itemAnimator = itemAnimator;
        this.changeInfo = changeInfo;
        this.animator = animator;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        ItemAnimator2 owner;

        switch (this.kind) {
            case 0:
                // Detaching the listener stops this object from getting later callbacks from the
                // same animator; alpha 1 and zero translation put the view back in its resting
                // state.
                this.animator.setListener(null);
                this.view.setAlpha(1.0F);
                this.view.setTranslationX(0.0F);
                this.view.setTranslationY(0.0F);
                owner = this.itemAnimator;
                ChangeInfo info = this.changeInfo;
                androidx.recyclerview.widget.L holder = info.oldHolder;
                owner.dispatchAnimationFinished(holder);
                // The holder leaves changeAnimations before dispatchFinishedWhenDone runs, so that
                // call sees this animation gone.
                owner.changeAnimations.remove(info.oldHolder);
                owner.dispatchFinishedWhenDone();
                break;
            // Any kind other than 0, not only 1, lands here and works on the new holder.
            default:
                this.animator.setListener(null);
                this.view.setAlpha(1.0F);
                this.view.setTranslationX(0.0F);
                this.view.setTranslationY(0.0F);
                owner = this.itemAnimator;
                holder = this.changeInfo.newHolder;
                owner.dispatchAnimationFinished(holder);
                owner.changeAnimations.remove(this.changeInfo.newHolder);
                owner.dispatchFinishedWhenDone();
        }

    }

    @Override
    public final void onAnimationStart(Animator animation) {
        switch (this.kind) {
            case 0:
                androidx.recyclerview.widget.L holder = this.changeInfo.oldHolder;
                this.itemAnimator.getClass();
                break;
            default:
                holder = this.changeInfo.newHolder;
                this.itemAnimator.getClass();
        }

    }
}
