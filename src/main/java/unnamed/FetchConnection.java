/*
 * Closeable that wraps one of two resources, chosen by the constructor and kept in kind: a
 * CloseableResource (kind 0) or an HttpURLConnection (kind 1). close closes the first or
 * disconnects the second. readErrorBody needs the HTTP form: it returns null for a 2xx status, and
 * otherwise a message with the URL, the status code and the error body.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

public final class FetchConnection implements Closeable, AutoCloseable {
    public final Object _instance;
    public final int kind;

    public FetchConnection(final CloseableResource instance, final FetchOptions options) {
        // The options argument is not stored.
        this.kind = 0;
        this._instance = instance;
    }

    public FetchConnection(final HttpURLConnection instance) {
        this.kind = 1;
        this._instance = instance;
    }

    public String readErrorBody() {
        // The cast fails when this wraps a CloseableResource, so only the HTTP form can be used
        // here.
        final HttpURLConnection httpURLConnection = (HttpURLConnection)this._instance;
        boolean b = false;
        try {
            // Integer division groups status codes: 204 / 100 is 2 and counts as success, 404 /
            // 100 is 4 and does not.
            if (httpURLConnection.getResponseCode() / 100 == 2) {
                b = true;
            }
        }
        catch (IOException ex) {}
        if (b) {
            return null;
        }
        try {
            final StringBuilder sb = new StringBuilder();
            sb.append("Unable to fetch ");
            sb.append(httpURLConnection.getURL());
            sb.append(". Failed with ");
            sb.append(httpURLConnection.getResponseCode());
            sb.append("\n");
            final InputStream errorStream = httpURLConnection.getErrorStream();
            // When there is no error stream, the message ends with the status line and has no
            // body.
            if (errorStream == null) {
                return sb.toString();
            }
            final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(errorStream));
            final StringBuilder sb2 = new StringBuilder();
            try {
                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    sb2.append(line);
                    // Every line, the last one included, ends in '\n', whatever line endings the
                    // body used.
                    sb2.append('\n');
                }
            }
            finally {
                try {
                    bufferedReader.close();
                }
                catch (Exception ex3) {}
            }
            sb.append(sb2.toString());
            return sb.toString();
        }
        catch (IOException ex4) {
            Logger5.error("get error failed ", ex4);
            // On an I/O failure the caller gets the exception's message instead of a formatted
            // message.
            return ex4.getMessage();
        }
    }

    @Override
    public final void close() {
        switch (this.kind) {
            case 0: {
                ((CloseableResource)this._instance).close();
                return;
            }
            // Any kind other than 0 disconnects the HTTP connection.
            default: {
                ((HttpURLConnection)this._instance).disconnect();
                return;
            }
        }
    }
}
