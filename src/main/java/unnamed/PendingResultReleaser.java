/*
 * When the garbage collector finalizes this object, it passes result.zam() to
 * BasePendingResult.zal before the superclass finalizer runs.
 */
package unnamed;

import com.google.android.gms.common.api.internal.BasePendingResult;

public final class PendingResultReleaser {
  public final BasePendingResult result;

  public PendingResultReleaser(BasePendingResult result) {
    this.result = result;
  }

  @Override
  public final void finalize() throws Throwable {
    BasePendingResult.zal(result.zam());
    super.finalize();
  }
}
