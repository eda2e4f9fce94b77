/*
 * Declares an abstract contract for three Kotlin suspend-style operations: reading the measurement
 * API status, and registering an attribution source or trigger by URI.
 */
package unnamed;

import android.net.Uri;
import android.view.InputEvent;

import kotlin.coroutines.Continuation;

public abstract class AttributionRegistrar {
    public abstract Object getMeasurementApiStatus(Continuation continuation);

    public abstract Object registerSource(Uri uri, InputEvent inputEvent, Continuation continuation);

    public abstract Object registerTrigger(Uri uri, Continuation continuation);
}
