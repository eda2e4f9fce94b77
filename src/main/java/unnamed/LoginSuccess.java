package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/** ProfileCreatedResult.ProfileCreated (base LazyHolder; ProfileCreatedSerializer): the new profile's login link. */
public final class LoginSuccess extends LazyHolder {
    public final String loginLinkUrl;

    public LoginSuccess(String loginLinkUrl) {
        this.loginLinkUrl = loginLinkUrl;
    }

    /** The serializer's constructor: the seen-fields mask, then loginLinkUrl, which is required. */
    public LoginSuccess(int seen, String loginLinkUrl) {
        if ((seen & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, ProfileCreatedSerializer.INSTANCE.getDescriptor());
        }
        this.loginLinkUrl = loginLinkUrl;
    }
}
