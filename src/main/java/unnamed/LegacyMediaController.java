/*
 * A thin subclass that passes a context and a session token straight to its media3 legacy base
 * class.
 */
package unnamed;

import android.content.Context;

import androidx.media3.session.legacy.MediaSessionCompat$Token;

public final class LegacyMediaController extends androidx.media3.session.legacy.g {
    public LegacyMediaController(Context context, MediaSessionCompat$Token token) {
        super(context, token);
    }
}
