/*
 * Drives the end icon of a TextInputLayout whose field is an AutoCompleteTextView, opening and
 * closing its popup like a dropdown menu. initialize must run before setEditText and the event
 * callbacks, because it creates both animators and fetches the AccessibilityManager they read.
 * toggleDropdownIfNotRecent flips dropdownOpen and shows or hides the popup, and
 * onAccessibilityEvent calls it. dismissPending and lastTouchTimeMillis then make a toggle
 * arriving within 300 ms do nothing.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.android.material.textfield.TextInputLayout;
import com.mirarel.nextory.R;

import java.util.WeakHashMap;

public final class ExposedDropdownEndIconDelegate extends BaseTextWatcher {
    public AutoCompleteTextView autoCompleteTextView;
    public boolean dismissPending;
    public boolean dropdownFocused;
    public boolean dropdownOpen;
    public AccessibilityManager accessibilityManager;

    /**
     * Both durations come from the same theme attribute, so they differ only when the attribute is
     * missing and the fallbacks 67 and 50 apply.
     */
    public final int openDurationMs;
    public final int closeDurationMs;
    public final TimeInterpolator motionInterpolator;
    public final TaskListenerAdapter accessibilityDelegate = new TaskListenerAdapter(this, 11);
    public final ClickHandler endIconClickListener = new ClickHandler(this, 2);
    public final FocusChangeHandler focusChangeListener = new FocusChangeHandler(this, 2);
    public ValueAnimator dropdownOpenAnimator;
    public ValueAnimator dropdownCloseAnimator;
    /**
     * Starts at Long.MAX_VALUE, so the first elapsed-time check is negative and clears
     * dismissPending; for example, now=1000 gives 1000 - MAX_VALUE, which is below 0.
     */
    public long lastTouchTimeMillis = Long.MAX_VALUE;

    public ExposedDropdownEndIconDelegate(TextInputLayoutHolder textInputLayoutHolder) {
        super(textInputLayoutHolder);
        this.openDurationMs = CollectHelper.resolveDuration(textInputLayoutHolder.getContext(), R.attr.motionDurationShort3, 67);
        this.closeDurationMs = CollectHelper.resolveDuration(textInputLayoutHolder.getContext(), R.attr.motionDurationShort3, 50);
        this.motionInterpolator = CollectHelper.resolveInterpolator(textInputLayoutHolder.getContext(), R.attr.motionEasingLinearInterpolator, MathUtils.LINEAR);
    }

    @Override // unnamed.BaseTextWatcher
    public final void onTextChanged() {
        // With touch exploration on, an editable field that lacks focus has its popup dismissed.
        // The posted runnable runs later on the view's message queue, after the current call
        // returns.
        if (this.accessibilityManager.isTouchExplorationEnabled() && AudioFileMapper.isEditable(this.autoCompleteTextView) && !this.editText.hasFocus()) {
            this.autoCompleteTextView.dismissDropDown();
        }
        this.autoCompleteTextView.post(new DropdownRunnable(this, 26));
    }

    @Override // unnamed.BaseTextWatcher
    public final int getEndIconContentDescriptionResId() {
        return R.string.exposed_dropdown_menu_content_description;
    }

    @Override // unnamed.BaseTextWatcher
    public final int getEndIconDrawableResId() {
        return R.drawable.mtrl_dropdown_arrow;
    }

    @Override // unnamed.BaseTextWatcher
    public final View.OnFocusChangeListener getFocusChangeListener() {
        return this.focusChangeListener;
    }

    @Override // unnamed.BaseTextWatcher
    public final View.OnClickListener getEndIconClickListener() {
        return this.endIconClickListener;
    }

    @Override // unnamed.BaseTextWatcher
    public final TaskListenerAdapter getAccessibilityDelegate() {
        return this.accessibilityDelegate;
    }

    @Override // unnamed.BaseTextWatcher
    public final boolean isValidIconType(int i) {
        // Accepts every icon type except 0.
        return i != 0;
    }

    @Override // unnamed.BaseTextWatcher
    public final boolean isDropdownFocused() {
        return this.dropdownFocused;
    }

    @Override // unnamed.BaseTextWatcher
    public final boolean isDropdownOpen() {
        return this.dropdownOpen;
    }

    @Override // unnamed.BaseTextWatcher
    public final void setEditText(EditText editText) {
        // Any other EditText type throws a RuntimeException before any listener is installed.
        if (!(editText instanceof AutoCompleteTextView)) {
            throw new RuntimeException("EditText needs to be an AutoCompleteTextView if an Exposed Dropdown Menu is being used.");
        }
        AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) editText;
        this.autoCompleteTextView = autoCompleteTextView;
        autoCompleteTextView.setOnTouchListener(new DropdownTouchListener(this, 1));
        this.autoCompleteTextView.setOnDismissListener(new DropdownDismissListener(this));
        this.autoCompleteTextView.setThreshold(0);
        TextInputLayout textInputLayout = this.textInputLayout;
        textInputLayout.setErrorIconDrawable(null);
        boolean isEditable = AudioFileMapper.isEditable(editText);
        AccessibilityManager accessibilityManager = this.accessibilityManager;
        // accessibilityManager is read here, so initialize must already have run. A non-editable
        // field under touch exploration is marked IMPORTANT_FOR_ACCESSIBILITY_NO (2).
        if (!isEditable && accessibilityManager.isTouchExplorationEnabled()) {
            WeakHashMap weakHashMap = AY3.a;
            this.editText.setImportantForAccessibility(2);
        }
        textInputLayout.setEndIconVisible(true);
    }

    @Override // unnamed.BaseTextWatcher
    public final void onInitializeAccessibilityNodeInfo(NodeInfoWrapper nodeInfoWrapper) {
        // Non-editable fields report Spinner's class name on their accessibility node.
        if (!AudioFileMapper.isEditable(this.autoCompleteTextView)) {
            nodeInfoWrapper.setClassName(Spinner.class.getName());
        }
        // From API 26 the hint is cleared only when the node reports that it is showing hint text;
        // older versions use the wrapper's hasFlag(4) test instead.
        if (Build.VERSION.SDK_INT >= 26) {
            if (nodeInfoWrapper.node.isShowingHintText()) {
                nodeInfoWrapper.setHintText(null);
                return;
            }
            return;
        }
        boolean hasFlag = nodeInfoWrapper.hasFlag(4);
        if (hasFlag) {
            nodeInfoWrapper.setHintText(null);
        }
    }

    @Override // unnamed.BaseTextWatcher
    public final void onAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
        boolean z;
        AccessibilityManager accessibilityManager = this.accessibilityManager;
        if (accessibilityManager.isEnabled() && !AudioFileMapper.isEditable(this.autoCompleteTextView)) {
            boolean z2 = false;
            // 8 is TYPE_VIEW_FOCUSED and 32768 is TYPE_VIEW_ACCESSIBILITY_FOCUSED. Such an event
            // only counts when dropdownOpen is true but the popup is not showing, and then the
            // toggle closes it and sets the flag back to false.
            if (accessibilityEvent.getEventType() != 32768 && accessibilityEvent.getEventType() != 8) {
                z = false;
            } else {
                z = true;
            }
            if (z && this.dropdownOpen && !this.autoCompleteTextView.isPopupShowing()) {
                z2 = true;
            }
            // Type 1 is TYPE_VIEW_CLICKED. After the toggle, dismissPending and the timestamp are
            // set, so a toggle call within the next 300 ms returns without acting.
            if (accessibilityEvent.getEventType() == 1 || z2) {
                toggleDropdownIfNotRecent();
                this.dismissPending = true;
                this.lastTouchTimeMillis = System.currentTimeMillis();
            }
        }
    }

    @Override // unnamed.BaseTextWatcher
    public final void initialize() {
        // The opening animator runs 0 to 1 and the closing one runs 1 to 0, both with the shared
        // interpolator and the same kind of update listener; only the closing one gets end
        // callbacks.
        ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
        TimeInterpolator timeInterpolator = this.motionInterpolator;
        ofFloat.setInterpolator(timeInterpolator);
        ofFloat.setDuration(this.openDurationMs);
        ofFloat.addUpdateListener(new ViewAnimationUpdater(this, 1));
        this.dropdownOpenAnimator = ofFloat;
        ValueAnimator ofFloat2 = ValueAnimator.ofFloat(1.0f, 0.0f);
        ofFloat2.setInterpolator(timeInterpolator);
        ofFloat2.setDuration(this.closeDurationMs);
        ofFloat2.addUpdateListener(new ViewAnimationUpdater(this, 1));
        this.dropdownCloseAnimator = ofFloat2;
        ofFloat2.addListener(new AnimationCallbacks(this, 3));
        this.accessibilityManager = (AccessibilityManager) this.context.getSystemService("accessibility");
    }

    @Override // unnamed.BaseTextWatcher
    public final void clearListeners() {
        // Only detaches once setEditText has stored a field; before that nothing happens.
        View view = this.autoCompleteTextView;
        if (view != null) {
            view.setOnTouchListener(null);
            this.autoCompleteTextView.setOnDismissListener(null);
        }
    }

    public final void setDropdownOpen(boolean open) {
        // Does nothing when the state is unchanged, so repeated calls do not restart the
        // animation.
        if (this.dropdownOpen != open) {
            this.dropdownOpen = open;
            this.dropdownOpenAnimator.cancel();
            this.dropdownCloseAnimator.start();
        }
    }

    public final void toggleDropdownIfNotRecent() {
        if (this.autoCompleteTextView == null) {
            return;
        }
        // Worked case: an accessibility toggle at 1000 ms followed by a call at 1200 ms gives 200,
        // so dismissPending stays true and this call only clears it. At 1400 ms the gap is 400,
        // the flag is dropped and the dropdown toggles. A negative gap, from the clock moving back
        // or the initial MAX_VALUE, also clears it.
        long currentTimeMillis = System.currentTimeMillis() - this.lastTouchTimeMillis;
        if (currentTimeMillis < 0 || currentTimeMillis > 300) {
            this.dismissPending = false;
        }
        if (this.dismissPending) {
            this.dismissPending = false;
            return;
        }
        // Flips the state; opening requests focus before showDropDown, while closing dismisses the
        // popup.
        setDropdownOpen(true ^ this.dropdownOpen);
        if (this.dropdownOpen) {
            this.autoCompleteTextView.requestFocus();
            this.autoCompleteTextView.showDropDown();
        } else {
            this.autoCompleteTextView.dismissDropDown();
        }
    }
}
