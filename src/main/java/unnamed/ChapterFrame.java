/*
 * Models one chapter entry tagged "CHAP": an element id, a start and end time, a start and end
 * offset, and an array of nested tracks. Two entries are equal only when all six values match. The
 * hash uses only the scalar fields and the id.
 */
package unnamed;

import java.util.Objects;

import java.util.Arrays;
import java.util.Objects;

public final class ChapterFrame extends LabeledTrack {

    public final String elementId;
    public final int startTime;
    public final int endTime;
    public final long startOffset;
    public final long endOffset;
    public final LabeledTrack[] subFrames;

    public ChapterFrame(String elementId, int startTime, int endTime, long startOffset, long endOffset, LabeledTrack[] subFrames) {
        // Fixes the parent label, so every chapter shares the same tag.
        super("CHAP");
        this.elementId = elementId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.subFrames = subFrames;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ChapterFrame.class == obj.getClass()) {
            ChapterFrame chapterFrame = (ChapterFrame) obj;
            // Arrays.equals compares the nested tracks element by element, so two separately built
            // arrays with equal contents still count as equal.
            if (this.startTime == chapterFrame.startTime && this.endTime == chapterFrame.endTime && this.startOffset == chapterFrame.startOffset && this.endOffset == chapterFrame.endOffset && Objects.equals(this.elementId, chapterFrame.elementId) && Arrays.equals(this.subFrames, chapterFrame.subFrames)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // The hash leaves out subFrames. This still agrees with equals, because equal objects have
        // equal scalars. Each offset is cut to its low 32 bits by the int cast. With all values
        // zero, the result is 527*31^4.
        int hash = (((((((this.startTime + 527) * 31) + this.endTime) * 31) + ((int) this.startOffset)) * 31) + ((int) this.endOffset)) * 31;
        String str = this.elementId;
        return hash + (str != null ? str.hashCode() : 0);
    }
}
