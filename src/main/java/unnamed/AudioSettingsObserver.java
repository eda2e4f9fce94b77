/*
 * Content observer that, on each change notification, re-reads audio capabilities through
 * AudioCapabilityProbe.read and passes them back to its owner. The Handler given to the base class
 * decides which thread onChange runs on.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

public final class AudioSettingsObserver extends ContentObserver {
    public final androidx.media3.exoplayer.audio.a owner;
    public final ContentResolver contentResolver;
    public final Uri uri;

    public AudioSettingsObserver(androidx.media3.exoplayer.audio.a owner, Handler handler, ContentResolver contentResolver, Uri uri) {
        super(handler);
        this.owner = owner;
        this.contentResolver = contentResolver;
        this.uri = uri;
    }

    @Override
    public void onChange(boolean z) {
        androidx.media3.exoplayer.audio.a receiver = this.owner;
        // The probe arguments come from three of the owner's fields, read again on every call; the
        // z flag is ignored.
        receiver.a(AudioCapabilityProbe.read(receiver.a, receiver.i, receiver.h));
    }
}
