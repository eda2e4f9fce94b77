/*
 * Forms the start section of a TextInputLayout: a horizontal LinearLayout that holds an optional
 * icon button followed by optional prefix text. The constructor inflates the icon, reads styled
 * attributes for tint, drawable, size, scale type and prefix, then adds both children. Showing or
 * hiding the icon and changing the prefix go through updateVisibility, which hides the whole row
 * when neither child is shown and then calls q on the input layout. Prefix padding is recomputed
 * from the layout's EditText on every measure, and getTotalWidth reports the space the row takes
 * before the text.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;
import com.mirarel.nextory.R;

import java.util.WeakHashMap;

public final class StartIconLayout extends LinearLayout {
    /**
     * The tint list and mode are applied to each non-null drawable that setStartIconDrawable
     * receives.
     */
    public ColorStateList iconTintList;
    public PorterDuff.Mode iconTintMode;
    public final TextInputLayout inputLayout;
    public View.OnLongClickListener longClickListener;
    /**
     * When true, this keeps the prefix hidden even if prefix text is set. Only updateVisibility
     * reads it.
     */
    public boolean prefixSuppressed;
    public CharSequence prefixText;
    public final TintableTextView prefixTextView;
    public ImageView.ScaleType startIconScaleType;
    public int startIconSize;
    public final CheckableImageButton startIconView;

    public StartIconLayout(TextInputLayout textInputLayout, StyledAttributes attributes) {
        super(textInputLayout.getContext());
        CheckableImageButton iconView;
        this.inputLayout = textInputLayout;
        // The row starts GONE and horizontal, with a width that wraps its content, a height that
        // fills the parent and START gravity. updateVisibility later decides whether it is shown.
        setVisibility(8);
        setOrientation(0);
        setLayoutParams(new FrameLayout.LayoutParams(-2, -1, 8388611));
        // The icon is inflated without being attached and is added only after the prefix view is
        // set up.
        iconView = (CheckableImageButton) LayoutInflater.from(getContext()).inflate(R.layout.design_text_input_start_icon, this, false);
        this.startIconView = iconView;
        this.prefixTextView = new TintableTextView(getContext(), null);
        if (Preconditions2.shouldRemoveIconMargin(getContext())) {
            ((ViewGroup.MarginLayoutParams) iconView.getLayoutParams()).setMarginEnd(0);
        }
        // Both click and long-click listeners are cleared. longClickListener is still null here,
        // so both applyLongClickListener calls receive null.
        View.OnLongClickListener listener = this.longClickListener;
        iconView.setOnClickListener(null);
        IconHelpers.applyLongClickListener(iconView, listener);
        this.longClickListener = null;
        iconView.setOnLongClickListener(null);
        IconHelpers.applyLongClickListener(iconView, null);
        TypedArray a = (TypedArray) attributes.typedArray;
        // Each optional attribute is read only when present, so fields that are absent keep their
        // defaults, such as a null tint.
        if (a.hasValue(69)) {
            this.iconTintList = Preconditions2.getColorStateList(getContext(), attributes, 69);
        }
        if (a.hasValue(70)) {
            PorterDuff.Mode blendModeFromInt = CommonUtils.blendModeFromInt(a.getInt(70, -1), null);
            this.iconTintMode = blendModeFromInt;
        }
        // The content description and the checkable flag are applied only when a drawable
        // attribute exists. The flag defaults to checkable.
        if (a.hasValue(66)) {
            setStartIconDrawable(attributes.getDrawable(66));
            if (a.hasValue(65)) {
                CharSequence description = a.getText(65);
                // The description is compared by reference, so a call is skipped only when the
                // very same object is already set.
                if (iconView.getContentDescription() != description) {
                    iconView.setContentDescription(description);
                }
            }
            iconView.setCheckable(a.getBoolean(64, true));
        }
        // The size defaults to the minimum touch-target dimension. A negative value throws.
        // startIconSize starts at 0, so any positive size is stored and applied as both the
        // minimum width and the minimum height.
        int startIconMinSize = a.getDimensionPixelSize(67, getResources().getDimensionPixelSize(R.dimen.mtrl_min_touch_target_size));
        if (startIconMinSize < 0) {
            throw new IllegalArgumentException("startIconSize cannot be less than 0");
        } else if (startIconMinSize != this.startIconSize) {
            this.startIconSize = startIconMinSize;
            iconView.setMinimumWidth(startIconMinSize);
            iconView.setMinimumHeight(startIconMinSize);
        }
        if (a.hasValue(68)) {
            ImageView.ScaleType scaleType = IconHelpers.getStartIconScaleType(a.getInt(68, -1));
            this.startIconScaleType = scaleType;
            iconView.setScaleType(scaleType);
        }
        this.prefixTextView.setVisibility(8);
        this.prefixTextView.setId(R.id.textinput_prefix_text);
        this.prefixTextView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        WeakHashMap viewProperties = AY3.a;
        // Live region 1 is polite, so accessibility services announce changes to the prefix text
        // without interrupting.
        this.prefixTextView.setAccessibilityLiveRegion(1);
        this.prefixTextView.setTextAppearance(a.getResourceId(60, 0));
        if (a.hasValue(61)) {
            this.prefixTextView.setTextColor(attributes.getColorStateList(61));
        }
        CharSequence prefix = a.getText(59);
        // An empty prefix is stored as null so that updateVisibility hides it, while the text view
        // still receives the raw value.
        this.prefixText = TextUtils.isEmpty(prefix) ? null : prefix;
        this.prefixTextView.setText(prefix);
        // Visibility is settled before the children are added. The icon goes first, so it sits at
        // the start of the row.
        updateVisibility();
        addView(iconView);
        addView(this.prefixTextView);
    }

    public final void setStartIconDrawable(Drawable startIconDrawable) {
        CheckableImageButton iconView = this.startIconView;
        iconView.setImageDrawable(startIconDrawable);
        // For a non-null drawable, the tint is applied before the icon is shown, and the icon
        // state is refreshed after it becomes visible.
        if (startIconDrawable != null) {
            IconHelpers.applyIconTint(this.inputLayout, iconView, this.iconTintList, this.iconTintMode);
            setStartIconVisible(true);
            IconHelpers.refreshIconState(this.inputLayout, iconView, this.iconTintList);
            return;
        }
        // A null drawable hides the icon and clears its click listeners, long-click listeners and
        // content description.
        setStartIconVisible(false);
        View.OnLongClickListener listener = this.longClickListener;
        iconView.setOnClickListener(null);
        IconHelpers.applyLongClickListener(iconView, listener);
        this.longClickListener = null;
        iconView.setOnLongClickListener(null);
        IconHelpers.applyLongClickListener(iconView, null);
        if (iconView.getContentDescription() != null) {
            iconView.setContentDescription(null);
        }
    }

    public final void setStartIconVisible(boolean visible) {
        int visibility = this.startIconView.getVisibility();
        // This runs only when the visibility actually changes: 0 is VISIBLE and 8 is GONE. The
        // padding and the row visibility are then recomputed, because both depend on whether the
        // icon is shown.
        if ((visibility == 0) != visible) {
            this.startIconView.setVisibility(visible ? 0 : 8);
            updatePrefixPadding();
            updateVisibility();
        }
    }

    public final void updateVisibility() {
        CharSequence prefix = this.prefixText;
        int hidden = 8;
        int prefixVisibility;
        if (prefix != null && !this.prefixSuppressed) {
            prefixVisibility = 0;
        } else {
            prefixVisibility = 8;
        }
        // The row stays visible if either the icon or the prefix is visible, and becomes GONE only
        // when both are hidden. q is then called on the input layout.
        setVisibility(this.startIconView.getVisibility() == 0 || prefixVisibility == 0 ? 0 : hidden);
        this.prefixTextView.setVisibility(prefixVisibility);
        this.inputLayout.q();
    }

    public final void updatePrefixPadding() {
        EditText editText = this.inputLayout.d;
        // Without an EditText there is no padding to match, so the prefix keeps its current
        // padding.
        if (editText == null) {
            return;
        }
        int paddingStart;
        // A visible icon already fills the start space, so the prefix needs no start padding.
        // Without the icon, the prefix takes the EditText's start padding instead.
        if (this.startIconView.getVisibility() == 0) {
            paddingStart = 0;
        } else {
            WeakHashMap viewProperties = AY3.a;
            paddingStart = editText.getPaddingStart();
        }
        // The top and bottom padding copy the EditText's compound padding, and the end padding is
        // a fixed gap before the input text.
        int paddingTop = editText.getCompoundPaddingTop();
        int prefixPaddingEnd = getContext().getResources().getDimensionPixelSize(R.dimen.material_input_text_to_prefix_suffix_padding);
        int paddingBottom = editText.getCompoundPaddingBottom();
        WeakHashMap viewProperties = AY3.a;
        this.prefixTextView.setPaddingRelative(paddingStart, paddingTop, prefixPaddingEnd, paddingBottom);
    }

    @Override
    public final void onMeasure(int width, int height) {
        super.onMeasure(width, height);
        // The padding is recomputed after each measure, because the EditText padding it copies can
        // change between layouts.
        updatePrefixPadding();
    }

    public final int getTotalWidth() {
        View iconView = this.startIconView;
        int iconWidth;
        // A hidden icon adds nothing to the width. A visible icon adds its measured width plus its
        // end margin.
        if (iconView.getVisibility() == 0) {
            int measuredWidth = iconView.getMeasuredWidth();
            iconWidth = ((ViewGroup.MarginLayoutParams) iconView.getLayoutParams()).getMarginEnd() + measuredWidth;
        } else {
            iconWidth = 0;
        }
        WeakHashMap viewProperties = AY3.a;
        int paddingStart = getPaddingStart();
        // Example: row start padding 16, icon width 48 with end margin 0, and prefix start padding
        // 0 give a total of 64.
        return this.prefixTextView.getPaddingStart() + paddingStart + iconWidth;
    }
}
