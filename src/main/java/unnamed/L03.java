/*
 * Compose box scope that forwards align and matchParentSize to the parent scope it wraps, while
 * also carrying the painter, content description, alignment, content scale and alpha for the image
 * content. equals and hashCode cover every stored field, and toString also reports a null color
 * filter and clipping as true, which no field holds.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

public final class L03 implements BoxScope {
    public final BoxScope a;
    public final Im b;
    public final String c;
    public final Alignment d;
    public final ContentScale e;
    public final float f;

    public L03(BoxScope parentScope, Im painter, String contentDescription, Alignment alignment, ContentScale contentScale, float alpha) {
        this.a = parentScope;
        this.b = painter;
        this.c = contentDescription;
        this.d = alignment;
        this.e = contentScale;
        this.f = alpha;
    }

    @Override // androidx.compose.foundation.layout.BoxScope
    public final Modifier align(Modifier modifier, Alignment alignment) {
        return this.a.align(modifier, alignment);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof L03) {
            L03 other = (L03) obj;
            // The content description may be null, so it uses a null-aware check; alpha goes
            // through Float.compare, so NaN equals NaN.
            return Intrinsics.areEqual(this.a, other.a) && this.b.equals(other.b) && Intrinsics.areEqual(this.c, other.c) && Intrinsics.areEqual(this.d, other.d) && Intrinsics.areEqual(this.e, other.e) && Float.compare(this.f, other.f) == 0;
        }
        return false;
    }

    public final int hashCode() {
        int hashCode = (this.b.hashCode() + (this.a.hashCode() * 31)) * 31;
        String str = this.c;
        int i = (this.d.hashCode() + ((hashCode + (str == null ? 0 : str.hashCode())) * 31)) * 31;
        // Multiplying by 961 (31 times 31) and adding 1231 folds in two fixed trailing terms: 0
        // for the null color filter and 1231, the true Boolean hash, for clipping.
        return ((Float.floatToIntBits(this.f) + ((this.e.hashCode() + i) * 31)) * 961) + 1231;
    }

    @Override // androidx.compose.foundation.layout.BoxScope
    public final Modifier matchParentSize(Modifier modifier) {
        return this.a.matchParentSize(modifier);
    }

    public final String toString() {
        return "RealSubcomposeAsyncImageScope(parentScope=" + this.a + ", painter=" + this.b + ", contentDescription=" + this.c + ", alignment=" + this.d + ", contentScale=" + this.e + ", alpha=" + this.f + ", colorFilter=null, clipToBounds=true)";
    }
}
