package unnamed;

public final class DefaultDispatcher extends CommonUtils {
    public final String subscriptionId;

    /**
     * subscriptionId is null-checked before it is stored.
     */
    public DefaultDispatcher(String subscriptionId) {
        Kr1.checkParameterNotNull(subscriptionId, "subscriptionId");
        this.subscriptionId = subscriptionId;
    }
}
