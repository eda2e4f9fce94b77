/*
 * Value record for one download of a format for a product and profile: progress, status, start and
 * update times, storage directory, size, an optional notification id, a failure reason and a
 * requirements flag. Progress, status, update time, size and failure reason can be changed in
 * place; everything else is fixed. Equality and hashing cover all twelve fields, and DEFAULT
 * stands for an empty download.
 */
package unnamed;

import kotlin.text.Regex;
import kotlin.jvm.internal.Intrinsics;
import java.time.Instant;

public final class Download {
    /**
     * The whole path must end in audiobook_cache or book_cache, a slash and digits only;
     * "/x/book_cache/42" matches, "/x/book_cache/a1" does not.
     */
    public static final Regex PATH_PATTERN = new Regex("^.*(audiobook_cache|book_cache)/\\d+$");
    public final long formatId;
    public final long productId;
    public final long profileId;
    public float progress;
    public DownloadStatus status;
    public final Instant startTime;
    public Instant updateTime;
    public final String directory;
    public long size;
    public final Integer notificationId;
    public FailureReason failureReason;
    public final boolean ignoreRequirements;

    /**
     * Parameter order differs from field order: progress comes first and the size comes before the
     * failure reason and status. Only notificationId may be null; the other reference arguments
     * are checked.
     */
    public Download(float progress, long formatId, long productId, long profileId, long size, FailureReason failureReason, DownloadStatus status, Integer notificationId, String directory, Instant startTime, Instant updateTime, boolean ignoreRequirements) {
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(startTime, "startTime");
        Intrinsics.checkNotNullParameter(updateTime, "updateTime");
        Intrinsics.checkNotNullParameter(directory, "directory");
        Intrinsics.checkNotNullParameter(failureReason, "failureReason");
        this.formatId = formatId;
        this.productId = productId;
        this.profileId = profileId;
        this.progress = progress;
        this.status = status;
        this.startTime = startTime;
        this.updateTime = updateTime;
        this.directory = directory;
        this.size = size;
        this.notificationId = notificationId;
        this.failureReason = failureReason;
        this.ignoreRequirements = ignoreRequirements;
    }

    public final String getDirectory() {
        return this.directory;
    }

    public final FailureReason getFailureReason() {
        return this.failureReason;
    }

    public final long getFormatId() {
        return this.formatId;
    }

    public final boolean getIgnoreRequirements() {
        return this.ignoreRequirements;
    }

    public final Integer getNotificationId() {
        return this.notificationId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Download)) {
            return false;
        }
        Download download = (Download) other;
        // Progress uses Float.compare, so NaN equals NaN and 0.0 differs from -0.0. Status and
        // failure reason are compared by reference.
        if (this.formatId != download.formatId || this.productId != download.productId || this.profileId != download.profileId || Float.compare(this.progress, download.progress) != 0 || this.status != download.status || !Intrinsics.areEqual(this.startTime, download.startTime) || !Intrinsics.areEqual(this.updateTime, download.updateTime) || !Intrinsics.areEqual(this.directory, download.directory) || this.size != download.size || !Intrinsics.areEqual(this.notificationId, download.notificationId) || this.failureReason != download.failureReason || this.ignoreRequirements != download.ignoreRequirements) {
            return false;
        }
        return true;
    }

    public final long getProductId() {
        return this.productId;
    }

    public final long getProfileId() {
        return this.profileId;
    }

    public final float getProgress() {
        return this.progress;
    }

    @Override
    public final int hashCode() {
        long formatId = this.formatId;
        long productId = this.productId;
        long profileId = this.profileId;
        // Each long is folded by XOR of its halves and chained with multiplier 31; the progress is
        // mixed in by hashFloatBits.
        int progressHash = PathShapes2.hashFloatBits(this.progress, ((((int) (formatId ^ (formatId >>> 32))) * 31 + ((int) (productId ^ (productId >>> 32)))) * 31 + ((int) (profileId ^ (profileId >>> 32)))) * 31, 31);
        int statusHash = (this.status.hashCode() + progressHash) * 31;
        int startTimeHash = (this.startTime.hashCode() + statusHash) * 31;
        int directoryHash = MiscUtils.hashMix((this.updateTime.hashCode() + startTimeHash) * 31, 31, this.directory);
        long size = this.size;
        Integer num = this.notificationId;
        // A null notification id adds 0 to the hash.
        int notificationHash = ((directoryHash + (int) (size ^ (size >>> 32))) * 31 + (num == null ? 0 : num.hashCode())) * 31;
        // 1231 and 1237 are Boolean.hashCode values for true and false.
        return (this.failureReason.hashCode() + notificationHash) * 31 + (this.ignoreRequirements ? 1231 : 1237);
    }

    public final long getSize() {
        return this.size;
    }

    public final Instant getStartTime() {
        return this.startTime;
    }

    public final DownloadStatus getStatus() {
        return this.status;
    }

    public final Instant getUpdateTime() {
        return this.updateTime;
    }

    public final boolean isQueuedOrDownloaded() {
        // Only queued, downloading and downloaded count; every other status gives false.
        return this.status == DownloadStatus.QUEUED || this.status == DownloadStatus.DOWNLOADING || this.status == DownloadStatus.DOWNLOADED;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Download(formatId=");
        sb.append(this.formatId);
        sb.append(", productId=");
        sb.append(this.productId);
        sb.append(", profileId=");
        sb.append(this.profileId);
        sb.append(", progress=");
        sb.append(this.progress);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", startTime=");
        sb.append(this.startTime);
        sb.append(", updateTime=");
        sb.append(this.updateTime);
        sb.append(", directory=");
        sb.append(this.directory);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(", notificationId=");
        sb.append(this.notificationId);
        sb.append(", failureReason=");
        sb.append(this.failureReason);
        sb.append(", ignoreRequirements=");
        sb.append(this.ignoreRequirements);
        sb.append(")");
        return sb.toString();
    }

    /** An empty download: nothing stored (DownloadMapper.toDownloadInfo). */
    public static final Download DEFAULT = new Download(0f, 0L, 0L, 0L, 0L, FailureReason.NONE, DownloadStatus.NONE, null, "", Instant.EPOCH, Instant.EPOCH, false);
}
