/*
 * Runs one of two heartbeat jobs, chosen by mode, while holding the store's lock. Mode 0 drains
 * every stored heartbeat and returns them as a compressed, encoded text payload. Any other mode
 * records one heartbeat for the current user agent at the current time and returns null. Both jobs
 * lock on the same store, so a heartbeat recorded concurrently lands either before a drain or
 * after it.
 */
package unnamed;

import android.util.Base64;
import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HeartbeatCallable implements Callable {

  public final HeartbeatStore store;
  public final int mode;

  public HeartbeatCallable(HeartbeatStore store, int mode) {
    this.mode = mode;
    this.store = store;
  }

  /**
   * Builds JSON of the form {heartbeats:[{agent, dates}], version:"2"} from the stored entries, in
   * storage order, and returns it gzipped and then Base64-encoded.
   */
  private final Object buildPayload() throws IOException, JSONException {
          HeartbeatStore heartbeatInfoStore = this.store;
          synchronized (heartbeatInfoStore) {
            HeartbeatStorage store = (HeartbeatStorage) heartbeatInfoStore.storageProvider.get();
            ArrayList storedHeartBeats = store.getStoredHeartbeats();
            // Storage is emptied right after it is read and before the payload is built, so each
            // stored heartbeat goes into at most one payload.
            store.clearStoredHeartbeats();
            JSONArray heartBeatsJson = new JSONArray();
            for (int i = 0; i < storedHeartBeats.size(); i++) {
              HeartBeatResultBase storedHeartBeat = (HeartBeatResultBase) storedHeartBeats.get(i);

              JSONObject singleHeartBeatJson = new JSONObject();
              singleHeartBeatJson.put("agent", storedHeartBeat.getUserAgent());
              singleHeartBeatJson.put("dates", new JSONArray(storedHeartBeat.getDates()));
              heartBeatsJson.put(singleHeartBeatJson);
            }

            JSONObject logRequestJson = new JSONObject();
            logRequestJson.put("heartbeats", heartBeatsJson);
            logRequestJson.put("version", /* heartbeats version */ "2");

            ByteArrayOutputStream heartBeatByteArray = new ByteArrayOutputStream();
            // Gzip writes into the URL-safe, unpadded, unwrapped Base64 stream, which writes into
            // the byte array. Closing both at the end of the try block finishes their output, and
            // that must happen before the bytes are turned into text below.
            try (Base64OutputStream base64Os =
                    new Base64OutputStream(heartBeatByteArray, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
                OutputStream gzipOs = new GZIPOutputStream(base64Os)) {
              gzipOs.write(logRequestJson.toString().getBytes("UTF-8"));
            }
            return heartBeatByteArray.toString("UTF-8");
          }
  }

    @Override
    public final Object call() throws IOException, JSONException {
        switch (mode){ 
            case 0 -> {
                return buildPayload();
            }
            default -> {
                HeartbeatStore heartbeatInfoStore = this.store;
          synchronized (heartbeatInfoStore) {
            HeartbeatStorage store = (HeartbeatStorage) heartbeatInfoStore.storageProvider.get();
            long timestamp = System.currentTimeMillis();
            store.storeHeartbeat(((UserAgentSource) heartbeatInfoStore.userAgentProvider.get()).getUserAgent(), timestamp);
          }
          return null;
            }
        }
    }
}
