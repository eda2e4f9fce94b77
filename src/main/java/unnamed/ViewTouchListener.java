/*
 * A single touch listener whose mode picks the behavior, with target cast to the type that mode
 * needs. Mode 0 dismisses an in-app message on a touch outside it. Mode 1 schedules a delayed
 * popup resize on a press inside the popup and cancels it on release. Any other mode forwards
 * events to a GestureDetector only while the Checkable view is checked.
 */
package unnamed;

import android.app.Activity;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Checkable;
import android.widget.PopupWindow;

/**
 * View 触摸监听器
 */
public final class ViewTouchListener implements View.OnTouchListener {
    public final int mode;
    public final Object target;

    public ViewTouchListener(final Object context, final int mode) {
        this.mode = mode;
        this.target = context;
    }

    @Override
    public final boolean onTouch(final View view, final MotionEvent ev) {
        switch (this.mode) {
            case 0: {
                boolean result;
                // Action 4 is MotionEvent.ACTION_OUTSIDE; every other action returns false and
                // leaves the message shown.
                if (ev.getAction() == 4) {
                    // 在消息外部触摸, 关闭当前显示的消息
                    final MessageDisplayTask task = (MessageDisplayTask) this.target;
                    final DisplayCallbacks callbacks = task.display.callbacks;
                    // The callbacks are notified before the display state is cleared, because the
                    // clearing below sets callbacks to null.
                    if (callbacks != null) {
                        final DismissType dismissType = DismissType.UNKNOWN_DISMISS_TYPE;
                        ((DisplayCallbacksImpl) callbacks).messageDismissed(dismissType);
                    }
                    final Activity activity = task.activity;
                    final InAppMessageDisplay display = task.display;
                    display.getClass();
                    FiamLog.debug("Dismissing fiam");
                    display.removeDisplayedMessage(activity);
                    // Clearing the current message and callbacks after removal means a later
                    // dismissal finds no callbacks to notify.
                    display.currentMessage = null;
                    display.callbacks = null;
                    result = true;
                } else {
                    result = false;
                }
                return result;
            }
            case 1: {
                final int action = ev.getAction();
                final int x = (int) ev.getX();
                final int y = (int) ev.getY();
                final PopupWindowBase owner = (PopupWindowBase) this.target;
                // Action 0 is ACTION_DOWN. The bounds are half-open, so with a popup 300 wide, x =
                // 300 lies outside and schedules nothing.
                if (action == 0) {
                    final PopupWindow popup = owner.popup;
                    if (popup != null && popup.isShowing() && x >= 0 && x < owner.popup.getWidth() && y >= 0
                            && y < owner.popup.getHeight()) {
                        // 在 popup 范围内按下, 延时执行调整
                        owner.handler.postDelayed(owner.resizePopupRunnable, 250L);
                        // Returns false so the event still reaches the normal handling of the
                        // view.
                        return false;
                    }
                }
                // Action 1 is ACTION_UP; lifting within the 250 ms delay cancels the pending
                // resize.
                if (action == 1) {
                    // 抬起时取消尚未执行的延时请求
                    owner.handler.removeCallbacks(owner.resizePopupRunnable);
                }
                return false;
            }
            default: {
                // The view must be Checkable and the target a GestureDetector. While the view is
                // unchecked, false is returned and the detector sees no events.
                return ((Checkable) view).isChecked() ? (boolean)((GestureDetector) this.target).onTouchEvent(ev) : false;
            }
        }
    }
}
