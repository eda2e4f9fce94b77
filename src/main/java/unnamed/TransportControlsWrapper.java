/*
 * Forwards prepare requests to the platform MediaController.TransportControls held by the base
 * class.
 */
package unnamed;

import android.media.session.MediaController;
import android.net.Uri;
import android.os.Bundle;

public class TransportControlsWrapper extends BaseTransportControls {
    public TransportControlsWrapper(MediaController.TransportControls controls) {
        super(controls);
    }

    @Override
    public final void prepare() {
        controls.prepare();
    }

    @Override
    public final void prepareFromMediaId(Bundle extras, String mediaId) {
        // This override takes extras first while the platform call takes the media id first, so
        // the arguments are swapped; search does the same.
        controls.prepareFromMediaId(mediaId, extras);
    }

    @Override
    public final void prepareFromSearch(Bundle extras, String query) {
        controls.prepareFromSearch(query, extras);
    }

    @Override
    public final void prepareFromUri(Uri uri, Bundle extras) {
        controls.prepareFromUri(uri, extras);
    }
}
