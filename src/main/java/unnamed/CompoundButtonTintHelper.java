/*
 * Applies a stored button tint to a compound button's drawable or to a TintableCheckedTextView's
 * check mark, and reads a button drawable, tint list and tint mode from styled attributes. Each
 * tint field only takes effect when its matching has-flag is true. The apply methods read the
 * fields and flags each time they run, so a caller sets them first. loadFromAttributes does not
 * fill these fields; it passes what it reads straight to the button's own setters. Each method
 * casts the wrapped view to the type it needs, so calling one that does not fit the view throws
 * ClassCastException.
 */
package unnamed;

public final class CompoundButtonTintHelper {
    /**
     * Used only while hasButtonTintList is true, so a null list with the flag set is still passed
     * to setTintList.
     */
    public android.content.res.ColorStateList buttonTintList = null;
    public android.graphics.PorterDuff.Mode buttonTintMode = null;
    public boolean hasButtonTintList = false;
    public boolean hasButtonTintMode = false;
    public boolean tintPending;

    /**
     * The runtime type of this view decides which apply and load methods can run without a cast
     * failure.
     */
    public final android.widget.TextView view;


    public CompoundButtonTintHelper(android.widget.TextView view) {
        super();

        this.view = view;
    }


    /**
     * Does nothing when there is no button drawable or neither flag is set; otherwise it tints a
     * mutated drawable and hands it back to the button.
     */
    public void applyButtonTint() {

        android.widget.CompoundButton compoundButton = (android.widget.CompoundButton) view;


        android.graphics.drawable.Drawable buttonDrawable = compoundButton.getButtonDrawable();

        if (buttonDrawable != null) {
            if (hasButtonTintList || hasButtonTintMode) {
                // Mutating first keeps the tint from reaching other drawables loaded from the same
                // resource, which share state until mutated.
                buttonDrawable = buttonDrawable.mutate();

                if (hasButtonTintList) {
                    buttonDrawable.setTintList(buttonTintList);
                }

                if (hasButtonTintMode) {
                    buttonDrawable.setTintMode(buttonTintMode);
                }

                // A newly tinted stateful drawable is given the button's current state, so the
                // checked colour shows at once rather than after the next state change.
                if (buttonDrawable.isStateful()) {

                    int[] drawableState = compoundButton.getDrawableState();
                    buttonDrawable.setState(drawableState);
                }


                // Setting the result back makes the button hold whatever object mutate returned.
                compoundButton.setButtonDrawable(buttonDrawable);
            }
        }
    }


    /**
     * Same steps as applyButtonTint, applied to the check mark drawable with the same tint fields
     * and flags.
     */
    public void applyCheckMarkTint() {
        TintableCheckedTextView checkedTextView = (TintableCheckedTextView) view;


        android.graphics.drawable.Drawable checkmarkDrawable = checkedTextView.getCheckMarkDrawable();


        if (checkmarkDrawable != null) {

            if (hasButtonTintList || hasButtonTintMode) {
                checkmarkDrawable = checkmarkDrawable.mutate();

                if (hasButtonTintList) {
                    checkmarkDrawable.setTintList(buttonTintList);
                }

                if (hasButtonTintMode) {
                    checkmarkDrawable.setTintMode(buttonTintMode);
                }

                if (checkmarkDrawable.isStateful()) {

                    int[] drawableState = checkedTextView.getDrawableState();
                    checkmarkDrawable.setState(drawableState);
                }


                checkedTextView.setCheckMarkDrawable(checkmarkDrawable);
            }
        }
    }


    public void loadFromAttributes(android.util.AttributeSet attributeSet, int defStyleAttr) {
        android.widget.CompoundButton compoundButton = (android.widget.CompoundButton) view;

        android.content.Context context = compoundButton.getContext();

        int[] iArray = StyleableAttrs.COMPOUND_BUTTON_ATTRS;

        TintedAttributes featureUtils = TintedAttributes.obtain(context, attributeSet, iArray, defStyleAttr);


        android.content.res.TypedArray typedArray = (android.content.res.TypedArray) featureUtils.typedArray;

        android.content.Context context1 = compoundButton.getContext();

        ViewCompatHelper.saveAttributeDataForStyleable(compoundButton, context1, iArray, attributeSet, (android.content.res.TypedArray) featureUtils.typedArray, defStyleAttr);

        try {
            buttonDrawable:
            {

                // Index 1 is tried first. If it is absent, zero, or names a resource that throws
                // NotFoundException, the labelled block falls through to index 0. Example: index 1
                // points at a resource that can't be found, the exception is caught, and index 0
                // is loaded instead.
                if (typedArray.hasValue(1)) {

                    int resourceId = typedArray.getResourceId(1, 0);

                    if (resourceId != 0) {
                        try {
                            android.graphics.drawable.Drawable drawable = DrawableResources.loadDrawable(compoundButton.getContext(), resourceId);
                            compoundButton.setButtonDrawable(drawable);
                            // Leaves the labelled block so index 0 cannot replace a drawable
                            // already set from index 1.
                            break buttonDrawable;
                        } catch (android.content.res.Resources.NotFoundException notFoundException) {
                            // fall back to the plain button attribute below
                        }
                    }
                }

                if (typedArray.hasValue(0)) {
                    int resourceId = typedArray.getResourceId(0, 0);

                    if (resourceId != 0) {
                        // A NotFoundException here is not caught; it leaves the method after the
                        // finally block runs.
                        android.graphics.drawable.Drawable drawable2 = DrawableResources.loadDrawable(compoundButton.getContext(), resourceId);
                        compoundButton.setButtonDrawable(drawable2);
                    }
                }
            }
            if (typedArray.hasValue(2)) {
                android.content.res.ColorStateList colorStateList = featureUtils.getColorStateList(2);
                compoundButton.setButtonTintList(colorStateList);
            }
            if (typedArray.hasValue(3)) {
                // -1 is only the value getInt falls back to; null is passed to parseTintMode as
                // the fallback mode.
                int int2 = typedArray.getInt(3, -1);
                android.graphics.PorterDuff.Mode tintMode = TintModes.parseTintMode(int2, (android.graphics.PorterDuff.Mode) null);
                compoundButton.setButtonTintMode(tintMode);
            }
        } finally {
            // Runs on every exit, including a thrown exception, so the attributes are always
            // released.
            featureUtils.release();
        }
    }
}
