/*
 * A no-argument function whose work is chosen by the int given to the constructor. 0 registers a
 * listener in an InstallContext's registry while holding its lock. 1 unregisters a capability
 * listener from a wearable API client. 2 opens a data store file under the app's files directory.
 * Any other value asks CollectHelper for a store by name. The two Object fields are cast according
 * to that selector, so mismatched arguments fail with ClassCastException only when invoke runs.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DispatchLambda2 extends Lambda implements Function0 {

    public final int $arrayThis;
    public final Object $root;
    public final Object $this_invoke;

    public DispatchLambda2(int i, Object obj, Object obj2) {
        super(0);
        this.$arrayThis = i;
        this.$this_invoke = obj;
        this.$root = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.$arrayThis) {
            case 0:
                InstallContext installContext = (InstallContext) this.$this_invoke;
                ListenerRecord listenerToAdd = (ListenerRecord) this.$root;
                // Locking on the InstallContext itself serializes registration with any other code
                // synchronized on the same instance.
                synchronized (installContext) {
                    installContext.registry.register(listenerToAdd);
                }
                return Unit.INSTANCE;
            case 1:
                WearableApiClient apiClient = ((AppContextHolder) this.$this_invoke).wrapper.client;

                CapabilityCallback capabilityCallback = (CapabilityCallback) this.$root;
                // Builds a key from the client's looper, the callback and the "CapabilityListener"
                // tag; the unregister call below is given this key.
                IdentityStringKey registerListener = ListenerHolderFactory.createListenerHolder(apiClient.getLooper(), capabilityCallback, "CapabilityListener")
                        .build();
                Preconditions2.checkNotNullWithMessage(registerListener, "Key must not be null");
                apiClient.doUnregisterEventListener(registerListener, 24003);
                return Unit.INSTANCE;
            case 2:
                String directory = FileReference.directory;
                Context context = (Context) this.$this_invoke;
                Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
                String fileName = ((FileNameHolder) this.$root).fileName;
                // For a fileName of "prefs", the path is the app's files directory followed by
                // datastore/prefs.
                String absolutePath = new File(context.getApplicationContext().getFilesDir(), "datastore/".concat(fileName))
                        .getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(absolutePath, "applicationContext.dataS\u2026le(fileName).absolutePath");
                return DataStoreFiles.invoke(absolutePath, false);
            // Any selector other than 0, 1 or 2 lands here.
            default:
                Context context2 = (Context) this.$this_invoke;
                Intrinsics.checkNotNullExpressionValue(context2, "applicationContext");
                return CollectHelper.invoke(context2, ((StoreConfig) this.$root).name);
        }
    }
}
