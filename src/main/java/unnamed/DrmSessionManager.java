/*
 * Declares DRM session handling: preparation with a Looper and PlayerId, acquiring or preacquiring
 * sessions, reading a crypto type, and reset and release.
 */
package unnamed;

import android.os.Looper;

public interface DrmSessionManager {
    public static final ReaderApi28 DEFAULT_FACTORY = new ReaderApi28(13);

    DrmSession acquireSession(DrmEventDispatcher drmEventDispatcher, androidx.media3.common.b bVar);

    int getCryptoType(androidx.media3.common.b bVar);

    PreacquiredSession preacquireSession(DrmEventDispatcher drmEventDispatcher, androidx.media3.common.b bVar);

    void prepare(Looper looper, PlayerId playerId);

    void release();

    void reset();
}
