package unnamed;

/**
 * What the download settings screen knows about the space downloads take: not measured yet
 * (EmptyState) or measured (DownloadedContent).
 */
public abstract class DownloadState {
}
