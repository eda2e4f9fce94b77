/*
 * Wraps one Android Application instance, fixed at construction, for code that needs to reach it.
 */
package unnamed;

import android.app.Application;

public final class ApplicationHolder {
    public final Application application;

    public ApplicationHolder(Application application) {
        this.application = application;
    }
}
