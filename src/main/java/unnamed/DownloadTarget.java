/*
 * Mutable holder that pairs a download url with its path and TargetInfo.
 */
package unnamed;

public final class DownloadTarget {
    public String path;
    public TargetInfo info;
    public String url;
}
