/*
 * An immutable value type for one clip that pairs a text source with an audio source. Besides the
 * sources, it holds an id, spine and package identifiers, and start, end and duration integers.
 * The constructor rejects null for each string argument before storing it, and getId returns the
 * clip id to SmilItem callers. equals, hashCode and toString cover all nine fields in the same
 * order, so two clips are equal only when every field matches.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SmilClip extends SmilItem {
    public final String audioSource;
    public final String clipId;
    public final int clipStart;
    public final int clipEnd;
    public final int duration;
    public final String packageSpineId;
    public final long packageId;
    public final String spineId;
    public final String textSource;

    public SmilClip(String id, String packageSpineId, String spineId, long packageId, String textSrc, String audioSrc, int clipStart, int clipEnd, int duration) {
        // The id also goes to the SmilItem constructor, and it is stored here as clipId, which is
        // the value getId returns.
        super(id);
        // Each check throws for a null argument; packageId and the three ints are primitives and
        // need no check.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(packageSpineId, "packageSpineId");
        Intrinsics.checkNotNullParameter(spineId, "spineId");
        Intrinsics.checkNotNullParameter(textSrc, "textSrc");
        Intrinsics.checkNotNullParameter(audioSrc, "audioSrc");
        this.clipId = id;
        this.packageSpineId = packageSpineId;
        this.spineId = spineId;
        this.packageId = packageId;
        this.textSource = textSrc;
        this.audioSource = audioSrc;
        this.clipStart = clipStart;
        this.clipEnd = clipEnd;
        this.duration = duration;
    }

    @Override // unnamed.SmilItem
    public final String getId() {
        return this.clipId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SmilClip)) {
            return false;
        }
        SmilClip smilClip = (SmilClip) obj;
        // Fields are checked in declaration order and the first mismatch returns false. Strings
        // are compared by value through areEqual, and numbers with !=.
        if (!Intrinsics.areEqual(this.clipId, smilClip.clipId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.packageSpineId, smilClip.packageSpineId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.spineId, smilClip.spineId)) {
            return false;
        }
        if (this.packageId != smilClip.packageId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textSource, smilClip.textSource)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.audioSource, smilClip.audioSource)) {
            return false;
        }
        if (this.clipStart != smilClip.clipStart) {
            return false;
        }
        if (this.clipEnd != smilClip.clipEnd) {
            return false;
        }
        return this.duration == smilClip.duration;
    }

    @Override
    public final int hashCode() {
        // Folds with multiplier 31 in the order clipId, packageSpineId, spineId, packageId,
        // textSource, audioSource, clipStart, clipEnd, duration, passing each string through
        // combineHash. This is the same order equals checks the fields.
        int hash = DataClassSupport.combineHash(DataClassSupport.combineHash(this.clipId.hashCode() * 31, 31, this.packageSpineId), 31, this.spineId);
        // Reduces the long to an int by XORing its high and low 32 bits, as Long.hashCode does;
        // for example, 0x100000002 gives 1 ^ 2 = 3.
        long packageId = this.packageId;
        return ((DataClassSupport.combineHash(DataClassSupport.combineHash((hash + ((int) (packageId ^ (packageId >>> 32)))) * 31, 31, this.textSource), 31, this.audioSource) + this.clipStart) * 31 + this.clipEnd) * 31 + this.duration;
    }

    @Override
    public final String toString() {
        // The output starts with Smil(id= and labels the sources textSrc and audioSrc, matching
        // the constructor parameter names rather than the field names.
        StringBuilder sb = new StringBuilder("Smil(id=");
        sb.append(this.clipId);
        sb.append(", packageSpineId=");
        sb.append(this.packageSpineId);
        sb.append(", spineId=");
        sb.append(this.spineId);
        sb.append(", packageId=");
        sb.append(this.packageId);
        sb.append(", textSrc=");
        sb.append(this.textSource);
        sb.append(", audioSrc=");
        sb.append(this.audioSource);
        sb.append(", clipStart=");
        sb.append(this.clipStart);
        sb.append(", clipEnd=");
        sb.append(this.clipEnd);
        sb.append(", duration=");
        return DataClassSupport.finishToString(sb, this.duration, ")");
    }
}
