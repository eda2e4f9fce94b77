/*
 * Comparator whose rule is chosen by kind. Kinds 0 to 2 order Files, 3 orders byte arrays, 4
 * orders in-app messaging campaigns, and 5 to 7 call static a() comparisons on other classes. Any
 * other kind compares ih0.c entries by their a() values. Each branch casts both arguments, so
 * pairing a kind with the wrong element type throws ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutMeasuredItem;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasuredItemKt;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.text.android.LayoutIntrinsics;

import com.google.internal.firebase.inappmessaging.v1.CampaignProto$ThickContent;

import java.io.File;
import java.util.Comparator;

public final class SortComparator implements Comparator {
    // Selects which of the comparisons below is applied.
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                File file = (File) obj;
                // Files are sorted newest first because the operands are swapped. For example, a
                // file modified at 200 sorts before one modified at 100, since Long.compare(200,
                // 100) is positive for the older first argument.
                return Long.compare(((File) obj2).lastModified(), file.lastModified());
            case 1:
                File file2 = (File) obj;
                // Names are sorted in descending order, again by swapping the operands.
                return ((File) obj2).getName().compareTo(file2.getName());
            case 2:
                File file3 = (File) obj;
                File file4 = (File) obj2;
                String name = file3.getName();
                int prefixLength = mh0.f;
                // Only the first mh0.f characters of each name are compared, in ascending order. A
                // name shorter than that makes substring throw StringIndexOutOfBoundsException.
                return name.substring(0, prefixLength).compareTo(file4.getName().substring(0, prefixLength));
            case 3:
                byte[] bytes = (byte[]) obj;
                byte[] otherBytes = (byte[]) obj2;
                // Shorter arrays sort first. Arrays of equal length compare byte by byte as signed
                // values, so 0x80 (-128) sorts before 0x01, because -128 - 1 is negative. The int
                // subtraction cannot overflow.
                if (bytes.length == otherBytes.length) {
                    for (int i2 = 0; i2 < bytes.length; i2++) {
                        byte b = bytes[i2];
                        byte b2 = otherBytes[i2];
                        if (b != b2) {
                            return b - b2;
                        }
                    }
                    return 0;
                }
                return bytes.length - otherBytes.length;
            case 4:
                // Test campaigns come first, then by priority.
                CampaignProto$ThickContent content = (CampaignProto$ThickContent) obj;
                CampaignProto$ThickContent otherContent = (CampaignProto$ThickContent) obj2;
                // This returns -1 when only the first campaign is a test campaign and 1 when only
                // the second is. Otherwise it compares priority values in ascending order; for
                // example, two non-test campaigns with values 1 and 3 give -1.
                return (!content.getIsTestCampaign() || otherContent.getIsTestCampaign()) ? (!otherContent.getIsTestCampaign() || content.getIsTestCampaign()) ? Integer.compare(content.getPriority().getValue(), otherContent.getPriority().getValue()) : 1 : -1;
            case 5:
                return LayoutIntrinsics.a((iw2) obj, (iw2) obj2);
            case 6:
                return LayoutNode.a((LayoutNode) obj, (LayoutNode) obj2);
            case 7:
                return LazyLayoutMeasuredItemKt.a((LazyLayoutMeasuredItem) obj, (LazyLayoutMeasuredItem) obj2);
            default:
                ih0.c entry = (ih0.c) obj;
                ih0.c otherEntry = (ih0.c) obj2;
                // The default branch compares the a() values with compareTo, so a null a() on the
                // first entry throws.
                return entry.a().compareTo(otherEntry.a());
        }
    }
}
