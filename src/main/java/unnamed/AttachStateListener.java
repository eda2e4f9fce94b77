/*
 * One listener class serves four behaviours, chosen by kind, and the runtime type of target
 * depends on that kind. Kind 0 and the default kind hold a ViewTreeObserver and a global layout
 * listener, and both unregister that listener on detach. Kind 1 adds a touch exploration callback
 * on attach and removes it on detach. Kind 2 adds a one-shot draw listener once the view attaches
 * and then unregisters itself.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityManager;

import java.util.WeakHashMap;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    /**
     * Picks the branch in both callbacks. The constructor takes the target first and the kind
     * second.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void onViewDetachedFromWindow(View view) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                LayoutListenerHost layoutListenerHost = (LayoutListenerHost) obj;
                ViewTreeObserver viewTreeObserver = layoutListenerHost.viewTreeObserver;
                if (viewTreeObserver != null) {
                    // A stored observer that is no longer alive is swapped for the view's current
                    // one before removal, because calls on a dead ViewTreeObserver throw
                    // IllegalStateException.
                    if (!viewTreeObserver.isAlive()) {
                        layoutListenerHost.viewTreeObserver = view.getViewTreeObserver();
                    }
                    layoutListenerHost.viewTreeObserver.removeGlobalOnLayoutListener(layoutListenerHost.globalLayoutListener);
                }
                // Kind 0 unregisters itself after one detach, so later attach and detach cycles no
                // longer reach this code.
                view.removeOnAttachStateChangeListener(this);
                break;
            case 1:
                TouchExplorationHost touchExplorationHost = (TouchExplorationHost) obj;
                TaskListenerAdapter taskListenerAdapter = touchExplorationHost.touchExplorationListener;
                if (taskListenerAdapter != null) {
                    AccessibilityManager accessibilityManager = touchExplorationHost.accessibilityManager;
                    if (accessibilityManager != null) {
                        // Removal wraps the same adapter in a new TouchExplorationCallback. Kind 1
                        // keeps this listener registered, so it runs again on every later attach
                        // and detach.
                        accessibilityManager.removeTouchExplorationStateChangeListener(new TouchExplorationCallback(taskListenerAdapter));
                    }
                }
                break;
            case 2:
                // Kind 2 removes itself on attach, so it is still registered here only if the view
                // detached before attaching. In that case the draw listener is never added.
                view.removeOnAttachStateChangeListener(this);
                break;
            default:
                // Mirrors kind 0 for a LayoutListenerHost2 target.
                LayoutListenerHost2 layoutListenerHost2 = (LayoutListenerHost2) obj;
                ViewTreeObserver viewTreeObserver2 = layoutListenerHost2.viewTreeObserver;
                if (viewTreeObserver2 != null) {
                    if (!viewTreeObserver2.isAlive()) {
                        layoutListenerHost2.viewTreeObserver = view.getViewTreeObserver();
                    }
                    layoutListenerHost2.viewTreeObserver.removeGlobalOnLayoutListener(layoutListenerHost2.globalLayoutListener);
                }
                view.removeOnAttachStateChangeListener(this);
                break;
        }
    }

    private final void handleAttach(View view) {
    }

    private final void handleDetach(View view) {
    }

    public AttachStateListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                break;
            case 1:
                TouchExplorationHost touchExplorationHost = (TouchExplorationHost) obj;
                if (touchExplorationHost.touchExplorationListener != null) {
                    AccessibilityManager accessibilityManager = touchExplorationHost.accessibilityManager;
                    if (accessibilityManager != null) {
                        WeakHashMap viewMap = ViewCompatHelper.viewMap;
                        // The callback is registered only while the host reports that it is
                        // attached to a window.
                        if (touchExplorationHost.isAttachedToWindow()) {
                            TaskListenerAdapter taskListenerAdapter = touchExplorationHost.touchExplorationListener;
                            accessibilityManager.addTouchExplorationStateChangeListener(new TouchExplorationCallback(taskListenerAdapter));
                        }
                    }
                }
                break;
            case 2:
                // The draw listener is added only after attachment, and this listener then removes
                // itself so the step happens once.
                view.getViewTreeObserver().addOnDrawListener((OneShotDrawListener) obj);
                view.removeOnAttachStateChangeListener(this);
                return;
            default:
                return;
        }
    }
}
