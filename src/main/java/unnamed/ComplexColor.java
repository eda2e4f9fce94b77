/*
 * Loads a color resource that is either a gradient, held as a Shader, or a selector, held as a
 * ColorStateList with its default color, choosing the form from the root tag.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Xml;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

public final class ComplexColor {
    public final ColorStateList colorStateList;
    public final Shader shader;
    /**
     * Not final; set to 0 for gradients and to the list's default color for selectors.
     */
    public int color;

    public ComplexColor(Shader shader, ColorStateList colorStateList, int i) {
        this.shader = shader;
        this.colorStateList = colorStateList;
        this.color = i;
    }

    public static ComplexColor inflate(Resources resources, int i, Resources.Theme theme) throws IOException, XmlPullParserException {
        XmlResourceParser xml = resources.getXml(i);
        AttributeSet asAttributeSet = Xml.asAttributeSet(xml);
        int next;
        // Skip ahead to the first start tag (2) or the end of the document (1).
        do {
            next = xml.next();
            if (next == 2) {
                break;
            }
        } while (next != 1);
        // Reaching the end of the document without any start tag falls through to the final throw.
        if (next == 2) {
            String name = xml.getName();
            name.getClass();
            if (name.equals("gradient")) {
                Shader inflatedShader = ShaderInflater.inflate(resources, xml, asAttributeSet, theme);
                return new ComplexColor(inflatedShader, null, 0);
            }
            if (name.equals("selector")) {
                ColorStateList inflatedList = ColorStateListInflater.inflate(resources, xml, asAttributeSet, theme);
                return new ComplexColor(null, inflatedList, inflatedList.getDefaultColor());
            }
            // Any other root tag is rejected, with the parser position in the message.
            throw new XmlPullParserException(xml.getPositionDescription() + ": unsupported complex color tag " + name);
        }
        throw new XmlPullParserException("No start tag found");
    }

    /**
     * True only for a selector whose list is stateful; a set shader makes the answer false even if
     * a list were also present.
     */
    public final boolean hasStatefulColor() {
        ColorStateList colorStateList;
        return this.shader == null && (colorStateList = this.colorStateList) != null && colorStateList.isStateful();
    }
}
