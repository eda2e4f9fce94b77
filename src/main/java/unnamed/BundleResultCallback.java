/*
 * Callback that receives an int together with a Bundle.
 */
package unnamed;

import android.os.Bundle;

public interface BundleResultCallback
{
  void onResult(int i, Bundle bundle);
}
