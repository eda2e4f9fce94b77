/*
 * Runs one of several background jobs chosen by taskId, casting payload to the type that job
 * needs. The default branch returns the payload as an AssetFileDescriptor. The numbered branches
 * unwrap a stored result (0), load a cached JSON config from an app-private file (1), check and
 * consume a crash marker (2), look up the "firebase" registry entry (3) and fetch remote settings
 * over HTTP (4). Both fields are final, so each call reruns the same branch. A payload of the
 * wrong type fails with ClassCastException only when call runs.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.Callable;

import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers;
import com.google.firebase.crashlytics.internal.network.HttpGetRequest;

import org.json.JSONException;
import org.json.JSONObject;

public final class BackgroundTask2 implements Callable {
    /**
     * Any value outside 0 to 4 selects the default branch.
     */
    public final int taskId;
    /**
     * The required type depends on taskId: ResultHolder for 0, ConfigNamespace for 1,
     * CrashlyticsCore for 2, RemoteConfigRegistry for 3 and ActivityComponent for 4.
     */
    public final Object payload;

    public BackgroundTask2(final Object payload, final int taskId) {
        this.taskId = taskId;
        this.payload = payload;
    }

    @Override
    public final Object call() throws IOException {
        switch (this.taskId) {
            default:
                return ((AssetFileDescriptor) this.payload);
            case 0:
                return ((ResultHolder) this.payload).result;
            case 1: {
                // 读取缓存的配置文件; 文件不存在或 JSON 无效时返回 null
                final ConfigNamespace configNamespace = (ConfigNamespace) this.payload;
                // Locks the namespace object, so this read cannot overlap other code that
                // synchronizes on the same instance.
                synchronized (configNamespace) {
                    FileInputStream openFileInput = null;
                    ConfigContainer container = null;
                    try {
                        // A missing file throws FileNotFoundException here; the catch below turns
                        // that into a null result.
                        openFileInput = configNamespace.context.openFileInput(configNamespace.fileName);
                        byte[] array = new byte[openFileInput.available()];
                        openFileInput.read(array, 0, array.length);
                        // The bytes are decoded as UTF-8. Malformed JSON throws before container
                        // is assigned, so the catch returns null.
                        container = ConfigContainer.fromJson(new JSONObject(new String(array, "UTF-8")));
                        return container;
                    } catch (FileNotFoundException | JSONException ex) {
                        return container;
                    } finally {
                        if (openFileInput != null) {
                            openFileInput.close();
                        }
                    }
                }
            }
            case 2: {
                // 存在崩溃标记时删除标记并返回 true; 否则检查当前会话是否有原生崩溃数据
                final CrashlyticsController controller = ((CrashlyticsCore) this.payload).controller;
                // getClass acts as a null check, throwing NullPointerException before any file
                // work; fileStore.getClass below does the same for the store.
                controller.getClass();
                CrashlyticsWorkers.checkBackgroundThread();
                // first holds the marker file name and second holds the FileStore whose filesDir
                // contains that file.
                final ConnectivityService pair = controller.crashMarker;
                final String markerName = (String) pair.first;
                final FileStore fileStore = (FileStore) pair.second;
                fileStore.getClass();
                final boolean exists = new File(fileStore.filesDir, markerName).exists();
                boolean result = true;
                // With no marker, the result stays true only when a session id exists and the
                // native component has crash data for it; a null session id gives false.
                if (!exists) {
                    final String sessionId = controller.getCurrentSessionId();
                    if (sessionId == null || !controller.nativeComponent.hasCrashDataForSession(sessionId)) {
                        result = false;
                    }
                } else {
                    // Level 2 is Log.VERBOSE.
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", "Found previous crash marker.", null);
                    }
                    final String markerName2 = (String) pair.first;
                    fileStore.getClass();
                    // The marker is deleted once seen, so a later call reports it only if the file
                    // is created again; the result of delete is ignored.
                    new File(fileStore.filesDir, markerName2).delete();
                }
                return result;
            }
            case 3:
                return ((RemoteConfigRegistry) this.payload).get("firebase");
            case 4: {
                // 请求远程设置; 网络失败时返回 null
                final HomeCardRefresher refresher = (HomeCardRefresher) ((ActivityComponent) this.payload).delegate;
                final SettingsRequest appData = (SettingsRequest) refresher.request;
                final SettingsSpiCall appFile = (SettingsSpiCall) refresher.spiCall;
                final String appFileUrl = appFile.url;
                // Network I/O follows, so this thread check runs before the request is built.
                CrashlyticsWorkers.checkBlockingThread();
                JSONObject settingsJson = null;
                try {
                    final HashMap queryParams = SettingsSpiCall.buildQueryParams(appData);
                    final HttpGetRequest request = new HttpGetRequest(appFileUrl, queryParams);
                    request.header("User-Agent", "Crashlytics Android SDK/19.4.3");
                    request.header("X-CRASHLYTICS-DEVELOPER-TOKEN", "DEVELOPER_TOKEN_PLACEHOLDER");
                    // Headers specific to the request data are added after the two fixed ones.
                    SettingsSpiCall.applyHeaders(request, appData);
                    final String requestMessage = "Requesting settings from " + appFileUrl;
                    // Level 3 is Log.DEBUG.
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        Log.d("FirebaseCrashlytics", requestMessage, null);
                    }
                    final String paramsMessage = "Settings query params were: " + queryParams;
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", paramsMessage, null);
                    }
                    // Only IOException is caught: it is logged and null is returned, while any
                    // other exception from the request or from handleResponse propagates.
                    settingsJson = appFile.handleResponse(request.execute());
                } catch (final IOException e) {
                    Log.e("FirebaseCrashlytics", "Settings request failed.", e);
                }
                return settingsJson;
            }
        }
    }
}
