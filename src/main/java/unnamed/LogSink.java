package unnamed;

import android.util.Log;

/** Measurement log output: writes a message and its filled argument slots at the given Log priority. */
public class LogSink {
    public void write(int priority, boolean toLocal, boolean toService, String message, Object a, Object b, Object c) {
        if (!toLocal || !Log.isLoggable("FA", priority)) return;
        StringBuilder sb = new StringBuilder(String.valueOf(message));
        for (Object o : new Object[]{a, b, c}) if (o != null) sb.append(", ").append(o);
        Log.println(priority, "FA", sb.toString());
    }
}
