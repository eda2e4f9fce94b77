/*
 * Abstract closeable response body that exposes its content type, trailers, a character stream and
 * a buffered source.
 */
package unnamed;

import java.io.Closeable;

public abstract class ResponseBody2 implements Closeable {

    public abstract FileReference contentType();

    public abstract CharInput charStream();

    public abstract FileReference trailers();

    public abstract BufferedInput source();
}
