package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/** Content type of a lazy list item by index: none (null, the items() default), for every item. */
public final class ItemContentFactory implements Function1 {
    public final List items;
    public final int kind;

    public ItemContentFactory(List items, int kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        return null;
    }
}
