/*
 * Collects page-selection states for a splash fragment and turns each one into a navigation event.
 * Unknown states are ignored. A pre-paginated state may first lock the screen to portrait, then
 * posts an event with the view model's ids and flags plus the state's page data through the stored
 * controller. The none state posts a smaller event through a controller looked up from the
 * fragment, and any other state throws NoWhenBranchMatchedException. Every handled emission
 * returns Unit without suspending.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.view.WindowMetrics;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;

import com.mirarel.nextory.epub.ui.splash.SplashFragment;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class SplashStateCollector implements FlowCollector {
    public final SplashFragment fragment;
    public final NavController navController;

    public SplashStateCollector(SplashFragment splashFragment, NavController navController2) {
        this.fragment = splashFragment;
        this.navController = navController2;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        PageSelection pageSelection = (PageSelection) obj;
        // An unknown state is skipped without navigating.
        if (!Intrinsics.areEqual(pageSelection, UnknownState.INSTANCE)) {
            final SplashFragment splashFragment = this.fragment;
            if (pageSelection instanceof PrePaginatedState) {
                PrePaginatedState prePaginatedState = (PrePaginatedState) pageSelection;
                boolean rotationUnlocked = prePaginatedState.rotationUnlocked;
                // Breaking out of this labelled block skips the portrait lock; falling through
                // applies it.
                lockOrientation: {
                    // The lock is considered only when the state does not unlock rotation.
                    if (!rotationUnlocked) {
                        FragmentActivity activity = splashFragment.getActivity();
                        if (activity != null) {
                            WindowManager windowManager = (WindowManager) activity.getSystemService(WindowManager.class);
                            // Without a window manager the screen size is not checked, and the
                            // code goes on to lock to portrait.
                            if (windowManager != null) {
                                int i10;
                                // API 30 and above read the current window bounds; older releases
                                // use the default display's metrics.
                                if (Build.VERSION.SDK_INT >= 30) {
                                    WindowMetrics currentWindowMetrics = windowManager.getCurrentWindowMetrics();
                                    Intrinsics.checkNotNullExpressionValue(currentWindowMetrics, "getCurrentWindowMetrics(...)");
                                    Rect bounds = currentWindowMetrics.getBounds();
                                    Intrinsics.checkNotNullExpressionValue(bounds, "getBounds(...)");
                                    // Tablets are measured by width and other devices by height.
                                    if (ItemResolver.isTablet(activity)) {
                                        i10 = bounds.width();
                                    } else {
                                        i10 = bounds.height();
                                    }
                                } else {
                                    DisplayMetrics displayMetrics = new DisplayMetrics();
                                    windowManager.getDefaultDisplay().getMetrics(displayMetrics);
                                    if (ItemResolver.isTablet(activity)) {
                                        i10 = displayMetrics.widthPixels;
                                    } else {
                                        i10 = displayMetrics.heightPixels;
                                    }
                                }
                                // No portrait lock when the measured side is at least 600dp
                                if (((int) (i10 / activity.getResources().getDisplayMetrics().density)) >= 600) {
                                    // Sizes convert with the screen density: 1080 px at 2.625 is
                                    // 411 dp and gets locked, while 1600 px at 2.0 is 800 dp and
                                    // is left free.
                                    break lockOrientation;
                                }
                            }
                            Activity activity2 = splashFragment.getActivity();
                            if (activity2 != null) {
                                // 1 requests portrait orientation; nothing happens when the
                                // fragment has no activity.
                                activity2.setRequestedOrientation(1);
                            }
                        }
                    }
                }
                // The ids and flags are read from the view model at emit time, so the event
                // carries their current values.
                long j = splashFragment.getViewModel().id;
                long j2 = splashFragment.getViewModel().relatedId;
                boolean z = splashFragment.getViewModel().primaryOption;
                boolean z2 = splashFragment.getViewModel().secondaryOption;
                boolean z3 = splashFragment.getViewModel().extraOption;
                // The rotation flag and page data come from the state and go in the positions the
                // event's constructor expects.
                EventBus.post(this.navController, new SplashPrePaginatedEvent(j, j2, rotationUnlocked, z, z2, prePaginatedState.pageData, z3));
            } else {
                // Only the none state remains valid here.
                if (!Intrinsics.areEqual(pageSelection, NoneState.INSTANCE)) {
                    throw new NoWhenBranchMatchedException();
                }
                // Unlike the pre-paginated branch, this one looks up its controller from the
                // fragment instead of the one stored at construction.
                NavController navController2 = EventBus.getNavController(splashFragment);
                long j3 = splashFragment.getViewModel().id;
                long j4 = splashFragment.getViewModel().relatedId;
                boolean z4 = splashFragment.getViewModel().primaryOption;
                boolean z5 = splashFragment.getViewModel().extraOption;
                EventBus.post(navController2, new SplashNoneEvent(j3, j4, z4, z5));
            }
        }
        return Unit.INSTANCE;
    }
}
