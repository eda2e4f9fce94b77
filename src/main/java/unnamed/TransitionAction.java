/*
 * Animation listener for an action-mode view, where kind picks both the behaviour and what target
 * is: a holder whose delegate is the host for kind 0, the host itself for kind 1, and an
 * ObjectHolder whose secondary value is the host otherwise. On stop, kinds 0 and 1 make the view
 * visible. On cancel, kinds 0 and 1 restore full opacity, while other kinds hide the view, dismiss
 * its popup or refresh its parent's insets, reset it, and request insets on the sub-decor. Every
 * cancel path detaches the host's fade animation and drops it.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import java.util.WeakHashMap;

public final class TransitionAction extends NoOpListener {
public final int kind;
public final Object target;

public TransitionAction(Object target, int kind) {
    this.target = target;
    this.kind = kind;
}

@Override
public void onStop() {
    switch (this.kind) {
        case 0:
            ActionModeHost owner = (ActionModeHost) ((DelegateHolder) this.target).delegate;
            // 0 is View.VISIBLE.
            owner.actionModeView.setVisibility(0);
            return;
        case 1:
            ActionModeHost host = (ActionModeHost) this.target;
            host.actionModeView.setVisibility(0);
            if (host.actionModeView.getParent() instanceof View) {
                View view = (View) host.actionModeView.getParent();
                WeakHashMap weakHashMap = ViewCompatRegistry.viewPropertyAnimators;
                // Asks the parent to dispatch window insets again now that the view is shown.
                ViewInsets.requestApplyInsets(view);
                return;
            }
            return;
        default:
            return;
    }
}

@Override
public final void onCancel() {
    switch (this.kind) {
        case 0:
            ActionModeHost host = (ActionModeHost) ((DelegateHolder) this.target).delegate;
            host.actionModeView.setAlpha(1.0f);
            // The listener is cleared before the reference is dropped, so the old animation keeps
            // no link back to this listener.
            host.fadeAnimation.setListener(null);
            host.fadeAnimation = null;
            return;
        case 1:
            ActionModeHost host2 = (ActionModeHost) this.target;
            host2.actionModeView.setAlpha(1.0f);
            host2.fadeAnimation.setListener(null);
            host2.fadeAnimation = null;
            return;
        default:
            ((ActionModeHost) ((ObjectHolder) this.target).secondary).actionModeView.setVisibility(8);
            ActionModeHost host3 = (ActionModeHost) ((ObjectHolder) this.target).secondary;
            PopupWindow popupWindow = host3.actionModePopup;
            // With a popup, dismissing it is enough; otherwise the parent view's insets are
            // requested again.
            if (popupWindow != null) {
                popupWindow.dismiss();
            } else if (host3.actionModeView.getParent() instanceof View) {
                View view2 = (View) host3.actionModeView.getParent();
                WeakHashMap weakHashMap2 = ViewCompatRegistry.viewPropertyAnimators;
                ViewInsets.requestApplyInsets(view2);
            }
            host3.actionModeView.reset();
            host3.fadeAnimation.setListener(null);
            host3.fadeAnimation = null;
            ViewGroup viewGroup2 = host3.subDecor;
            WeakHashMap weakHashMap3 = ViewCompatRegistry.viewPropertyAnimators;
            ViewInsets.requestApplyInsets(viewGroup2);
            return;
    }
}
}
