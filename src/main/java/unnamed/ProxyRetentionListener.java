/*
 * OnSuccessListener that ignores the result it receives and stores the constructor's enabled flag
 * as "proxy_retention" in the private "com.google.firebase.messaging" preferences.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.OnSuccessListener;

public final class ProxyRetentionListener implements OnSuccessListener {
    public final Context context;
    public final boolean enabled;

    public ProxyRetentionListener(Context context, boolean enabled) {
        this.context = context;
        this.enabled = enabled;
    }

    @Override
    public final void onSuccess(Object obj) {
        SharedPreferences.Editor editorEdit = this.context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE).edit();
        editorEdit.putBoolean("proxy_retention", this.enabled);
        // apply writes asynchronously, so onSuccess can return before the value reaches disk.
        editorEdit.apply();
    }
}
