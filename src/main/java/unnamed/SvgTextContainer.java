package unnamed;

import com.caverock.androidsvg.SVGParseException;

/**
 * Container that accepts only mc3 children into i; any other child is rejected with an
 * SVGParseException naming it.
 */
public abstract class SvgTextContainer extends Xb3 {
    @Override // unnamed.Xb3
    public final void g(cc3 child) throws SVGParseException {
        if (child instanceof mc3) {
            this.i.add(child);
            return;
        }
        throw new SVGParseException("Text content elements cannot contain " + child + " elements.");
    }
}
