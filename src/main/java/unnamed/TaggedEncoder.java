/*
 * Builds dotted tag names for elements from a stack of names held in a. A child's tag joins the
 * string taken from a by b40.c0 with the element's own name. getCurrentPath renders the whole
 * stack as a path that starts with "$".
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public abstract class TaggedEncoder extends PG3 {
    @Override // unnamed.PG3
    public final String o(wk3 serialDescriptor, int i) {
        return getTaggedName(serialDescriptor, i);
    }

    public final String getTaggedName(wk3 serialDescriptor, int i) {
        Intrinsics.checkNotNullParameter(serialDescriptor, "<this>");
        String elementName = getElementName(serialDescriptor, i);
        Intrinsics.checkNotNullParameter(elementName, "nestedName");
        String str = (String) b40.c0(this.a);
        // A null parent counts as empty, so a top-level element's tag is just its own name.
        if (str == null) {
            str = "";
        }
        return joinName(str, elementName);
    }

    public final String getCurrentPath() {
        ArrayList arrayList = this.a;
        if (arrayList.isEmpty()) {
            // An empty stack is the root path "$"; otherwise the entries are joined by b40.Z with
            // "." and "$.".
            return "$";
        }
        return b40.Z(arrayList, ".", "$.", null, null, 60);
    }

    public String getElementName(wk3 serialDescriptor, int i) {
        Intrinsics.checkNotNullParameter(serialDescriptor, "descriptor");
        return serialDescriptor.e(i);
    }

    /**
     * ("", "title") gives "title"; ("book", "title") gives "book.title".
     */
    public String joinName(String str, String str2) {
        if (str.length() == 0) {
            return str2;
        }
        return str + '.' + str2;
    }
}
