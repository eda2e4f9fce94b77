/*
 * Builds one caption cue in the constructor from text, alignment, line and position settings, and
 * keeps it together with a width value.
 */
package unnamed;

import android.text.Layout;
import android.text.SpannableStringBuilder;

public final class LayoutWrapper {
   public static final ParamsProvider DEFAULT_PARAMS = new ParamsProvider(3);
   public final CaptionCue layout;
   public final int width;

   public LayoutWrapper(SpannableStringBuilder text, Layout.Alignment alignment, float line, int lineAnchor, float position, int positionAnchor, boolean hasWindowColor, int windowColor, int width) {
      super();
      CaptionCueBuilder builder = new CaptionCueBuilder();
      builder.text = text;
      builder.textAlignment = alignment;
      builder.line = line;
      // The line type is always 0, whatever the arguments.
      builder.lineType = 0;
      builder.lineAnchor = lineAnchor;
      builder.position = position;
      builder.positionAnchor = positionAnchor;
      // This literal equals -Float.MAX_VALUE.
      builder.size = -3.4028235E38F;
      // Window color is applied only when hasWindowColor is true. Otherwise windowColor is ignored
      // and windowColorSet keeps the builder's default.
      if (hasWindowColor) {
         builder.windowColor = windowColor;
         builder.windowColorSet = true;
      }

      this.layout = builder.build();
      this.width = width;
   }
}
