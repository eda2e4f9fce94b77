/*
 * Answers function flags for a descriptor backed by proto data. External and inline come from the
 * proto's flags; infix, operator and suspend are always false, though proto() is still called.
 * Return type and the container flag come from container(), and there is never an extension
 * receiver.
 */
package unnamed;

public abstract class ProtoBackedDescriptor extends AbstractDescriptor implements AnyFunction {

    @Override
    public final ValueHolder returnType() {
        return this.container().returnType;
    }

    @Override
    public final InvocableMember extensionReceiver() {
        return null;
    }

    @Override
    public final boolean isExternal() {
        return ((ProtoFlags) this.proto()).external;
    }

    @Override
    public final boolean isInfix() {
        this.proto();
        return false;
    }

    @Override
    public final boolean isInline() {
        return ((ProtoFlags) this.proto()).inline;
    }

    @Override
    public final boolean isOperator() {
        this.proto();
        return false;
    }

    @Override
    public final boolean isSuspend() {
        this.proto();
        return false;
    }

    @Override
    public final boolean hasContainerFlag() {
        return this.container().hasContainerFlag();
    }

    /**
     * Must return an object whose class is ProtoFlags, since isExternal and isInline cast it.
     */
    public abstract ProtoDescriptor proto();

    public abstract DescriptorContainer container();
}
