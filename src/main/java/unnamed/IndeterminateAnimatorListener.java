/*
 * Listener for the repeat cycle of a progress animation, with owner an H00 and state a G00. Start
 * resets owner.e to 0. Each repeat applies the drawable's a at fraction 1 and copies the state's
 * e, f and g into k, l and m. It then calls the state's a with the index after j in array i,
 * wrapping around.
 */
package unnamed;

import android.animation.Animator;

public final class IndeterminateAnimatorListener
        implements Animator.AnimatorListener {
    public final H00 owner;
    public final G00 state;

    public IndeterminateAnimatorListener(H00 circularProgressDrawable, G00 circularProgressState) {
        this.owner = circularProgressDrawable;
        this.state = circularProgressState;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.owner.e = 0.0f;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        H00 circularProgressDrawable = this.owner;
        G00 circularProgressState = this.state;
        circularProgressDrawable.a(1.0f, circularProgressState, true);
        circularProgressState.k = circularProgressState.e;
        circularProgressState.l = circularProgressState.f;
        circularProgressState.m = circularProgressState.g;
        // Example: with i of length 4 and j = 3, (3 + 1) % 4 gives 0, back to the first entry.
        circularProgressState.a(
                (circularProgressState.j + 1) % circularProgressState.i.length);
        // When owner.f is set, the flag is cleared and the animator restarts with a 0x534 ms (1332
        // ms) duration, and e is not incremented.
        if (circularProgressDrawable.f) {
            circularProgressDrawable.f = false;
            animator.cancel();
            animator.setDuration(0x534L);
            animator.start();
            boolean firstRun = circularProgressState.n;
            if (firstRun) {
                circularProgressState.n = false;
                return;
            }
            return;
        }
        // Otherwise e grows by one per repeat; the restart above fires onAnimationStart again,
        // which resets it to 0.
        float repeatCount = circularProgressDrawable.e + 1.0F;
        circularProgressDrawable.e = repeatCount;
    }
}
