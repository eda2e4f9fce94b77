/*
 * Reads and writes one of four accessibility attributes of an Android View: screen-reader
 * focusability, pane title, state description or heading. The int constructor picks the tag key,
 * value type, content-change type and minimum SDK for a property id, and propertyId then selects
 * the branch in get and set. At or above minSdk both methods call platform-backed helpers. Below
 * it, the value lives as a view tag under tagKey. set reads the old value through get, and only on
 * a real change installs a compat accessibility delegate, stores the tag and sends an
 * accessibility notification.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.mirarel.nextory.R;

public final class AccessibilityViewProperty {
    public int propertyId;
    public final int tagKey;
    public final Class valueType;
    public final int minSdk;
    public final int contentChangeType;

    public AccessibilityViewProperty(int id) {
        // Maps the id to its settings. Id 1 gives the pane-title tag, CharSequence, change type 8
        // and minSdk 28. Id 2 gives the state-description tag, CharSequence, 64 and 30. Id 3 gives
        // the heading tag, Boolean, 0 and 28. Any other id, such as 0, gives the
        // screen-reader-focusable tag, Boolean, 0 and 28.
        this(id != 1 ? id != 2 ? id != 3 ? R.id.tag_screen_reader_focusable : R.id.tag_accessibility_heading : R.id.tag_state_description : R.id.tag_accessibility_pane_title, (id == 1 || id == 2) ? CharSequence.class : Boolean.class, id != 1 ? id != 2 ? 0 : 64 : 8, id != 2 ? 28 : 30);
        this.propertyId = id;
    }

    /**
     * This constructor leaves propertyId at its default of 0, so get and set take their case-0
     * branch on newer platforms.
     */
    public AccessibilityViewProperty(int tagKey, Class valueType, int contentChangeType, int minSdk) {
        this.tagKey = tagKey;
        this.valueType = valueType;
        this.minSdk = minSdk;
        this.contentChangeType = contentChangeType;
    }

    public final Object get(View view) {
        int i = this.minSdk;
        Object value;
        if (Build.VERSION.SDK_INT < i) {
            // Older platforms keep the value as a view tag
            Object tag = view.getTag(this.tagKey);
            // A tag of the wrong type reads as null instead of failing a later cast.
            if (this.valueType.isInstance(tag)) {
                return tag;
            }
            return null;
        }
        // Ids 0 to 2 have their own branch, and every other id is read as the heading property.
        switch (this.propertyId) {
            case 0:
                value = ViewCompatApi.isScreenReaderFocusable(view);
                break;
            case 1:
                value = ViewCompatApi.getAccessibilityPaneTitle(view);
                break;
            case 2:
                value = ViewCompatApi30.getStateDescription(view);
                break;
            default:
                value = ViewCompatApi.isAccessibilityHeading(view);
                break;
        }
        return value;
    }

    public final void set(View view, Object value) {
        int i = this.minSdk;
        boolean changed;
        if (Build.VERSION.SDK_INT >= i) {
            switch (this.propertyId) {
                case 0:
                    ViewCompatApi.setScreenReaderFocusable(view, (Boolean) value);
                    return;
                case 1:
                    ViewCompatApi.setAccessibilityPaneTitle(view, (CharSequence) value);
                    return;
                case 2:
                    ViewCompatApi30.setStateDescription(view, (CharSequence) value);
                    return;
                default:
                    ViewCompatApi.setAccessibilityHeading(view, (Boolean) value);
                    return;
            }
        }
        // The old value comes from the tag path, because this point is reached only below minSdk.
        Object current = get(view);
        boolean booleanValue;
        boolean booleanValue2;
        switch (this.propertyId) {
            case 0:
                Boolean bool = (Boolean) current;
                Boolean bool2 = (Boolean) value;
                // A null Boolean on either side counts as false. So moving from null to FALSE is
                // not a change, and nothing is stored or announced.
                if (bool == null) {
                    booleanValue = false;
                } else {
                    booleanValue = bool.booleanValue();
                }
                if (bool2 == null) {
                    booleanValue2 = false;
                } else {
                    booleanValue2 = bool2.booleanValue();
                }
                changed = booleanValue == booleanValue2 ? false : true;
                break;
            case 1:
                // TextUtils.equals compares the text contents and treats two nulls as equal.
                changed = !TextUtils.equals((CharSequence) current, (CharSequence) value);
                break;
            case 2:
                changed = !TextUtils.equals((CharSequence) current, (CharSequence) value);
                break;
            default:
                Boolean bool3 = (Boolean) current;
                Boolean bool4 = (Boolean) value;
                if (bool3 == null) {
                    booleanValue = false;
                } else {
                    booleanValue = bool3.booleanValue();
                }
                if (bool4 == null) {
                    booleanValue2 = false;
                } else {
                    booleanValue2 = bool4.booleanValue();
                }
                changed = booleanValue == booleanValue2 ? false : true;
                break;
        }
        if (changed) {
            View.AccessibilityDelegate delegate = ViewCompatHelper.getAccessibilityDelegate(view);
            // Reuses the compat object inside a wrapper delegate, wraps any other existing
            // delegate, or gives null when the view has none.
            CompatAccessibilityDelegate compatDelegate = delegate == null ? null : delegate instanceof AccessibilityDelegateWrapper ? ((AccessibilityDelegateWrapper) delegate).compat : new CompatAccessibilityDelegate(delegate);
            if (compatDelegate == null) {
                compatDelegate = new CompatAccessibilityDelegate();
            }
            // The resolved delegate is put back on the view before the tag is written and the
            // change is announced.
            ViewCompatHelper.setAccessibilityDelegate(view, compatDelegate);
            view.setTag(this.tagKey, value);
            // The event carries the constructor's change type, for example 8 for the pane title or
            // 64 for the state description.
            ViewCompatHelper.notifyAccessibilityStateChanged(this.contentChangeType, view);
        }
    }
}
