package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/** Key of a lazy list item by index: [keyOf] applied to the item at that index. */
public final class ItemKeyFactory implements Function1 {
    public final int kind;
    public final Function1 keyOf;
    public final List items;

    public ItemKeyFactory(int kind, Function1 keyOf, List items) {
        this.kind = kind;
        this.keyOf = keyOf;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return keyOf.invoke(items.get(((Number) index).intValue()));
    }
}
