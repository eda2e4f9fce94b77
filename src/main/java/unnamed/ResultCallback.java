package unnamed;

/**
 * Callback that receives two arguments (its one implementer, ProductClickHandler, reads them by kind).
 */
public interface ResultCallback {
    Object invoke(Object arg1, Object arg2);
}
