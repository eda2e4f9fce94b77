/*
 * Adapts a Kotlin function into a ProviderBase: create passes the list to the non-null provider
 * and casts whatever it returns to KSerializer3.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ProviderCallback extends ProviderBase {
    public final Function1 provider;

    public ProviderCallback(Function1 provider) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        this.provider = provider;
    }

    @Override
    public final KSerializer3 create(List list) {
        return (KSerializer3) provider.invoke(list);
    }
}
