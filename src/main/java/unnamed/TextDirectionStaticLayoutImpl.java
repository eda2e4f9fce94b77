/*
 * Layout settings that copy a TextView's text direction heuristic into a StaticLayout builder and
 * report whether the view scrolls horizontally.
 */
package unnamed;

import android.text.StaticLayout;
import android.widget.TextView;

public final class TextDirectionStaticLayoutImpl extends BaseStaticLayoutImpl {
    @Override
    public void configureDirection(StaticLayout.Builder builder, TextView textView) {
        builder.setTextDirection(textView.getTextDirectionHeuristic());
    }

    @Override
    public boolean isHorizontallyScrollable(TextView textView) {
        return textView.isHorizontallyScrollable();
    }
}
