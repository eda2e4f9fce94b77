package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Arrays;

/**
 * Base class for log sinks. Formats the message, appends the stack trace of a given throwable
 * and passes the result to {@link #write}.
 */
abstract public class Logger2 {

    /**
     * The tag applies to only one log call: log reads it and then removes it, whether or not that
     * call is loggable.
     */
    public final ThreadLocal threadTag = new ThreadLocal();


    /**
     * Checks if the given log level is loggable.
     *
     * @param logLevel The level to check (Log.ERROR, Log.INFO, etc.).
     *
     * @return {@code true} if the log level is loggable.
     */
    public boolean isLoggable(int logLevel) {
        // Every level is loggable by default; subclasses override this to filter.
        return true;
    }

    public void error(Throwable throwable) {
        log(6, throwable, null);
    }

    public void error(Exception throwable, String message, Object... args) {
        Intrinsics.checkNotNullParameter(args, "args");
        log(6, throwable, message, Arrays.copyOf(args, args.length));
    }

    public void error(String message, Object... args) {
        Intrinsics.checkNotNullParameter(args, "args");
        log(6, null, message, Arrays.copyOf(args, args.length));
    }

    /**
     * Writes the log entry.
     *
     * @param tag       tag taken from the current thread, or null
     * @param i         priority (Android style): Log.DEBUG, Log.ERROR etc.
     * @param message   the formatted message
     * @param throwable throwable to be logged, or null
     */
    public abstract void write(String tag,int i, String message, Throwable throwable);


    public void warn(Throwable throwable) {
        log(5, throwable, null);
    }

    public void debug(Throwable throwable) {
        log(3, throwable, null);
    }

    public void info(String message, Object... args) {
        Intrinsics.checkNotNullParameter(args, "args");
        log(4, null, message, Arrays.copyOf(args, args.length));
    }

    public void debug(String message, Object... args) {
        Intrinsics.checkNotNullParameter(args, "args");
        log(3, null, message, Arrays.copyOf(args, args.length));
    }

    public void wtf(String message, Object... args) {
        Intrinsics.checkNotNullParameter(args, "args");
        log(7, null, message, Arrays.copyOf(args, args.length));
    }

    /**
     * The order of steps is: take the one-shot tag, apply the level filter, build the message,
     * then write. An empty message with no throwable produces no output.
     */
    public final void log(int priority, Throwable throwable, String message, Object... args){

        ThreadLocal tag = threadTag;
        String str =(String) tag.get();
        if (str != null) {
            tag.remove();
        }
        if(!isLoggable(priority)){
            return;
        }

        // When there is no message, the stack trace becomes the whole message.
        if (message == null || message.length() == 0) {
            if (throwable == null) {
                return;
            }else {
                StringWriter buffer = new StringWriter(256);

                PrintWriter printer = new PrintWriter(buffer, false);
                throwable.printStackTrace(printer);
                printer.flush();
                message = buffer.toString();
                Intrinsics.checkNotNullExpressionValue(message, "sw.toString()");
            }
        }else{
            // The message is formatted only when arguments exist, so a message with a literal '%'
            // and no arguments is passed through unchanged.
            if (args.length != 0) {
                Object[] copiedArgs = Arrays.copyOf(args, args.length);
                message = String.format(message, Arrays.copyOf(copiedArgs, copiedArgs.length));
            }

            if (throwable != null) {
                String originalMessage = String.valueOf(message);
                StringWriter sw = new StringWriter(256);
                PrintWriter pw = new PrintWriter(sw, false);
                throwable.printStackTrace(pw);
                pw.flush();
                String stackTrace = sw.toString();
                Intrinsics.checkNotNullExpressionValue(stackTrace, "sw.toString()");
                // The result is the message, then a newline, then the full stack trace. The
                // throwable is still passed to write as well.
                message = originalMessage + "\n" + stackTrace;
            }
        }


        write(str,priority,message,throwable);


    }
}
