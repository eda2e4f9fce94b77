package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** A list row's click callback (kind 0 = its action, 1 = the row): calls [content] with the row's item and index. */
public final class ItemCallback extends Lambda implements Function1 {
    public final Function2 content;
    public final ListItem3 item;
    public final int index;
    public final int kind;

    public ItemCallback(Function2 content, ListItem3 item, int index, int kind) {
        super(1);
        this.content = content;
        this.item = item;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object clicked) {
        content.invoke(item, Integer.valueOf(index));
        return Unit.INSTANCE;
    }
}
