/*
 * Builds a FileRepository for a given Android Context through its single method.
 */
package unnamed;

import android.content.Context;

public interface ContextFactory {
    FileRepository create(Context context);
}
