package unnamed;

import kotlin.jvm.functions.Function1;

/** The lazy-row key of a list item: its id. */
public final class ListItemIdKey implements Function1 {
    @Override
    public Object invoke(Object item) {
        return ((ListItem3) item).id;
    }
}
