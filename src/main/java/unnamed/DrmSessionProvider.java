/*
 * Supplies a DRM session manager for a media item by building a DefaultDrmSessionManager from the
 * item's DRM configuration, and reuses it while later items carry an equal configuration. get is
 * the entry point. createSession copies the license URI, request headers, scheme, session flags,
 * forced track types and offline key set id into the new manager. lastConfig and cachedSession are
 * shared state, read and written only under lock.
 */
package unnamed;

import androidx.media3.exoplayer.drm.DrmSessionManager;

import android.net.Uri;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

public final class DrmSessionProvider {
    /**
     * This is the configuration that cachedSession was built from. It is compared with equals, so
     * an equal but distinct object reuses the manager.
     */
    public DrmConfiguration lastConfig;
    public DefaultDrmSessionManager cachedSession;
    public final Object lock = new Object();

    public static DefaultDrmSessionManager createSession(DrmConfiguration drmConfiguration) {
        final LicenseCallback callback = new LicenseCallback();
        final Uri licenseUri = drmConfiguration.licenseUri;
        final LicenseRequest licenseRequest = new LicenseRequest(licenseUri != null ? licenseUri.toString() : null, drmConfiguration.forceDefaultLicenseUri, callback);
        final CachedEntryMap headers = drmConfiguration.licenseRequestHeaders;
        EntrySetView entries = headers.cachedEntrySet;
        if (entries == null) {
            // the entry set is created lazily and cached on the map
            entries = headers.createEntrySet();
            headers.cachedEntrySet = entries;
        }
        final Iterator iterator = entries.entryIterator();
        while (iterator.hasNext()) {
            final Map.Entry entry = (Map.Entry) iterator.next();
            final String key = (String) entry.getKey();
            final String value = (String) entry.getValue();
            // Each header pair goes into the license request's key request properties. A null key
            // or value throws NullPointerException through getClass before anything is stored.
            key.getClass();
            value.getClass();
            final HashMap properties = (HashMap) licenseRequest.keyRequestProperties;
            synchronized (properties) {
                ((HashMap) licenseRequest.keyRequestProperties).put(key, value);
            }
        }
        final SessionConfig borrowingMigrationEnabled = new SessionConfig();
        final UUID scheme = drmConfiguration.scheme;
        final MediaDrmProvider provider = MediaDrmProviders.DEFAULT;
        scheme.getClass();
        borrowingMigrationEnabled.sessionId = scheme;
        borrowingMigrationEnabled.policy = provider;
        borrowingMigrationEnabled.active = drmConfiguration.multiSession;
        borrowingMigrationEnabled.enabled = drmConfiguration.playClearContentWithoutKey;
        final int[] multiSessionTypes = SubscriptionState.toIntArray(drmConfiguration.forcedSessionTrackTypes);
        final int[] array = multiSessionTypes;
        // Only track types 1 and 2 are accepted in the forced list; any other value fails
        // Checks.checkArgument before the manager is built.
        for (int length = array.length, i = 0; i < length; ++i) {
            Checks.checkArgument(array[i] == 2 || array[i] == 1);
        }
        final DefaultDrmSessionManager session = new DefaultDrmSessionManager(borrowingMigrationEnabled.sessionId, borrowingMigrationEnabled.policy, licenseRequest, borrowingMigrationEnabled.attributes,
                borrowingMigrationEnabled.active, multiSessionTypes.clone(),
                borrowingMigrationEnabled.enabled,
                borrowingMigrationEnabled.lock, borrowingMigrationEnabled.timeoutMillis
        );
        final byte[] keySetId = drmConfiguration.keySetId;
        // The key set id is copied, so later changes to the configuration's array don't reach the
        // manager; a null id stays null.
        final byte[] offlineKeySetId = keySetId != null ? Arrays.copyOf(keySetId, keySetId.length) : null;
        Checks.checkState(session.sessions.isEmpty());
        session.offlineLicenseKeySetId = offlineKeySetId;
        return session;
    }

    public final DrmSessionManager get(final MediaItem mediaItem) {
        mediaItem.localConfiguration.getClass();
        final DrmConfiguration c = mediaItem.localConfiguration.drmConfiguration;
        // Items with no DRM configuration get the shared DRM_UNSUPPORTED manager and never touch
        // the cache.
        if (c == null) {
            return DrmSessionManager.DRM_UNSUPPORTED;
        }
        Object lock = this.lock;
        // Comparing and replacing lastConfig and cachedSession under one lock keeps the pair
        // consistent when several threads ask at once. A changed configuration replaces the cached
        // manager rather than adding a second one.
        synchronized (lock) {
            if (!c.equals(this.lastConfig)) {
                this.lastConfig = c;
                this.cachedSession = createSession(c);
            }
            DefaultDrmSessionManager cachedSession = this.cachedSession;
            cachedSession.getClass();
            return cachedSession;
        }
    }
}
