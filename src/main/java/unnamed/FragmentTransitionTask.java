/*
 * Zero-argument task over an androidx.fragment.app.g instance, a container and a transition
 * object, whose behaviour depends on mode. Mode 0 begins the transition in the container through
 * fm.f. Mode 1 uses the list in fm.c to choose between two ways of finishing the transition. The
 * two constructors differ only in parameter order, and that order alone selects the mode.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class FragmentTransitionTask extends Lambda implements Function0 {
    /**
     * 0 or 1, fixed by the constructor that ran; invoke handles any value other than 0 the way it
     * handles 1.
     */
    public final int mode;
    public final androidx.fragment.app.g fragmentManager;
    public final ViewGroup container;
    public final Object transition;

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.fragmentManager.f.beginTransition(this.container, this.transition);
                return Unit.INSTANCE;
            default: {
                androidx.fragment.app.g fm = this.fragmentManager;
                ArrayList transitioningFragments = fm.c;
                boolean hasTransitions = transitioningFragments != null;
                TransitionHelper transitionImpl = fm.f;
                // when every entry is animatable the transition is animated back to its start,
                // otherwise it is completed immediately
                checkEntries: {
                    // An empty entry list skips the scan and goes straight to animateToStart; the
                    // scan stops at the first entry whose operation is not animatable.
                    if (!hasTransitions || !transitioningFragments.isEmpty()) {
                        Iterator iterator = transitioningFragments.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                break checkEntries;
                            }
                        } while (((TransitionEntry) iterator.next()).operation.animatable);

                        if (FragmentManager.M(2)) {
                            Log.v("FragmentManager", "Completing animating immediately");
                        }

                        CancelSignal completeIfListener = new CancelSignal();
                        // Index 0 exists here because the scan found at least one entry, and that
                        // first entry's fragment is passed to runOnTransitionEnd with the
                        // transition.
                        Fragment firstOutFragment = ((TransitionEntry) fm.c.get(0)).operation.fragment;
                        IndexedAction currentTransitionEffect = new IndexedAction(fm, 23);
                        transitionImpl.runOnTransitionEnd(firstOutFragment, this.transition, completeIfListener, currentTransitionEffect);
                        // The signal is cancelled as soon as runOnTransitionEnd returns, within
                        // this same call.
                        completeIfListener.cancel();
                        return Unit.INSTANCE;
                    }
                }

                if (FragmentManager.M(2)) {
                    Log.v("FragmentManager", "Animating to start");
                }

                Object startedTransition = fm.q;
                // fm.q must already hold the started transition; checkNotNull throws a
                // NullPointerException otherwise.
                Intrinsics.checkNotNull(startedTransition);
                transitionImpl.animateToStart(startedTransition, new IndexedPairAction(21, fm, this.container));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Parameter order (manager, transition, container) selects mode 1.
     */
    public FragmentTransitionTask(androidx.fragment.app.g fragmentManager, Object transition, ViewGroup container) {
        super(0);
        this.mode = 1;
        this.fragmentManager = fragmentManager;
        this.transition = transition;
        this.container = container;
    }

    /**
     * Parameter order (manager, container, transition) selects mode 0.
     */
    public FragmentTransitionTask(androidx.fragment.app.g fragmentManager, ViewGroup container, Object transition) {
        super(0);
        this.mode = 0;
        this.fragmentManager = fragmentManager;
        this.container = container;
        this.transition = transition;
    }
}
