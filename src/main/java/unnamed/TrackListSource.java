/*
 * Abstract source whose subclasses supply a list of tracks through getTracks.
 */
package unnamed;

import java.util.List;

public abstract class TrackListSource {
    public abstract List getTracks();
}
