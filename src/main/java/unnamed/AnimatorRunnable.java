/*
 * Starts one queued batch of item animations for the owner animator, with kind choosing whether
 * the batch holds moves, changes or additions. Each branch walks the pending list, adds every
 * holder to the owner's matching in-flight list (moveAnimations, changeAnimations or
 * addAnimations) and starts a ViewPropertyAnimator on its item view with a listener that gets the
 * owner. After the loop the batch is cleared and removed from the owner's list of batches
 * (movesList, changesList or additionsList), so running the same instance again iterates nothing.
 */
package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

import java.util.ArrayList;
import java.util.Iterator;

public final class AnimatorRunnable implements Runnable {
    // 0 runs pending moves, 1 pending changes, anything else pending additions
    public final int kind;
    public final ItemAnimator2 owner;
    public final ArrayList pending;

    /**
     * Keeps a reference to the caller's list rather than a copy; run clears that same list when it
     * finishes.
     */
    public AnimatorRunnable(ItemAnimator2 animator2, ArrayList arrayList, int i) {
        this.kind = i;
        this.owner = animator2;
        this.pending = arrayList;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    ArrayList pending = this.pending;
                    Iterator iterator = pending.iterator();
                    ItemAnimator2 owner;
                    // owner is assigned before hasNext is tested, so it is definitely set even for
                    // an empty list, which the clear-and-remove after the loop needs.
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        owner = this.owner;
                        if (!hasNext) {
                            break;
                        }
                        MoveInfo moveInfo = (MoveInfo) iterator.next();
                        androidx.recyclerview.widget.L holder = moveInfo.holder;
                        View itemView = holder.itemView;
                        // Deltas are target minus start: fromX 40 and toX 100 give deltaX 60,
                        // which goes to the listener while the view's translation animates back to
                        // 0.
                        int deltaX = moveInfo.toX - moveInfo.fromX;
                        int deltaY = moveInfo.toY - moveInfo.fromY;
                        // Only an axis that actually moves gets its translation animated to 0; a
                        // zero delta leaves that axis as it is.
                        if (deltaX != 0) {
                            itemView.animate().translationX(0.0F);
                        }
                        if (deltaY != 0) {
                            itemView.animate().translationY(0.0F);
                        }
                        // animate() hands back the view's own animator, so this one carries the
                        // translation targets set above along with the duration and listener set
                        // below.
                        ViewPropertyAnimator animator = itemView.animate();
                        owner.moveAnimations.add(holder);
                        animator.setDuration(owner.moveDuration).setListener(new MoveAnimatorListener(owner, holder, deltaX, itemView, deltaY, animator)).start();
                    }
                    pending.clear();
                    owner.movesList.remove(pending);
                    return;
                }
            case 1:
                {
                    ArrayList pending = this.pending;
                    Iterator iterator = pending.iterator();
                    ItemAnimator2 owner;
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        owner = this.owner;
                        if (!hasNext) {
                            break;
                        }
                        ChangeInfo changeInfo = (ChangeInfo) iterator.next();
                        androidx.recyclerview.widget.L oldHolder = changeInfo.oldHolder;
                        View newView = null;
                        View oldView;
                        // Either holder may be null; only a side with a view gets an animation,
                        // and a change with both null starts nothing.
                        if (oldHolder == null) {
                            oldView = null;
                        } else {
                            oldView = oldHolder.itemView;
                        }
                        androidx.recyclerview.widget.L newHolder = changeInfo.newHolder;
                        if (newHolder != null) {
                            newView = newHolder.itemView;
                        }
                        ArrayList changeAnimations = owner.changeAnimations;
                        long changeDuration = owner.changeDuration;
                        if (oldView != null) {
                            // The old view slides by the change delta while fading to alpha 0:
                            // fromX 0 and toX 30 move it 30 px right as it fades.
                            ViewPropertyAnimator animator = oldView.animate().setDuration(changeDuration);
                            changeAnimations.add(changeInfo.oldHolder);
                            animator.translationX(changeInfo.toX - changeInfo.fromX);
                            animator.translationY(changeInfo.toY - changeInfo.fromY);
                            // The last listener argument is 0 for the old view and 1 for the new
                            // one.
                            animator.alpha(0.0F).setListener(new ChangeAnimatorListener(owner, changeInfo, animator, oldView, 0)).start();
                        }
                        if (newView != null) {
                            ViewPropertyAnimator animator = newView.animate();
                            changeAnimations.add(changeInfo.newHolder);
                            // The new view animates from its current translation and alpha to
                            // translation 0 and alpha 1, taking the same changeDuration as the old
                            // view.
                            animator.translationX(0.0F).translationY(0.0F).setDuration(changeDuration).alpha(1.0F)
                                    .setListener(new ChangeAnimatorListener(owner, changeInfo, animator, newView, 1)).start();
                        }
                    }
                    pending.clear();
                    owner.changesList.remove(pending);
                    return;
                }
            default:
                {
                    ArrayList pending = this.pending;
                    Iterator iterator = pending.iterator();
                    ItemAnimator2 owner;
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        owner = this.owner;
                        if (!hasNext) {
                            break;
                        }
                        // In this branch the batch holds the holders themselves rather than info
                        // objects.
                        androidx.recyclerview.widget.L holder = (androidx.recyclerview.widget.L) iterator.next();
                        View itemView = holder.itemView;
                        ViewPropertyAnimator animator = itemView.animate();
                        owner.addAnimations.add(holder);
                        // Additions only fade alpha up to 1; translation is not touched.
                        animator.alpha(1.0F).setDuration(owner.addDuration).setListener(new AddAnimatorListener(owner, holder, itemView, animator)).start();
                    }
                    pending.clear();
                    owner.additionsList.remove(pending);
                    return;
                }
        }
    }
}
