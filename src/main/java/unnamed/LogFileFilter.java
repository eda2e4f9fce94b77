/*
 * File name filter whose mode, fixed at construction, picks a prefix test. Mode 0 matches "aqs.",
 * 1 matches ".ae", 2 matches "event", and any other mode matches "event" names not ending in an
 * underscore, so "event1_" passes mode 2 but not mode 3.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class LogFileFilter implements FilenameFilter {

    public final int filterType;

    public LogFileFilter(int i) {
        this.filterType = i;
    }

    @Override
    public boolean accept(File file, String name) {
        switch (this.filterType) {
            case 0:
                return name.startsWith("aqs.");
            case 1:
                return name.startsWith(".ae");
            case 2:
                return name.startsWith("event");
            default:
                return name.startsWith("event") && !name.endsWith("_");
        }
    }
}
