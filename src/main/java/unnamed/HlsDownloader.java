/*
 * Downloads an HLS stream into a cache and can later remove it. download loads the manifest and
 * keeps only streamKeys when that list is not empty. It expands the result into sorted entries for
 * media playlists, key URIs, init segments and media segments, merges contiguous byte ranges, and
 * drops ranges that are fully cached. The remaining entries run as recycled tasks on the executor,
 * with progress reported through DownloadProgress. activeTasks is shared between the download loop
 * and the locked helpers, and addTask refuses new tasks once canceled is set. removeCachedData
 * walks the same playlists and removes every entry from the cache.
 */
package unnamed;

import androidx.media3.datasource.DataSpec;
import android.net.Uri;

import androidx.media3.common.PriorityTaskManager$PriorityTooLowException;
import androidx.media3.exoplayer.hls.playlist.HlsPlaylistParser;

import j$.util.Objects;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class HlsDownloader {
    public final CacheStorage cache;
    public final CacheKeyFactory cacheKeyFactory;
    /**
     * Read by addTask under the activeTasks lock and on each round of download and loadManifest;
     * volatile, so those reads see writes made by other threads.
     */
    public volatile boolean canceled;
    public final DataSourceFactory dataSourceFactory;
    public final DataSpec manifestSpec;
    public final Executor executor;
    public final HlsPlaylistParser playlistParser;
    /**
     * A new list copied from localConfig.streamKeys.
     */
    public final ArrayList streamKeys;
    /**
     * 20000 ms passed through BuildInfo.msToUs; mergeSegments uses it as the allowed gap between
     * startTimeUs values.
     */
    public final long timeoutMs;
    /**
     * Holds tasks that were submitted and not yet collected; every change goes through a
     * synchronized helper.
     */
    public final ArrayList activeTasks;

    public HlsDownloader(DownloadItem downloadItem, DataSourceFactory dataSourceFactory, Executor executor) {
        HlsPlaylistParser parser = new HlsPlaylistParser();
        downloadItem.localConfig.getClass();
        LocalConfig localConfig = downloadItem.localConfig;
        this.manifestSpec = toDataSpec(localConfig.uri);
        this.playlistParser = parser;
        this.streamKeys = new ArrayList<>(localConfig.streamKeys);
        this.dataSourceFactory = dataSourceFactory;
        this.executor = executor;
        CacheStorage cacheStorage = dataSourceFactory.cache;
        cacheStorage.getClass();
        this.cache = cacheStorage;
        this.cacheKeyFactory = dataSourceFactory.cacheKeyFactory;
        this.activeTasks = new ArrayList<>();
        this.timeoutMs = BuildInfo.msToUs(20000L);
    }

    public static void addSegment(MediaPlaylist mediaPlaylist, PlaylistSegment playlistSegment, HashSet seenKeyUris, ArrayList segments) {
        // Turns the segment's relative start into a start time on the timeline of the whole
        // playlist.
        long startTimeUs = playlistSegment.relativeStartTimeUs + mediaPlaylist.startTimeUs;
        String baseUri = mediaPlaylist.baseUri;
        String keyUri = playlistSegment.keyUri;
        if (keyUri != null) {
            Uri resolvedKeyUri = DateFormatter.resolve(baseUri, keyUri);
            // seenKeyUris is shared by every playlist in one getSegments call, so each resolved
            // key URI is added once, at the start time of the first segment that uses it.
            if (seenKeyUris.add(resolvedKeyUri)) {
                segments.add(new SegmentEntry(startTimeUs, toDataSpec(resolvedKeyUri)));
            }
        }
        Uri segmentUri = DateFormatter.resolve(baseUri, playlistSegment.url);
        long byteRangeOffset = playlistSegment.byteRangeOffset;
        long byteRangeLength = playlistSegment.byteRangeLength;
        // The segment entry keeps the byte offset and length given in the playlist.
        segments.add(new SegmentEntry(startTimeUs, new DataSpec(segmentUri, byteRangeOffset, byteRangeLength)));
    }

    public static DataSpec toDataSpec(Uri uri) {
        DataSpecBuilder dataSpecBuilder = new DataSpecBuilder();
        dataSpecBuilder.uri = uri;
        // Every manifest, playlist and key spec built here carries flags 1.
        dataSpecBuilder.flags = 1;
        return dataSpecBuilder.build();
    }

    /**
     * Compacts segments in place: nextIndex is the write position, and lastIndexByKey maps each
     * cache key to the index of the last kept entry with that key.
     */
    public static void mergeSegments(ArrayList segments, CacheKeyFactory cacheKeyFactory, long maxStartTimeDiff) {
        HashMap lastIndexByKey = new HashMap();
        int nextIndex = 0;
        for (int index = 0; index < segments.size(); index++) {
            SegmentEntry segmentEntry = (SegmentEntry) segments.get(index);
            DataSpec dataSpec = segmentEntry.dataSpec;
            String key = cacheKeyFactory.getKey(dataSpec);
            Integer lastIndex = (Integer) lastIndexByKey.get(key);
            SegmentEntry lastEntry = lastIndex == null ? null : (SegmentEntry) segments.get(lastIndex.intValue());
            if (lastEntry != null) {
                long lastStartTimeUs = lastEntry.startTimeUs;
                // A merge needs the same cache key, a start within the window, the same URI, a
                // known earlier length, a range that starts exactly where the earlier one ends,
                // and an equal key, flags, method and headers.
                if (segmentEntry.startTimeUs <= lastStartTimeUs + maxStartTimeDiff) {
                    DataSpec lastSpec = lastEntry.dataSpec;
                    Uri lastUri = lastSpec.uri;
                    Uri uri = dataSpec.uri;
                    if (lastUri.equals(uri)) {
                        long lastLength = lastSpec.length;
                        long mergedLength = -1;
                        if (lastLength != -1 && lastSpec.position + lastLength == dataSpec.position && Objects.equals(lastSpec.key, dataSpec.key) && lastSpec.flags == dataSpec.flags && lastSpec.httpMethod == dataSpec.httpMethod && lastSpec.httpRequestHeaders.equals(dataSpec.httpRequestHeaders)) {
                            long length = dataSpec.length;
                            if (length != -1) {
                                // For example, a kept range at position 0 with length 100,
                                // followed by one at position 100 with length 50, becomes position
                                // 0 with length 150 and keeps the earlier start time; a later
                                // length of -1 makes the merged length -1, after which no range
                                // can join it.
                                mergedLength = lastLength + length;
                            }
                            DataSpec subrange = lastSpec.subrange(0L, mergedLength);
                            lastIndex.getClass();
                            segments.set(lastIndex.intValue(), new SegmentEntry(lastStartTimeUs, subrange));
                            // The merged entry stays at lastIndex, so a third contiguous range can
                            // join it too; the current entry is dropped.
                            continue;
                        }
                    }
                }
            }
            // An entry that is not merged becomes the latest one for its key.
            lastIndexByKey.put(key, Integer.valueOf(nextIndex));
            segments.set(nextIndex, segmentEntry);
            nextIndex++;
        }
        // Drops the stale slots that lie past the compacted entries.
        BuildInfo.removeRange(segments, nextIndex, segments.size());
    }

    public final void addTask(BlockingFutureTask blockingFutureTask) throws InterruptedException {
        synchronized (this.activeTasks) {
            // The check and the add happen under one lock; a canceled downloader throws
            // InterruptedException instead of registering the task.
            if (this.canceled) {
                throw new InterruptedException();
            }
            this.activeTasks.add(blockingFutureTask);
        }
    }

    public final void download(DismissCallback dismissCallback) {
        try {
            ArrayDeque pendingSegments = new ArrayDeque();
            ArrayDeque recycledTasks = new ArrayDeque();
            try {
                DataSourceFactory dataSourceFactory = this.dataSourceFactory;
                RemoteConfig remoteConfig = dataSourceFactory.config;
                // The manifest and all playlists are fetched through this one data source; each
                // segment task gets its own.
                DataSource2 dataSource = dataSourceFactory.createDataSource(remoteConfig != null ? remoteConfig.getKey() : null, 1, -4000);
                HlsPlaylistBase manifest = loadManifest(dataSource, this.manifestSpec, false);
                HlsPlaylistBase multivariantPlaylist = manifest;
                if (!this.streamKeys.isEmpty()) {
                    multivariantPlaylist = (HlsPlaylistBase) multivariantPlaylist.filter(this.streamKeys);
                }
                ArrayList segments = getSegments(dataSource, multivariantPlaylist, false);
                // Sorted in SegmentEntry's natural order before merging.
                Collections.sort(segments);
                mergeSegments(segments, this.cacheKeyFactory, this.timeoutMs);
                int size = segments.size();
                int segmentsDownloaded = 0;
                long contentLength = 0;
                long bytesDownloaded = 0;
                // Walks backward so that removing an entry does not shift the entries not yet
                // visited.
                for (int index = segments.size() - 1; index >= 0; index--) {
                    DataSpec dataSpec = ((SegmentEntry) segments.get(index)).dataSpec;
                    String key = this.cacheKeyFactory.getKey(dataSpec);
                    long segmentLength = dataSpec.length;
                    // For an unknown length, takes the rest of the resource from the cached
                    // content metadata when that length is known.
                    if (segmentLength == -1) {
                        long resourceLength = LambdaHelper.getContentLength(((CacheStorageImpl) this.cache).getContentMetadata(key));
                        if (resourceLength != -1) {
                            segmentLength = resourceLength - dataSpec.position;
                        }
                    }
                    CacheStorage cacheStorage = this.cache;
                    long cachedBytes = ((CacheStorageImpl) cacheStorage).getCachedBytes(dataSpec.position, segmentLength, key);
                    bytesDownloaded += cachedBytes;
                    if (segmentLength != -1) {
                        // A fully cached range counts as downloaded and is not fetched again.
                        if (segmentLength == cachedBytes) {
                            segmentsDownloaded++;
                            segments.remove(index);
                        }
                        if (contentLength != -1) {
                            contentLength += segmentLength;
                        }
                    } else {
                        // One unknown length makes the total unknown, and the check above keeps it
                        // at -1 from then on.
                        contentLength = -1;
                    }
                }
                // size is the count after merging, taken before fully cached entries were removed.
                DownloadProgress downloadProgress = new DownloadProgress(dismissCallback, contentLength, size, bytesDownloaded, segmentsDownloaded);
                pendingSegments.addAll(segments);
                while (!this.canceled && !pendingSegments.isEmpty()) {
                    DataSource2 taskDataSource;
                    byte[] buffer;
                    // Reuses the data source and buffer of a collected task; otherwise it creates
                    // both, with a 131072-byte buffer.
                    if (!recycledTasks.isEmpty()) {
                        SegmentDownloadTask recycledTask = (SegmentDownloadTask) recycledTasks.removeFirst();
                        taskDataSource = recycledTask.dataSource;
                        buffer = recycledTask.buffer;
                    } else {
                        DataSourceFactory dataSourceFactory2 = this.dataSourceFactory;
                        RemoteConfig remoteConfig2 = dataSourceFactory2.config;
                        taskDataSource = dataSourceFactory2.createDataSource(remoteConfig2 != null ? remoteConfig2.getKey() : null, 1, -4000);
                        buffer = new byte[131072];
                    }
                    SegmentDownloadTask segmentDownloadTask = new SegmentDownloadTask((SegmentEntry) pendingSegments.removeFirst(), taskDataSource, downloadProgress, buffer);
                    // The task is registered before it runs, so the finally block can cancel it
                    // and wait for it.
                    addTask(segmentDownloadTask);
                    this.executor.execute(segmentDownloadTask);
                    // Collects tasks from the end: finished ones always, and all of them once
                    // nothing is pending, in which case get blocks until each one ends.
                    for (int taskIndex = this.activeTasks.size() - 1; taskIndex >= 0; taskIndex--) {
                        SegmentDownloadTask activeTask = (SegmentDownloadTask) this.activeTasks.get(taskIndex);
                        if (pendingSegments.isEmpty() || activeTask.doneLatch.isDone()) {
                            try {
                                activeTask.get();
                                removeTaskAt(taskIndex);
                                recycledTasks.addLast(activeTask);
                            } catch (ExecutionException e) {
                                Throwable cause = e.getCause();
                                cause.getClass();
                                // A too-low priority is not an error: the segment goes back to the
                                // head of the queue and the task is reused.
                                if (cause instanceof PriorityTaskManager$PriorityTooLowException) {
                                    pendingSegments.addFirst(activeTask.segmentEntry);
                                    removeTaskAt(taskIndex);
                                    recycledTasks.addLast(activeTask);
                                } else {
                                    if (!(cause instanceof IOException)) {
                                        // Any other failure leaves the loop, with an IOException
                                        // rethrown as is, and the finally block then cancels the
                                        // remaining tasks.
                                        throw cause;
                                    }
                                    throw (IOException) cause;
                                }
                            }
                        }
                    }
                    // Scheduling pauses until the new task's startLatch opens before the next
                    // segment is queued.
                    segmentDownloadTask.startLatch.await();
                }
            } finally {
                // Cancels every remaining task, then waits on each doneLatch before removing it,
                // so download does not return or throw before each latch opens.
                for (int index = 0; index < this.activeTasks.size(); index++) {
                    ((BlockingFutureTask) this.activeTasks.get(index)).cancel(true);
                }
                for (int index = this.activeTasks.size() - 1; index >= 0; index--) {
                    ((BlockingFutureTask) this.activeTasks.get(index)).doneLatch.await();
                    removeTaskAt(index);
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, whether checked or not.
            throw sneakyThrow(thrown);
        }
    }

    public final HlsPlaylistBase loadManifest(DataSource2 dataSource2, DataSpec dataSpec, boolean removing) throws IOException, InterruptedException, ExecutionException {
        // Loads and parses one playlist through a ManifestTask that refers back to this
        // downloader.
        ManifestTask loadReferencedDataTask = new ManifestTask(this, dataSource2, dataSpec);

        // When removing, the task runs on the calling thread and is never registered, so canceled
        // plays no part.
        if (removing) {
            loadReferencedDataTask.run();
            try {
                return (HlsPlaylistBase) loadReferencedDataTask.get();
            } catch (ExecutionException e) {
                Throwable cause = e.getCause();
                cause.getClass();
                if ((cause instanceof IOException)) {
                    throw (IOException) cause;
                }
                int sdkInt = BuildInfo.SDK_INT;
                throw e;
            }
        } else {
            // Each attempt is registered, run on the executor and awaited; a too-low priority
            // retries the same task until canceled is set, which ends in an InterruptedException.
            while (!canceled) {
                addTask(loadReferencedDataTask);
                executor.execute(loadReferencedDataTask);
                try {
                    return (HlsPlaylistBase) loadReferencedDataTask.get();
                } catch (ExecutionException e) {
                    Throwable cause = e.getCause();
                    cause.getClass();
                    if (cause instanceof PriorityTaskManager$PriorityTooLowException) {
                        continue;
                    } else {
                        if (!(cause instanceof IOException)) {
                            int sdkInt = BuildInfo.SDK_INT;
                            throw e;
                        }
                        throw (IOException) cause;
                    }
                } finally {
                    // Runs after every attempt, whether it returned or threw, so the task has
                    // finished and been unregistered before any retry.
                    loadReferencedDataTask.doneLatch.await();
                    removeTask(loadReferencedDataTask);
                }
            }
            throw new InterruptedException();
        }
    }

    public final ArrayList getSegments(DataSource2 dataSource2, HlsPlaylistBase hlsPlaylistBase, boolean removing) throws IOException, InterruptedException, ExecutionException {
        // Builds the unsorted entry list for one manifest.
        ParsedPlaylist playlist = (ParsedPlaylist) hlsPlaylistBase;
        ArrayList mediaPlaylistSpecs = new ArrayList();
        // A multivariant playlist lists its media playlists; any other playlist is itself the only
        // media playlist, addressed by its name.
        if ((playlist instanceof HlsMultivariantPlaylist)) {
            HlsMultivariantPlaylist hlsMultivariantPlaylist = (HlsMultivariantPlaylist) playlist;
            List list = hlsMultivariantPlaylist.mediaPlaylistUrls;
            for (int index = 0; index < list.size(); index++) {
                mediaPlaylistSpecs.add(toDataSpec((Uri) list.get(index)));
            }
        } else {
            mediaPlaylistSpecs.add(toDataSpec(Uri.parse(playlist.name)));
        }
        ArrayList segments = new ArrayList();
        HashSet seenKeyUris = new HashSet();
        Iterator it = mediaPlaylistSpecs.iterator();
        while (it.hasNext()) {
            DataSpec dataSpec = (DataSpec) it.next();
            // The playlist file itself becomes an entry at start time 0, so it is cached and
            // removed along with its segments.
            segments.add(new SegmentEntry(0L, dataSpec));
            MediaPlaylist mediaPlaylist = null;
            try {
                mediaPlaylist = (MediaPlaylist) loadManifest(dataSource2, dataSpec, removing);
            } catch (IOException e) {
                // While removing, a playlist that fails to load is skipped and only its own entry
                // is kept.
                if (!removing) {
                    throw e;
                }
            }
            if (mediaPlaylist != null) {
                List playlistSegments = mediaPlaylist.segments;
                PlaylistSegment lastInitSegment = null;
                for (int index = 0; index < playlistSegments.size(); index++) {
                    PlaylistSegment playlistSegment = (PlaylistSegment) playlistSegments.get(index);
                    PlaylistSegment initSegment = playlistSegment.initSegment;
                    // An init segment is added when it differs by reference from the last one
                    // added, so consecutive segments that share one add it once.
                    if (initSegment != null && initSegment != lastInitSegment) {
                        addSegment(mediaPlaylist, initSegment, seenKeyUris, segments);
                        lastInitSegment = initSegment;
                    }
                    addSegment(mediaPlaylist, playlistSegment, seenKeyUris, segments);
                }
            }
        }
        return segments;
    }

    public final void removeCachedData() {
        // Removes every cached resource of the stream, as far as the playlists can be loaded.
        CacheKeyFactory cacheKeyFactory = this.cacheKeyFactory;
        CacheStorage cacheStorage = this.cache;
        DataSpec manifestSpec = this.manifestSpec;
        DataSource2 dataSource = this.dataSourceFactory.createDataSource(null, 1, -4000);
        try {
            ArrayList segments = getSegments(dataSource, loadManifest(dataSource, manifestSpec, true), true);
            for (int index = 0; index < segments.size(); index++) {
                ((CacheStorageImpl) cacheStorage).removeResource(cacheKeyFactory.getKey(((SegmentEntry) segments.get(index)).dataSpec));
            }
        } catch (InterruptedException e) {
            // Sets the interrupt flag again so callers can still see the interrupt.
            Thread.currentThread().interrupt();
        } catch (Exception e) {
            // The manifest entry is removed below even if the playlists can't be loaded.
        } finally {
            ((CacheStorageImpl) cacheStorage).removeResource(cacheKeyFactory.getKey(manifestSpec));
        }
    }

    /**
     * Removes by index under the list lock; download passes indexes from its own backward scans.
     */
    public final void removeTaskAt(final int index) {
        synchronized (this.activeTasks) {
            this.activeTasks.remove(index);
        }
    }

    /**
     * Removes the first element equal to manifestTask, under the list lock.
     */
    public final void removeTask(ManifestTask manifestTask) {
        synchronized (this.activeTasks) {
            this.activeTasks.remove(manifestTask);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any throwable passes through unchanged; the
        // return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
