/*
 * A radio button that adds tinting of its button, background and compound drawables, plus emoji
 * handling, on top of the platform RadioButton. The constructor builds three helpers, and each
 * loads its values from the same attributes with the radioButtonStyle default. An emoji helper is
 * created lazily on first use. The public tint setters store a list or mode in the matching helper
 * and reapply it at once. drawableStateChanged and the drawable setters reapply tints whenever
 * state or drawables change.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.RadioButton;

import com.mirarel.nextory.R;

public class CompatRadioButton extends RadioButton implements ButtonTintSupport,
        CompoundDrawableTintSupport {
    /**
     * Assigned only after super returns, so the null checks below cover calls that arrive while
     * the superclass constructor is still running and this field still reads null.
     */
    public final CompoundButtonTintHelper buttonTintHelper;
    public final BackgroundTintHelper backgroundTintHelper;
    public final CompoundDrawableHelper compoundDrawableHelper;
    /**
     * Null until getEmojiTextViewHelper first runs, which creates it on demand and reuses it
     * afterwards.
     */
    public Hh emojiHelper;

    public CompatRadioButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    // The style argument is ignored; radioButtonStyle is always applied.
    public CompatRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        // The context goes through ContextWrapperHelper.wrap before reaching the platform
        // constructor, so getContext() afterwards returns the wrapped context, which the theme
        // check then inspects.
        super(ContextWrapperHelper.wrap(context), attrs, R.attr.radioButtonStyle);

        ThemeAttrUtils.checkAppCompatTheme(getContext(), this);

        // The helpers are built in this order after super returns, and the emoji helper loads its
        // attributes last.
        buttonTintHelper = new CompoundButtonTintHelper(this);
        buttonTintHelper.loadFromAttributes(attrs, R.attr.radioButtonStyle);

        backgroundTintHelper = new BackgroundTintHelper(this);
        backgroundTintHelper.loadFromAttributes(attrs, R.attr.radioButtonStyle);

        compoundDrawableHelper = new CompoundDrawableHelper(this);
        compoundDrawableHelper.loadFromAttributes(attrs, R.attr.radioButtonStyle);

        getEmojiTextViewHelper().a(attrs, R.attr.radioButtonStyle);
    }

    private Hh getEmojiTextViewHelper() {
        if (emojiHelper == null) {
            emojiHelper = new Hh(this);
        }
        return emojiHelper;
    }

    @Override
    public final void drawableStateChanged() {
        // After the superclass updates drawable state, the background and compound drawable tints
        // are reapplied so state-dependent tint lists follow the new state; the button tint is not
        // reapplied here.
        super.drawableStateChanged();

        if (backgroundTintHelper != null) {
            backgroundTintHelper.applySupportBackgroundTint();
        }
        if (compoundDrawableHelper != null) {
            compoundDrawableHelper.applyCompoundDrawablesTints();
        }
    }

    public void setSupportBackgroundTintList(ColorStateList tint) {
        if (backgroundTintHelper != null) {
            backgroundTintHelper.setSupportBackgroundTintList(tint);
        }
    }

    /**
     * Returns null while the helper is unassigned, and otherwise whatever the helper holds.
     */
    public ColorStateList getSupportBackgroundTintList() {
        ColorStateList backgroundTint = null;
        if (backgroundTintHelper != null) {
            backgroundTint = backgroundTintHelper.getSupportBackgroundTintList();
        }
        return backgroundTint;
    }

    public void setSupportBackgroundTintMode(PorterDuff.Mode tintMode) {
        if (backgroundTintHelper != null) {
            backgroundTintHelper.setSupportBackgroundTintMode(tintMode);
        }
    }

    public PorterDuff.Mode getSupportBackgroundTintMode() {
        PorterDuff.Mode backgroundTintMode = null;
        if (backgroundTintHelper != null) {
            backgroundTintMode = backgroundTintHelper.getSupportBackgroundTintMode();
        }
        return backgroundTintMode;
    }

    @Override
    public void setSupportCompoundDrawablesTintList(ColorStateList tint) {
        // The list is stored and applied immediately, so the drawables change without waiting for
        // the next state change.
        compoundDrawableHelper.setCompoundDrawablesTintList(tint);
        compoundDrawableHelper.applyCompoundDrawablesTints();
    }

    public ColorStateList getSupportCompoundDrawablesTintList() {
        return compoundDrawableHelper.getCompoundDrawablesTintList();
    }

    @Override
    public void setSupportCompoundDrawablesTintMode(PorterDuff.Mode tintMode) {
        compoundDrawableHelper.setCompoundDrawablesTintMode(tintMode);
        compoundDrawableHelper.applyCompoundDrawablesTints();
    }

    public PorterDuff.Mode getSupportCompoundDrawablesTintMode() {
        return compoundDrawableHelper.getCompoundDrawablesTintMode();
    }

    @Override
    public void setAllCaps(boolean allCaps) {
        super.setAllCaps(allCaps);
        // The emoji helper is told of the caps change only after the platform has applied it.
        getEmojiTextViewHelper().b(allCaps);
    }

    @Override
    public void setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);
        if (backgroundTintHelper != null) {
            backgroundTintHelper.onSetBackgroundResource(resId);
        }
    }

    @Override
    public void setBackgroundDrawable(Drawable background) {
        super.setBackgroundDrawable(background);
        if (backgroundTintHelper != null) {
            backgroundTintHelper.onSetBackgroundDrawable();
        }
    }

    @Override
    public void setSupportButtonTintList(ColorStateList tint) {
        if (buttonTintHelper != null) {
            // The value and its has-flag are set together, then the tint is applied, so the button
            // updates at once.
            buttonTintHelper.buttonTintList = tint;
            buttonTintHelper.hasButtonTintList = true;
            buttonTintHelper.applyButtonTint();
        }
    }

    @Override
    public ColorStateList getSupportButtonTintList() {
        return buttonTintHelper != null ? buttonTintHelper.buttonTintList : null;
    }

    @Override
    public void setSupportButtonTintMode(PorterDuff.Mode tintMode) {
        if (buttonTintHelper != null) {
            buttonTintHelper.buttonTintMode = tintMode;
            buttonTintHelper.hasButtonTintMode = true;
            buttonTintHelper.applyButtonTint();
        }
    }

    public PorterDuff.Mode getSupportButtonTintMode() {
        return buttonTintHelper != null ? buttonTintHelper.buttonTintMode : null;
    }

    @Override
    public void setFilters(InputFilter[] filters) {
        // The incoming filter array passes through the emoji helper's nested b.b object, cast to
        // EmojiFilterSupport, and the array it returns is what the platform receives.
        super.setFilters(((EmojiFilterSupport) getEmojiTextViewHelper().b.b).getFilters(filters));
    }

    public void setEmojiCompatEnabled(boolean enabled) {
        getEmojiTextViewHelper().c(enabled);
    }

    @Override
    public void setButtonDrawable(int resId) {
        // The resource is resolved by AppNotificationsActions.loadDrawable and routed through the
        // Drawable overload so its tint handling runs too.
        setButtonDrawable(AppNotificationsActions.loadDrawable(getContext(), resId));
    }

    @Override
    public void setButtonDrawable(Drawable buttonDrawable) {
        super.setButtonDrawable(buttonDrawable);
        if (buttonTintHelper != null) {
            // The tintPending flag alternates: when it is false, the flag is set and the button
            // tint is reapplied; when it is true, the flag is only cleared and no tint is applied.
            if (buttonTintHelper.tintPending) {
                buttonTintHelper.tintPending = false;
            } else {
                buttonTintHelper.tintPending = true;
                buttonTintHelper.applyButtonTint();
            }
        }
    }

    @Override
    public final void setCompoundDrawables(Drawable left, Drawable top, Drawable right,
                                           Drawable bottom) {
        super.setCompoundDrawables(left,top, right, bottom);
        // Newly set drawables get the stored compound tint applied right away.
        if (compoundDrawableHelper != null) {
            compoundDrawableHelper.applyCompoundDrawablesTints();
        }
    }

    @Override
    public final void setCompoundDrawablesRelative(Drawable start, Drawable top, Drawable end,
                                                   Drawable bottom) {
        super.setCompoundDrawablesRelative(start, top, end, bottom);
        if (compoundDrawableHelper != null) {
            compoundDrawableHelper.applyCompoundDrawablesTints();
        }
    }
}
