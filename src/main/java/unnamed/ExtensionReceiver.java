/*
 * Holds a receiver type, passed to PlayerWrapper, and a receiver value cast to
 * PackageFragmentBase. toString shows them as "type: Ext {value}".
 */
package unnamed;

public final class ExtensionReceiver extends PlayerWrapper
{
	public final PackageFragmentBase receiverValue;
	
	public ExtensionReceiver(DescriptorBase expressionReceiver, AbstractSettingsKey receiverType)
	{
		super(receiverType);
		// This check runs only after super has already received receiverType.
		if (receiverType == null)
			throw new IllegalArgumentException(String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", "receiverType", "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/ExtensionReceiver", "<init>"));
		this.receiverValue = (PackageFragmentBase)expressionReceiver;
	}
	
	@Override
	public final String toString()
	{
        return this.getType() + ": Ext {" + this.receiverValue + '}';
    }
}
