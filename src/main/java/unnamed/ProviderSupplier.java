/*
 * Supplier whose kind, fixed at construction, picks what get() builds from the held provider.
 * Kinds 0 to 5 read the provider's TaskHolder value and pass it to a constructor or factory; any
 * other kind calls provider.get() and wraps the resulting DataStore in a ProfileRepository3.
 */
package unnamed;

import android.content.Context;
import java.util.function.Supplier;
import kotlin.jvm.internal.Intrinsics;

public final class ProviderSupplier implements Supplier {
    public final int kind;
    public final Provider3 provider;

    public ProviderSupplier(Provider3 provider3, int n) {
        this.kind = n;
        this.provider = provider3;
    }

    @Override
    public final Object get() {
        // For kinds 0 to 5 the provider must be a TaskHolder whose value has the type that branch
        // casts to, or get() throws ClassCastException.
        Provider3 source = this.provider;
        switch (kind) {
            case 0: {
                ApplicationClass applicationClass = (ApplicationClass) ((TaskHolder) source).value;
                return new ProviderImpl(applicationClass);
            }
            case 1: {
                com.google.firebase.a firebaseApp = (com.google.firebase.a) ((TaskHolder) source).value;
                // A null value fails this check before FirebaseRegistry is called.
                Intrinsics.checkNotNullParameter(firebaseApp, "firebaseApp");
                FirebaseRegistry registry = FirebaseRegistry.INSTANCE;
                return FirebaseRegistry.fromApp(firebaseApp);
            }
            case 2: {
                Context context = (Context) ((TaskHolder) source).value;
                Intrinsics.checkNotNullParameter(context, "appContext");
                // Kinds 2 and 3 differ only in the store key and the ContextProvider argument, 0
                // or 1.
                return ProviderFactory2.create(new AnalyticsDatabase(ServiceKeys.FIRST_STORE_KEY, 21), new ContextProvider(context, 0));
            }
            case 3: {
                Context context = (Context) ((TaskHolder) source).value;
                Intrinsics.checkNotNullParameter(context, "appContext");
                return ProviderFactory2.create(new AnalyticsDatabase(ServiceKeys.SECOND_STORE_KEY, 21), new ContextProvider(context, 1));
            }
            case 4: {
                Context appContext = (Context) ((TaskHolder) source).value;
                return new LocalStore(appContext);
            }
            case 5: {
                Context context = (Context)((TaskHolder)source).value;
                return new LocalConnectivity(context);
            }
            default: {
                Object object = source.get();
                DataStore dataStore = (DataStore)object;
                return new ProfileRepository3(dataStore);
            }
        }
    }
}
