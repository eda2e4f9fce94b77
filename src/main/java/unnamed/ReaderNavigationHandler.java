/*
 * Handles a fragment result, given as a string key and a Bundle. It turns the bundle into a
 * Destination, navigates the fragment's view model there, then records how the chapter was opened.
 * Variant 0 reads a chapter id and an anchor. Any other variant reads a chapter id, a progress
 * value and a cfi_link.
 */
package unnamed;

import android.os.Bundle;

import com.mirarel.nextory.epub.ui.Destination;
import com.mirarel.nextory.epub.ui.ReaderFragment;
import com.mirarel.nextory.epub.ui.ReaderViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ReaderNavigationHandler implements Function2 {
    public final int variant;
    public final ReaderFragment fragment;

    public ReaderNavigationHandler(ReaderFragment readerFragment, int i) {
        this.variant = i;
        this.fragment = readerFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit kotlinUnit = Unit.INSTANCE;
        ReaderFragment readerFragment = this.fragment;
        String str = "";
        int i = this.variant;
        String str2 = (String) obj;
        Bundle bundle = (Bundle) obj2;
        switch (i) {
            case 0:
                // The string key is checked for null but not otherwise used.
                Intrinsics.checkNotNullParameter(str2, "<unused var>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                // A missing chapter_id becomes an empty string rather than null.
                String string = bundle.getString("chapter_id");
                if (string != null) {
                    str = string;
                }
                Destination destination = new Destination(str, null, null, null, bundle.getString("anchor"));
                ReaderViewModel readerViewModel = readerFragment.getReaderViewModel();
                readerViewModel.navigate(destination);
                // Navigation runs before tracking, and trackOpen gets this destination's spine id
                // tagged as a chapter open.
                readerViewModel.trackOpen(ChapterOpenSource.INSTANCE, destination.getSpineId());
                return kotlinUnit;
            default:
                Intrinsics.checkNotNullParameter(str2, "<unused var>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                String string2 = bundle.getString("chapter_id");
                if (string2 != null) {
                    str = string2;
                }
                // getDouble returns 0.0 when progress is absent, so a missing value navigates with
                // progress 0.0.
                double d = bundle.getDouble("progress");
                String string3 = bundle.getString("cfi_link");
                // A missing cfi_link also falls back to an empty string; the open is then tracked
                // as a progress open.
                String cfiLink = string3 != null ? string3 : "";
                Destination destination2 = new Destination(str, null, cfiLink, Double.valueOf(d), null);
                ReaderViewModel readerViewModel2 = readerFragment.getReaderViewModel();
                readerViewModel2.navigate(destination2);
                readerViewModel2.trackOpen(ProgressOpenSource.INSTANCE, destination2.getSpineId());
                return kotlinUnit;
        }
    }
}
