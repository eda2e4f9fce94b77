package unnamed;

import android.content.Context;

public final class ContextProvider implements ProviderFactory2 {
    public final Context context;

    public ContextProvider(Context context) {
        this.context = context;
    }

    @Override // unnamed.ProviderFactory2
    public ProviderResult create(ProviderArgs args) {
        return new ContextDelegate(this.context, 0);
    }
}
