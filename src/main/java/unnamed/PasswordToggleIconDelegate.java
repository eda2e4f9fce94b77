/*
 * Supplies a checkable end icon for a text field that shows or hides password text. The icon's
 * state comes from whether the attached EditText currently uses a PasswordTransformationMethod.
 * The EditText arrives through setEditText, which stores it and refreshes the icon state. Until
 * then el is null, isEndIconVisible reports true and both hide methods do nothing.
 */
package unnamed;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.mirarel.nextory.R;

public final class PasswordToggleIconDelegate extends BaseTextWatcher {
    public EditText el;
    public int icon = R.drawable.design_password_eye;
    /**
     * Built once with this delegate and 5, and the same instance is returned by every
     * getOnIconClickListener call.
     */
    public final IndexedClickListener cl = new IndexedClickListener(this, 5);

    public PasswordToggleIconDelegate(TextInputLayoutHolder textInputLayoutHolder, int icon) {
        super(textInputLayoutHolder);
        // An icon of 0 keeps the default eye drawable.
        if (icon != 0) {
            this.icon = icon;
        }
    }

    @Override
    public final void initialize() {
        updateIconState();
    }

    @Override
    public final int getIconContentDescriptionRes() {
        return R.string.password_toggle_content_description;
    }

    @Override
    public final int getIconDrawableRes() {
        return this.icon;
    }

    @Override
    public final View.OnClickListener getOnIconClickListener() {
        return this.cl;
    }

    @Override
    public final boolean isIconCheckable() {
        return true;
    }

    @Override
    public final boolean isEndIconVisible() {
        TextView textView = this.el;
        // True when no EditText is attached or its text is not masked; false only while a
        // PasswordTransformationMethod is set on it.
        return !(textView != null && (textView.getTransformationMethod() instanceof PasswordTransformationMethod));
    }

    @Override
    public final void setEditText(EditText editText) {
        this.el = editText;
        updateIconState();
    }

    @Override
    public final void hidePasswordIfNeeded() {
        TextView textView = this.el;
        if (textView != null) {
            // Compares the whole input type for equality against four values, so a type with any
            // further bit set leaves the transformation as it is.
            if (textView.getInputType() == 16 || this.el.getInputType() == 128 || this.el.getInputType() == 144 || this.el.getInputType() == 224) {
                this.el.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        }
    }

    @Override
    public final void hidePassword() {
        TextView textView = this.el;
        if (textView != null) {
            // Unlike hidePasswordIfNeeded, this masks the text whatever the input type.
            textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }
}
