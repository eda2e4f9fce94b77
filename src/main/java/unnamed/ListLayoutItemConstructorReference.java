/*
 * Wraps the ListLayoutItem constructor as a one-argument Kotlin function reference, so each
 * LazyListItemInfo can be mapped to a new ListLayoutItem.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ListLayoutItemConstructorReference extends FunctionReferenceImpl implements Function1 {
    /**
     * Arity 1, the owner class, the name and the signature string describe the referenced
     * constructor to FunctionReferenceImpl.
     */
    public final static ListLayoutItemConstructorReference CONSTRUCTOR_REFERENCE = new ListLayoutItemConstructorReference(1, ListLayoutItem.class, "<init>", "<init>(Landroidx/compose/foundation/lazy/LazyListItemInfo;)V", 0);


    public ListLayoutItemConstructorReference(int n, Class class_, String string, String string2, int n2) {
        super(n, class_, string, string2, n2);
    }

    @Override
    public final Object invoke(Object object) {
        LazyListItemInfo lazyListItemInfo = (LazyListItemInfo)object;
        // A null argument throws here before any item is built.
        Intrinsics.checkNotNullParameter(lazyListItemInfo, "p0");
        return new ListLayoutItem(lazyListItemInfo);
    }
}
