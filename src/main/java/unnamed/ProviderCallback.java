package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ProviderCallback extends ProviderBase {
    public final K31 provider;

    public ProviderCallback(K31 provider) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        this.provider = provider;
    }

    @Override
    public final KSerializer3 create(List list) {
        // The cast fails if the provider returns anything but KSerializer3.
        return (KSerializer3) provider.invoke(list);
    }
}
