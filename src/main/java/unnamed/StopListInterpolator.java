/*
 * Builds an interpolator from a list of ValuePair objects, each holding two StopPoints. Unless the
 * variant is 1, each pair whose two stop lists differ in length is resampled so both share one set
 * of stop positions. Variant 0 then yields a ListInterpolator, and every other variant a
 * KeyframeInterpolator.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class StopListInterpolator extends SuspendActionBase {
    public final int variant;

    // Variant 1 keeps the pairs as given; every other variant aligns their stops first.
    public StopListInterpolator(ArrayList list, int i) {
        super(i == 1 ? list : alignStops(list), 0);
        this.variant = i;
    }

    // Resamples each pair of stop lists of unequal length onto their merged, de-duplicated positions.
    private static ArrayList alignStops(ArrayList arrayList) {
        // The list is updated in place and the same object is returned.
        for (int i = 0; i < arrayList.size(); i++) {
            ValuePair valuePair = (ValuePair) arrayList.get(i);
            StopPoints objE = (StopPoints) valuePair.first;
            StopPoints stopPoints = (StopPoints) valuePair.second;
            // Pairs with a null side are left as they are. So are pairs with equal-length lists,
            // even when their positions differ.
            if (objE != null && stopPoints != null && objE.ts.length != stopPoints.ts.length) {
                float[] ts = new float[objE.ts.length + stopPoints.ts.length];
                System.arraycopy(objE.ts, 0, ts, 0, objE.ts.length);
                System.arraycopy(stopPoints.ts, 0, ts, objE.ts.length, stopPoints.ts.length);
                Arrays.sort(ts);
                // Starting from NaN, which equals nothing, keeps the first value; each later value
                // is kept only when it differs from the last kept one, compacting the sorted array
                // in place. For [0, 0.5, 1] and [0, 1] the merged [0, 0, 0.5, 1, 1] becomes [0,
                // 0.5, 1], with i2 = 3.
                float f2 = Float.NaN;
                int i2 = 0;
                for (int i3 = 0; i3 < ts.length; i3++) {
                    float f3 = ts[i3];
                    if (!(f2 == f3)) {
                        ts[i2] = ts[i3];
                        f2 = ts[i2];
                        i2++;
                    }
                }
                float[] fArrCopyOfRange = Arrays.copyOfRange(ts, 0, i2);
                // Both sides are resampled at the same positions, so their lengths now match.
                StopPoints resampledFirst = objE.resample(fArrCopyOfRange);
                StopPoints resampledSecond = stopPoints.resample(fArrCopyOfRange);
                valuePair = new ValuePair(resampledFirst, resampledSecond);
            }
            arrayList.set(i, valuePair);
        }
        return arrayList;
    }

    @Override // unnamed.SuspendActionBase
    public final Interpolator createInterpolator() {
        switch (this.variant) {
            case 0:
                return new ListInterpolator((List) this.values, 0);
            default:
                return new KeyframeInterpolator((List) this.values);
        }
    }
}
