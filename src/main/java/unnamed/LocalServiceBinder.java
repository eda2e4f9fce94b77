/*
 * Binder that holds a LocalService, so a client bound in the same process can reach the service
 * object directly.
 */
package unnamed;

import android.os.Binder;

public final class LocalServiceBinder extends Binder {
    public final LocalService service;

    public LocalServiceBinder(LocalService localService) {
        this.service = localService;
    }
}
