/*
 * Decides whether to render in software. HARDWARE always answers false and SOFTWARE always answers
 * true, while AUTOMATIC decides from the API level, the low-RAM flag and the memory class.
 */
package unnamed;

public enum RenderMode {
    AUTOMATIC,
    HARDWARE,
    SOFTWARE;

    public boolean useSoftwareRendering(int apiLevel, boolean isLowRam, int memoryClass) {
        // The switch uses ordinal, so reordering the constants changes the results.
        switch (this.ordinal()) {
            case 1: // HARDWARE
                return false;
            case 2: // SOFTWARE
                return true;
            default: // AUTOMATIC
                // With apiLevel 30, not low-RAM and memoryClass 4, all three checks fail and the
                // result is false; with memoryClass 5 the result is true.
                if (isLowRam && apiLevel < 28) {
                    return true;
                }
                if (memoryClass > 4) {
                    return true;
                }
                if (apiLevel <= 25) {
                    return true;
                }
                return false;
        }
    }
}
