/*
 * Listens to one list item's view-property animation. On cancel it resets any translation it
 * applied; on end it detaches itself, reports the holder as finished to the owning
 * ListItemAnimator, drops it from runningAnimations and lets the owner check whether every
 * animation is done.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class AnimatorRemoveListener extends AnimatorListenerAdapter
{
    public final androidx.recyclerview.widget.L holder;
    public final ViewPropertyAnimator animation;
    public final View itemView;
    public final int translateX;
    public final int translateY;
    public final ListItemAnimator owner;

    public AnimatorRemoveListener(ListItemAnimator pinnedHeader, androidx.recyclerview.widget.L holder, int translateX, View itemView, int translateY, ViewPropertyAnimator animation)
    {
        super();
        this.owner = pinnedHeader;
        this.holder = holder;
        this.translateX = translateX;
        this.itemView = itemView;
        this.translateY = translateY;
        this.animation = animation;
    }

    public final void onAnimationCancel(Animator animation)
    {
        // Only an axis that was given a nonzero offset is reset, so an untouched axis keeps
        // whatever translation it already had.
        if (this.translateX != 0)
        {
            this.itemView.setTranslationX(0.0F);
        }
        if (this.translateY != 0)
        {
            this.itemView.setTranslationY(0.0F);
        }
    }

    public final void onAnimationEnd(Animator animation)
    {
        // Clearing the listener first means later animations run through the same
        // ViewPropertyAnimator do not call back into this listener.
        this.animation.setListener(null);
        ListItemAnimator pinnedHeader = this.owner;
        androidx.recyclerview.widget.L viewHolder = this.holder;
        pinnedHeader.dispatchAnimationFinished(viewHolder);
        pinnedHeader.runningAnimations.remove(viewHolder);
        pinnedHeader.dispatchFinishedWhenDone();
    }

    public final void onAnimationStart(Animator animation)
    {
        this.owner.getClass();
    }
}
