/*
 * Callback interface with one method for each indexed Serializable item and one for completion.
 */
package unnamed;

import java.io.Serializable;

public interface EventListener {
    void onItem(int index, Serializable value);

    void onFinished();
}
