/*
 * Callbacks for a download task's progress, completion, error, queuing and pausing, each with an
 * id.
 */
package unnamed;

public interface DownloadListener {
    void onProgress(int id, DownloadTask2 task, int progress);
    void onCompleted(int id, DownloadTask2 task);
    void onError(int id, DownloadTask2 task, Exception e);
    void onQueued(int id, DownloadTask2 task);
    void onPaused(int id, DownloadTask2 task);
}
