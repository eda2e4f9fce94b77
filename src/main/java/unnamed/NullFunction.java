package unnamed;

/**
 * Shared stateless function that ignores its argument and always returns null.
 */
public final class NullFunction extends LambdaBase implements UnaryFunction {
    public static final NullFunction INSTANCE = new NullFunction();

    public NullFunction() {
        super(1);
    }

    @Override // unnamed.UnaryFunction
    public final Object invoke(Object obj) {
        return null;
    }
}
