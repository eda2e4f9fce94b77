/*
 * Holds the state of HlsDownloader.downloadBookFile across suspensions, keeping the download
 * target, the resume result and the label. When resumed, it calls downloadBookFile again with
 * itself so the download carries on from the stored label.
 */
package unnamed;

import com.mirarel.nextory.common.download.hls.HlsDownloader;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HlsDownloadContinuation extends ContinuationImpl {
    public DownloadTarget target;
    public Object result;
    public final HlsDownloader downloader;
    public int label;

    public HlsDownloadContinuation(HlsDownloader hlsDownloader, Continuation $completion) {
        super($completion);
        this.downloader = hlsDownloader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the label as a resumption rather than a first call.
        this.label |= Integer.MIN_VALUE;
        return this.downloader.downloadBookFile(null, null, null, this);
    }
}
