/*
 * Reads one vector path element's attributes into this node, but only when the element has an
 * android:pathData attribute. It sets the path name and parsed nodes when present, and sets the
 * fill type.
 */
package unnamed;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import org.xmlpull.v1.XmlPullParser;

public final class VectorPathInflater extends VectorPathNode {
    public VectorPathInflater() {
    }

    public VectorPathInflater(VectorPathNode vectorPathNode) {
        super(vectorPathNode);
    }

    public final void inflatePath(Resources res, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme) {
        String attributeValue = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "pathData");
        if (attributeValue != null) {
            // The styled array follows the order of FlowsKt.PATH_ATTRS: index 0 is read as the
            // name, 1 as the path string and 2 as the fill type.
            TypedArray array = ResultUnwrapper.obtainAttributes(res, theme, attrs, FlowsKt.PATH_ATTRS);
            String string = array.getString(0);
            // A missing name or path string leaves the current value in place rather than clearing
            // it.
            if (string != null) {
                this.pathName = string;
            }
            String string2 = array.getString(1);
            if (string2 != null) {
                this.nodes = AudioFileMapper.createNodes(string2);
            }
            // The fill type is read only if the element sets it; otherwise it is reset to 0.
            this.fillType = !ResultUnwrapper.hasAttribute(parser, "fillType") ? 0 : array.getInt(2, 0);
            // The TypedArray is recycled once all three reads are done, and it must not be used
            // afterwards.
            array.recycle();
        }
    }
}
