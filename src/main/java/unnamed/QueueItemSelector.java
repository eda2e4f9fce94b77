/*
 * Computes one of two facts about a LibraryProduct's formats each time it is invoked, chosen by
 * variant: which Item2 to prefer, or whether the product has an upcoming format while none is
 * ready.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class QueueItemSelector implements ResultSupplier {
    public final int variant;
    public final LibraryProduct queue;

    public QueueItemSelector(LibraryProduct libraryProduct, int i) {
        this.variant = i;
        this.queue = libraryProduct;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                // Picks the first format whose progress has started, otherwise the first format
                Iterator it = this.queue.formats.iterator();
                Object next;
                // An empty format list yields null.
                if (!it.hasNext()) {
                    next = null;
                } else {
                    next = it.next();
                    // A single format is returned without checking its progress.
                    if (it.hasNext()) {
                        FormatProgress formatProgress = ((Item2) next).getProgress();
                        // rank is 0 for a started format and 1 otherwise, so the scan keeps the
                        // earliest format with the lowest rank; the strict comparison means ties
                        // keep the earlier one. Example: [not started, started, started] picks the
                        // second.
                        int rank = (formatProgress != null && formatProgress.started ? 1 : 0) ^ 1;
                        do {
                            Object next3 = it.next();
                            FormatProgress formatProgress2 = ((Item2) next3).getProgress();
                            int rank2 = (formatProgress2 != null && formatProgress2.started ? 1 : 0) ^ 1;
                            if (rank > rank2) {
                                next = next3;
                                rank = rank2;
                            }
                        } while (it.hasNext());
                    }
                }
                return (Item2) next;
            }
            default: {
                // True when some format is upcoming, none is ready and the first readable one is not upcoming
                LibraryProduct queue = this.queue;
                Item2 first = queue.firstReadableFormat();
                FormatState state = first != null ? first.getState() : null;
                boolean z = false;
                // A null first readable format, or one with a null state, counts as not upcoming.
                boolean notUpcoming = state != FormatState.UPCOMING;
                List formats = queue.formats;
                // An empty format list returns false.
                if (!formats.isEmpty()) {
                    Iterator it = formats.iterator();
                    // Returns false unless at least one format is UPCOMING.
                    do {
                        if (!it.hasNext()) {
                            return z;
                        }
                    } while (((Item2) it.next()).getState() != FormatState.UPCOMING);
                    Iterator it2 = formats.iterator();
                    // Any ready format returns false, whatever the states of the others.
                    while (it2.hasNext()) {
                        if (((Item2) it2.next()).isReady()) {
                            return z;
                        }
                    }
                    // Reached only with an UPCOMING format and no ready one; the answer then
                    // depends on the first readable format alone.
                    if (notUpcoming) {
                        z = true;
                    }
                }
                return z;
            }
        }
    }
}
