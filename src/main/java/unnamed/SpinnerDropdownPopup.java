/*
 * Modal, focusable drop-down list anchored to an AppCompatSpinner, with setters for the spinner's
 * prompt, adapter and offset. showDropDown first sizes the popup with computeContentWidth, then
 * shows it in single-choice mode with the caller's text direction and alignment, and selects and
 * checks the spinner's current item. On a first opening it adds a global-layout listener on the
 * spinner and hands that listener to the popup's dismiss listener. computeContentWidth turns
 * background padding, spinner padding and the spinner's requested drop-down width into the content
 * width and horizontal offset, mirrored for right-to-left layout.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.ViewUtils;

public final class SpinnerDropdownPopup extends PopupWindowBase implements SpinnerPopupView {
    public CharSequence prompt;
    public DelegatingSpinnerAdapter dropDownAdapter;
    /**
     * Extra shift applied to the drop-down offset: added in left-to-right layout, subtracted in
     * right-to-left layout.
     */
    public int horizontalOffset;
    public final AppCompatSpinner spinner;
    public final Rect tempRect = new Rect();

    public SpinnerDropdownPopup(AppCompatSpinner spinner, Context context, AttributeSet attributeSet) {
        super(context, attributeSet, com.mirarel.nextory.R.attr.spinnerStyle);
        this.spinner = spinner;
        anchorView = spinner;
        modal = true;
        popup.setFocusable(true);
        itemClickListener = new PopupItemClickListener(this, 0);
    }

    @Override
    public final CharSequence getPrompt() {
        return this.prompt;
    }

    @Override
    public final void setPrompt(CharSequence charSequence) {
        this.prompt = charSequence;
    }

    @Override
    public final void setHorizontalOriginalOffset(int i) {
        this.horizontalOffset = i;
    }

    @Override
    public final void showDropDown(int textDirection, int textAlignment) {
        PopupWindow popupWindow = this.popup;
        // Captured before show(), so the layout and dismiss listeners are added only when the
        // popup was closed; a repeat call while it is open adds none.
        boolean isShowing = popupWindow.isShowing();
        computeContentWidth();
        // 2 is INPUT_METHOD_NOT_NEEDED, so the popup does not make room for a soft keyboard.
        this.popup.setInputMethodMode(2);
        show();
        PopupListView list = this.listView;
        // Choice mode 1 is single choice, which the setItemChecked call below relies on.
        list.setChoiceMode(1);
        list.setTextDirection(textDirection);
        list.setTextAlignment(textAlignment);
        AppCompatSpinner spinnerView = this.spinner;
        int selectedItemPosition = spinnerView.getSelectedItemPosition();
        PopupListView list2 = this.listView;
        // listView is read again after show(), and the selection is applied only if the popup
        // really is showing.
        if (popupWindow.isShowing() && list2 != null) {
            list2.setListSelectionHidden(false);
            list2.setSelection(selectedItemPosition);
            if (list2.getChoiceMode() != 0) {
                list2.setItemChecked(selectedItemPosition, true);
            }
        }
        if (!isShowing) {
            ViewTreeObserver viewTreeObserver = spinnerView.getViewTreeObserver();
            if (viewTreeObserver != null) {
                GlobalLayoutListener globalLayoutListener = new GlobalLayoutListener(this, 1);
                viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener);
                PopupDismissListener dismissListener = new PopupDismissListener(this, globalLayoutListener);
                this.popup.setOnDismissListener(dismissListener);
            }
        }
    }

    @Override
    public final void setAdapter(ListAdapter listAdapter) {
        super.setAdapter(listAdapter);
        // The cast needs a DelegatingSpinnerAdapter; computeContentWidth measures its items for a
        // wrap-content width.
        this.dropDownAdapter = (DelegatingSpinnerAdapter) listAdapter;
    }

    public final void computeContentWidth() {
        Drawable background = this.popup.getBackground();
        AppCompatSpinner spinnerView = this.spinner;
        int rightOffset = 0;
        if (background != null) {
            background.getPadding(spinnerView.mTempRect);
            boolean supportsAutosize = ViewUtils.SDK_LEVEL_SUPPORTS_AUTOSIZE;
            int layoutDirection = spinnerView.getLayoutDirection();
            Rect rect = spinnerView.mTempRect;
            // Layout direction 1 is right-to-left: the right padding is added; otherwise the left
            // padding is subtracted, e.g. a left padding of 8 gives rightOffset -8.
            rightOffset = layoutDirection == 1 ? rect.right : -rect.left;
        } else {
            // With no background the padding rect is zeroed, so the width math below uses no
            // padding.
            Rect rect2 = spinnerView.mTempRect;
            rect2.right = 0;
            rect2.left = 0;
        }
        int paddingLeft = spinnerView.getPaddingLeft();
        int paddingRight = spinnerView.getPaddingRight();
        int width = spinnerView.getWidth();
        int requestedWidth = spinnerView.mDropDownWidth;
        // -2 is wrap content: items are measured, capped at the screen width minus background
        // padding, but never narrower than the spinner's inner width; e.g. content 500, screen 400
        // and padding 8 and 8 give 384.
        if (requestedWidth == -2) {
            int contentWidth = spinnerView.compatMeasureContentWidth(this.dropDownAdapter, this.popup.getBackground());
            int widthPixels = spinnerView.getContext().getResources().getDisplayMetrics().widthPixels;
            Rect rect3 = spinnerView.mTempRect;
            int availableWidth = (widthPixels - rect3.left) - rect3.right;
            if (contentWidth > availableWidth) {
                contentWidth = availableWidth;
            }
            setContentWidth(Math.max(contentWidth, (width - paddingLeft) - paddingRight));
        } else if (requestedWidth == -1) {
            setContentWidth((width - paddingLeft) - paddingRight);
        } else {
            // Any other value is taken as an exact width in pixels.
            setContentWidth(requestedWidth);
        }
        boolean supportsAutosize2 = ViewUtils.SDK_LEVEL_SUPPORTS_AUTOSIZE;
        // The left-to-right offset is paddingLeft + horizontalOffset + rightOffset, e.g. 16 + 0 -
        // 8 = 8; right-to-left aligns the drop-down's right edge with the spinner's inner right
        // edge.
        this.dropDownHorizontalOffset = spinnerView.getLayoutDirection() == 1 ? ((width - paddingRight) - this.dropDownWidth) - this.horizontalOffset + rightOffset : paddingLeft + this.horizontalOffset + rightOffset;
    }
}
