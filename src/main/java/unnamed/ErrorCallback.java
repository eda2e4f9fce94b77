/*
 * Callback that reports a failure with a numeric code, an IOException and the payload bytes.
 */
package unnamed;

import java.io.IOException;

public interface ErrorCallback {
    void onFailure(int code, IOException exception, byte[] data);
}
