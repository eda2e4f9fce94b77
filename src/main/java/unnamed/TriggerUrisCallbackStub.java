/*
 * Receiving end of a Binder trigger-URI callback. zza accepts only transaction code 2, reads a
 * typed list of zzov from the parcel and passes it to onTriggerUris. Other codes return false,
 * which reports the call as not handled.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.internal.measurement.zzbn;
import com.google.android.gms.internal.measurement.zzbo;
import com.google.android.gms.measurement.internal.zzov;

import java.util.ArrayList;

public abstract class TriggerUrisCallbackStub extends zzbn implements TriggerUrisCallback {
    public TriggerUrisCallbackStub() {
        super("com.google.android.gms.measurement.internal.ITriggerUrisCallback");
    }

    @Override // com.google.android.gms.internal.measurement.zzbn
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) {
        if (code != 2) {
            return false;
        }
        ArrayList uris = data.createTypedArrayList(zzov.CREATOR);
        zzbo.zzc(data);
        ((TriggerUrisCallbackImpl) this).onTriggerUris(uris);
        return true;
    }
}
