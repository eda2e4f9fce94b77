/*
 * Thin static wrappers over three framework calls: creating a drawable from XML with a theme,
 * reading a TypedArray's changing-configuration mask, and inflating an existing drawable with a
 * theme. Each one forwards its arguments unchanged and lets IOException or XmlPullParserException
 * propagate to the caller.
 */
package unnamed;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class DrawableHelper {
    public static Drawable createFromXmlInner(Resources r, XmlPullParser parser, AttributeSet attrs, android.content.res.Resources.Theme theme) throws IOException, XmlPullParserException {
        return Drawable.createFromXmlInner(r, parser, attrs, theme);
    }

    public static int getChangingConfigurations(TypedArray a) {
        return a.getChangingConfigurations();
    }

    public static void inflateDrawable(
            Drawable drawable,
            Resources r,
            XmlPullParser parser,
            AttributeSet attrs,
            android.content.res.Resources.Theme theme) throws IOException, XmlPullParserException {
        drawable.inflate(r, parser, attrs, theme);
    }
}
