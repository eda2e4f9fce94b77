/*
 * A BaseStateHolder whose buildState ignores hasError and returns a ListState built from
 * EmptyItemList.INSTANCE, false and 3; the constructor only forwards to the base.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FallbackStateHolder extends BaseStateHolder {
    @Override
    public final ListState buildState(boolean hasError) {
        EmptyItemList emptyList = EmptyItemList.INSTANCE;
        return new ListState(emptyList, false, 3);
    }

    public FallbackStateHolder(BaseLoader baseLoader, Function0 callback) {
        super(baseLoader, callback);
    }
}
