/*
 * Runs one of two background jobs through Callable, chosen by which constructor built it. Mode 0
 * loads and parses a resource for a URL: when a cache key is given it first tries a file already
 * cached for that URL, and on a miss or without a key it downloads over HTTP and parses the
 * response. A parsed result is then stored in the shared in-memory cache under the key. Mode 1
 * copies a work spec's tags into the caller's list and returns that work spec from the WorkManager
 * database.
 */
package unnamed;

import android.content.Context;
import android.util.Pair;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkTagDao;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipInputStream;

public final class FetchTask implements Callable {
    /**
     * 0 for the URL fetch built by the Context constructor, 1 for the work-spec lookup; target,
     * payload and key are reinterpreted according to this value.
     */
    public final int mode;
    public final Object target;
    public final Serializable payload;
    public final String key;

    /**
     * Mode 1 constructor: call() fills the given tags list in place, so the caller reads the tags
     * from that list alongside the returned work spec.
     */
    public FetchTask(WorkDatabaseHolder holder, ArrayList tags, String workSpecId) {
        this.mode = 1;
        this.target = holder;
        this.payload = tags;
        this.key = workSpecId;
    }

    @Override
    public final Object call() {
        switch (this.mode) {
            case 0: {
                Context context = (Context) this.target;
                String url = this.key;
                String cacheKey = (String) this.payload;
                // The shared cache manager is created lazily with double-checked locking on the
                // CacheManager class; the re-read inside the block picks up an instance another
                // thread built in the meantime, so only one is created.
                CacheManager cacheManager = CacheRegistry.cacheManager;
                if (cacheManager == null) {
                    synchronized (CacheManager.class) {
                        cacheManager = CacheRegistry.cacheManager;
                        if (cacheManager == null) {
                            cacheManager = new CacheManager(CacheRegistry.createDatabase(context), new NetworkFetcher());
                            CacheRegistry.cacheManager = cacheManager;
                        }
                    }
                }
                ParseContext parseContext = null;
                // With a cache key, a previously downloaded file is tried before the network.
                if (cacheKey != null) {
                    AnimationFileCache fileCache = (AnimationFileCache) cacheManager.fileCache;
                    Pair pair = null;
                    try {
                        File file = fileCache.getCachedFile(url);
                        if (file != null) {
                            FileInputStream stream = new FileInputStream(file);
                            // The format comes from the path suffix: a name ending in .zip is read
                            // as a zip archive, .gz as gzip-compressed JSON, and anything else,
                            // such as data.json, as plain JSON.
                            CacheFileFormat format = file.getAbsolutePath().endsWith(".zip") ? CacheFileFormat.ZIP
                                    : file.getAbsolutePath().endsWith(".gz") ? CacheFileFormat.GZIP : CacheFileFormat.JSON;
                            file.getAbsolutePath();
                            Logger5.debug();
                            pair = new Pair<>(format, stream);
                        }
                    } catch (FileNotFoundException e) {
                        // A cached file that cannot be opened counts as a cache miss, not an
                        // error.
                        pair = null;
                    }
                    if (pair != null) {
                        CacheFileFormat format = (CacheFileFormat) pair.first;
                        InputStream stream = (InputStream) pair.second;
                        FetchResult cachedResult;
                        switch (format) {
                            case ZIP:
                                cachedResult = CompositionFactory.fromZipStream(context, new ZipInputStream(stream), cacheKey);
                                break;
                            case GZIP:
                                try {
                                    cachedResult = CompositionFactory.fromJsonStream(cacheKey, new GZIPInputStream(stream));
                                } catch (IOException e) {
                                    cachedResult = new FetchResult(e);
                                }
                                break;
                            default:
                                cachedResult = CompositionFactory.fromJsonStream(cacheKey, stream);
                                break;
                        }
                        // Only a non-null parse context from the cached file skips the download; a
                        // failed or empty cache read falls through to the network path.
                        parseContext = cachedResult.parseContext;
                    }
                }
                FetchResult result;
                if (parseContext != null) {
                    result = new FetchResult(parseContext);
                } else {
                    Logger5.debug();
                    Logger5.debug();
                    FetchConnection connection = null;
                    try {
                        connection = NetworkFetcher.fetch(url);
                        HttpURLConnection httpURLConnection = (HttpURLConnection) connection.connection;
                        boolean successful;
                        try {
                            // Success means a 2xx status: integer division by 100 maps 200 through
                            // 299 to 2, so 204 passes while 304 or 404 do not; an IOException
                            // while reading the code counts as failure.
                            successful = httpURLConnection.getResponseCode() / 100 == 2;
                        } catch (IOException e) {
                            successful = false;
                        }
                        if (successful) {
                            // Parsing is handed to the cache manager together with the response
                            // stream, content type and cache key.
                            result = cacheManager.parseStream(context, url, httpURLConnection.getInputStream(), httpURLConnection.getContentType(), cacheKey);
                            ParseContext parsed = result.parseContext;
                            Logger5.debug();
                        } else {
                            // A non-2xx response becomes a failed result carrying the connection's
                            // error message instead of a thrown exception.
                            result = new FetchResult(new IllegalArgumentException(connection.getErrorMessage()));
                        }
                    } catch (Exception e) {
                        // Any exception from connecting or parsing is captured in the result, so
                        // mode 0 returns a failed result instead of throwing.
                        result = new FetchResult(e);
                    } finally {
                        // The connection is closed whether or not the download succeeded; a
                        // failing close is only logged and leaves the result unchanged.
                        if (connection != null) {
                            try {
                                ((Closeable) connection).close();
                            } catch (IOException e) {
                                Logger5.warning("LottieFetchResult close failed ", e);
                            }
                        }
                    }
                }
                // The in-memory cache is written only when a key was given and parsing produced a
                // context, so failed results are never cached.
                if (cacheKey != null) {
                    ParseContext loaded = result.parseContext;
                    if (loaded != null) {
                        FetchCache.instance.cache.put(cacheKey, loaded);
                    }
                }
                return result;
            }
            default: {
                // Mode 1 reads the tags first and then the work spec, both from the same database.
                WorkDatabase workDatabase = ((WorkDatabaseHolder) this.target).database;
                WorkTagDao workTagDao = workDatabase.workTagDao();
                String workSpecId = this.key;
                List<String> tagsForWorkSpecId = workTagDao.getTagsForWorkSpecId(workSpecId);
                ((ArrayList) this.payload).addAll(tagsForWorkSpecId);
                return workDatabase.workSpecDao().getWorkSpec(workSpecId);
            }
        }
    }

    /**
     * Mode 0 constructor: the URL goes in key and the cache key in payload; a null cache key skips
     * both the cached-file read and the in-memory cache write.
     */
    public FetchTask(Context context, String url, String cacheKey) {
        this.mode = 0;
        this.target = context;
        this.key = url;
        this.payload = cacheKey;
    }
}
