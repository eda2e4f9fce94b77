/*
 * Lazily hands out one of four objects kept by an app holder, chosen by the kind code given at
 * construction.
 */
package unnamed;

public final class FirebaseProvider implements LazyReference {
    public final int kind;
    public final AppHolder source;

    public FirebaseProvider(AppHolder appHolder, int kind) {
        this.kind = kind;
        this.source = appHolder;
    }

    @Override
    public final Object get() {
        // Kinds 0, 1 and 2 return the firebaseApp, componentHolder and taskHolder fields; any
        // other kind returns fallbackHolder. Each value passes a non-null check before it is
        // returned.
        switch (this.kind) {
            case 0:
                com.google.firebase.a firebaseApp = (com.google.firebase.a) this.source.firebaseApp;
                DownloadMapper.requireNonNull(firebaseApp);
                return firebaseApp;
            case 1:
                ComponentHolder componentHolder = (ComponentHolder) this.source.componentHolder;
                DownloadMapper.requireNonNull(componentHolder);
                return componentHolder;
            case 2:
                TaskHolder taskHolder = (TaskHolder) this.source.taskHolder;
                DownloadMapper.requireNonNull(taskHolder);
                return taskHolder;
            default:
                TaskHolder taskHolder2 = (TaskHolder) this.source.fallbackHolder;
                DownloadMapper.requireNonNull(taskHolder2);
                return taskHolder2;
        }
    }
}
