package unnamed;

public interface DelegatedGetter extends PropertyRef, ResultSupplier {
    Object get();

    Object getDelegate();

    ValueGetter getGetter();
}
