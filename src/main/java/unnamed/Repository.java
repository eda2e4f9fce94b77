/*
 * Interface extending Store with lookups by Key, a list of entries, settings, a sameness check
 * against another Repository and resolution of a QueryRequest.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function1;

public interface Repository extends Store {
    Collection fetchItems(Key key, Function1 function1);

    Response findItem(Key key);

    List getEntries();

    BuiltIns getSettings();

    boolean isSameAs(Repository other);

    Object resolve(QueryRequest key);
}
