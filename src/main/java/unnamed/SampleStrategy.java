/*
 * Computes a downscale factor and a rounding mode for fitting a source size to a target size, with
 * five variants chosen by kind. Any other kind returns 1 and QUALITY. Variants 0, 1 and 4 return
 * reciprocals of powers of two, 3 returns an exact ratio, and 2 caps the default strategy at 1 so
 * it never enlarges.
 */
package unnamed;

public final class SampleStrategy extends ScaleStrategy {
    // Selects which scaling variant this instance implements.
    public final int kind;

    public SampleStrategy(int kind) {
        this.kind = kind;
    }

    @Override
    public final float computeScale(int sourceWidth, int sourceHeight, int targetWidth, int targetHeight) {
        switch (this.kind) {
            case 0:
                // Integer-divides each dimension, takes the smaller ratio and rounds it down to a
                // power of two; 1000x800 to 300x300 gives min(2, 3) = 2, scale 1/2. A ratio of 0
                // yields 1.
                int min = Math.min((int) (sourceHeight / targetHeight), (int) (sourceWidth / targetWidth));
                return min != 0 ? 1.0f / Integer.highestOneBit(min) : 1.0f;
            case 1:
                // Rounds the larger ratio up, then up again to a power of two so the result fits
                // the target; ratios 3.3 and 2.7 give ceil 4 and scale 1/4, while a ceil of 5
                // gives 1/8.
                int ceil = (int) Math.ceil(Math.max((float) sourceHeight / targetHeight, (float) sourceWidth / targetWidth));
                int highest = Math.max(1, Integer.highestOneBit(ceil));
                return 1.0f / (highest << (highest < ceil ? 1 : 0));
            case 2:
                return Math.min(1.0f, ScaleStrategy.DEFAULT.computeScale(sourceWidth, sourceHeight, targetWidth, targetHeight));
            case 3:
                // Fill ratio: the larger of the two target-to-source ratios, so the scaled image
                // covers the target in both dimensions.
                return Math.max((float) targetWidth / sourceWidth, (float) targetHeight / sourceHeight);
            case 4:
                if (ScaleStrategy.EXACT_SCALING) {
                    return Math.min((float) targetWidth / sourceWidth, (float) targetHeight / sourceHeight);
                }
                // Integer ratios again, but the larger one, rounded down to a power of two; 0
                // means the source already fits.
                int max = Math.max(sourceHeight / targetHeight, sourceWidth / targetWidth);
                if (max == 0) {
                    return 1.0f;
                }
                return 1.0f / Integer.highestOneBit(max);
            default:
                return 1.0f;
        }
    }

    @Override
    public final SampleRounding chooseMode(int sourceWidth, int sourceHeight, int targetWidth, int targetHeight) {
        switch (this.kind) {
            case 0:
                return SampleRounding.QUALITY;
            case 1:
                return SampleRounding.MEMORY;
            case 2:
                // A factor of exactly 1 means no downscale and is reported as QUALITY; otherwise
                // the default strategy decides.
                return computeScale(sourceWidth, sourceHeight, targetWidth, targetHeight) == 1.0f ? SampleRounding.QUALITY : ScaleStrategy.DEFAULT.chooseMode(sourceWidth, sourceHeight, targetWidth, targetHeight);
            case 3:
                return SampleRounding.QUALITY;
            case 4:
                return ScaleStrategy.EXACT_SCALING ? SampleRounding.QUALITY : SampleRounding.MEMORY;
            default:
                return SampleRounding.QUALITY;
        }
    }
}
