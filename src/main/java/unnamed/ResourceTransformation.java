/*
 * A contract for turning a TransformableResource into one sized to a given width and height with a
 * Context; it is also a DataKey.
 */
package unnamed;

import android.content.Context;

public interface ResourceTransformation extends DataKey {
    TransformableResource transform(Context context, TransformableResource resource, int outWidth, int outHeight);
}
