/*
 * Serves many dependencies through one provider type: each instance holds an id, and get switches
 * on it to fetch from the matching provider on the application component. Every result is passed
 * to ActivityFinder.requireNonNullComponent before it is returned. Nothing is cached here, so
 * whether a call yields a new or a shared object depends on the component's provider. Ids 0
 * through 14 have their own cases and any other id falls to the network client.
 */
package unnamed;

import android.app.Application;

import java.util.concurrent.Executor;

public final class SwitchingProvider2 implements Provider3 {
    /**
     * Chooses the binding in get and stays fixed for the instance's life.
     */
    public final int id;
    /**
     * Holds the underlying providers; this class only reads from them.
     */
    public final MainApplicationComponent mainApplicationComponent;

    /**
     * Takes the component first and the id second, the reverse of the field order.
     */
    public SwitchingProvider2(MainApplicationComponent mainApplicationComponent, int id) {
        this.id = id;
        this.mainApplicationComponent = mainApplicationComponent;
    }

    /**
     * Each case reads one provider and casts to the expected type, so a provider yielding another
     * type throws here.
     */
    @Override
    public final Object get() {
        int i = this.id;
        MainApplicationComponent component = this.mainApplicationComponent;
        switch (i) {
            case 0:
                EventLogger eventLogger = (EventLogger) component.eventLoggerProvider.get();
                ActivityFinder.requireNonNullComponent(eventLogger);
                return eventLogger;
            case 1:
                EventUploader eventUploader = (EventUploader) component.eventUploaderProvider.get();
                ActivityFinder.requireNonNullComponent(eventUploader);
                return eventUploader;
            // Ids 2 and 11 both yield DaggerIdentityStore, and ids 4 and 10 both yield Executor,
            // each from a separate provider, so the id and not the type decides which instance a
            // caller gets.
            case 2:
                DaggerIdentityStore identityStore = (DaggerIdentityStore) component.identityStoreProvider.get();
                ActivityFinder.requireNonNullComponent(identityStore);
                return identityStore;
            case 3:
                Application application = (Application) component.applicationProvider.get();
                ActivityFinder.requireNonNullComponent(application);
                return application;
            case 4:
                Executor executor = (Executor) component.lightweightExecutorProvider.get();
                ActivityFinder.requireNonNullComponent(executor);
                return executor;
            case 5:
                ClockSource clockSource = (ClockSource) component.clockSourceProvider.get();
                ActivityFinder.requireNonNullComponent(clockSource);
                return clockSource;
            case 6:
                DeviceInfo deviceInfo = (DeviceInfo) component.deviceInfoProvider.get();
                ActivityFinder.requireNonNullComponent(deviceInfo);
                return deviceInfo;
            case 7:
                TokenStore tokenStore = (TokenStore) component.tokenStoreProvider.get();
                ActivityFinder.requireNonNullComponent(tokenStore);
                return tokenStore;
            case 8:
                ConfigStore configStore = (ConfigStore) component.configStoreProvider.get();
                ActivityFinder.requireNonNullComponent(configStore);
                return configStore;
            case 9:
                LocaleSource localeSource = (LocaleSource) component.localeSourceProvider.get();
                ActivityFinder.requireNonNullComponent(localeSource);
                return localeSource;
            case 10:
                Executor executor2 = (Executor) component.backgroundExecutorProvider.get();
                ActivityFinder.requireNonNullComponent(executor2);
                return executor2;
            case 11:
                DaggerIdentityStore identityStore2 = (DaggerIdentityStore) component.secondaryIdentityStoreProvider.get();
                ActivityFinder.requireNonNullComponent(identityStore2);
                return identityStore2;
            case 12:
                RefShuffler refShuffler = (RefShuffler) component.refShufflerProvider.get();
                ActivityFinder.requireNonNullComponent(refShuffler);
                return refShuffler;
            case 13:
                SessionStore sessionStore = (SessionStore) component.sessionStoreProvider.get();
                ActivityFinder.requireNonNullComponent(sessionStore);
                return sessionStore;
            case 14:
                UserPreferences userPreferences = (UserPreferences) component.userPreferencesProvider.get();
                ActivityFinder.requireNonNullComponent(userPreferences);
                return userPreferences;
            // Reached for any id outside 0 to 14, negative ones included, so an unexpected id
            // returns the network client instead of failing.
            default:
                NetworkClient networkClient = (NetworkClient) component.networkClientProvider.get();
                ActivityFinder.requireNonNullComponent(networkClient);
                return networkClient;
        }
    }
}
