package unnamed;

import android.os.IBinder;

import com.google.android.gms.internal.base.zaa;
import com.google.android.gms.common.api.internal.StatusCallback;

/**
 * Binder proxy for StatusCallback; the string is the interface descriptor handed to the base
 * class.
 */
public final class StatusCallbackProxy extends zaa implements StatusCallback {
 public StatusCallbackProxy(IBinder iBinder, String str) {
  super(iBinder, str);
 }
}
