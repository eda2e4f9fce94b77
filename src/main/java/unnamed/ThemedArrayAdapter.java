/*
 * Array adapter for a themed menu view that highlights the row whose text matches the view's
 * current text. updateColors derives two ColorStateLists from the owner's ripple color and
 * selected-item color. getView uses those lists to build the background of the matching row. The
 * constructor calls updateColors only once, so after the owner's colors change it must be called
 * again before new rows pick them up.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.WeakHashMap;

public final class ThemedArrayAdapter extends ArrayAdapter {

    /**
     * Tint list applied to the selected row's ColorDrawable, not to text. It is null unless the
     * owner has both a non-zero selected color and a ripple color.
     */
    public ColorStateList textColors;
    /**
     * Ripple colors for the selected row; null when the owner has no ripple color.
     */
    public ColorStateList rippleColors;

    public final ThemedMenuView owner;

    public ThemedArrayAdapter(ThemedMenuView materialMenuView, Context context, int i, String[] strArr) {
        super(context, i, strArr);
        this.owner = materialMenuView;
        updateColors();
    }

    public final void updateColors() {
        ColorStateList rippleList;
        ThemedMenuView materialMenuView = this.owner;
        ColorStateList colorStateList = materialMenuView.itemRippleColor;
        if (!(colorStateList != null)) {
            rippleList = null;
        } else {
            // The ripple shows the owner's pressed-state color only under state_pressed and is
            // transparent (0) in every other state. For example, a pressed color of 0x33000000
            // appears only while the row is pressed.
            int[] rippleColorValues = new int[2];
            int[] pressedState = {android.R.attr.state_pressed};
            rippleColorValues[0] = colorStateList.getColorForState(pressedState, 0);
            rippleColorValues[1] = 0;
            int[][] rippleStates = {pressedState, new int[0]};
            rippleList = new ColorStateList(rippleStates, rippleColorValues);
        }
        this.rippleColors = rippleList;
        ColorStateList tintList;
        if (materialMenuView.selectedItemColor != 0 && materialMenuView.itemRippleColor != null) {
            int[] tintColorValues = new int[3];
            // Each tint state pairs hover or selection with a second state entry. The order
            // (selected, hovered, then the empty default) matters, because ColorStateList uses the
            // first entry that matches.
            int[] hoveredState = {android.R.attr.state_hovered, -16842919};
            int[] selectedState = {android.R.attr.state_selected, -16842919};
            int selectedColor = materialMenuView.itemRippleColor.getColorForState(selectedState, 0);
            int hoveredColor = materialMenuView.itemRippleColor.getColorForState(hoveredState, 0);
            // The selected and hovered tints composite the ripple color for that state over the
            // selected color; the default entry is the selected color alone.
            tintColorValues[0] = ColorUtils2.compositeColors(selectedColor, materialMenuView.selectedItemColor);
            tintColorValues[1] = ColorUtils2.compositeColors(hoveredColor, materialMenuView.selectedItemColor);
            tintColorValues[2] = materialMenuView.selectedItemColor;
            int[][] tintStates = {selectedState, hoveredState, new int[0]};
            tintList = new ColorStateList(tintStates, tintColorValues);
        } else {
            tintList = null;
        }
        this.textColors = tintList;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        Drawable background;
        View itemView = super.getView(i, view, viewGroup);
        if ((itemView instanceof TextView)) {
            TextView textView = (TextView) itemView;
            ThemedMenuView materialMenuView = this.owner;
            // A row counts as current when its text equals the owner's text character for
            // character.
            boolean isCurrentItem = materialMenuView.getText().toString().contentEquals(textView.getText());
            // Every other row, and every row when no selected color is set, gets a null
            // background. This clears any highlight left on a recycled view.
            if (isCurrentItem && materialMenuView.selectedItemColor != 0) {
                ColorDrawable colorDrawable = new ColorDrawable(materialMenuView.selectedItemColor);
                // With ripple colors, the selected fill is tinted and wrapped in an unmasked
                // RippleDrawable; without them, the plain fill is used.
                if (this.rippleColors != null) {
                    colorDrawable.setTintList(this.textColors);
                    background = new RippleDrawable(this.rippleColors, colorDrawable, null);
                } else {
                    background = colorDrawable;
                }
            } else {
                background = null;
            }
            WeakHashMap viewCache = ViewHelper.viewCache;
            textView.setBackground(background);
        }
        return itemView;
    }
}
