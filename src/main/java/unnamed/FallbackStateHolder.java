package unnamed;

public final class FallbackStateHolder extends BaseStateHolder {
    @Override
    public final ListState buildState(boolean hasError) {
        EmptyItemList emptyList = EmptyItemList.INSTANCE;
        return new ListState(emptyList, false, 3);
    }

    public FallbackStateHolder(BaseLoader baseLoader, ResultSupplier callback) {
        super(baseLoader, callback);
    }
}
