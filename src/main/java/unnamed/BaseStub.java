/*
 * Abstract binder stub for the IMessageService interface, adding only a zero flags constant.
 */
package unnamed;

public abstract class BaseStub extends BundleBinderStub implements IMessageService {
    public static final int NO_FLAGS = 0;
}
