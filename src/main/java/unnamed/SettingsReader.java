/*
 * Contract for reading integer settings by key through an Android Context.
 */
package unnamed;

import android.content.Context;

public interface SettingsReader {
   int readCount(Context context, String key);

   int readInt(Context context, String key, boolean flag);
}
