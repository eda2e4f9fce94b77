/*
 * Logs trace records for an owner through java.util.logging, using one logger named after
 * MessageLogger. Building an instance logs a single info record reading the description plus "
 * created" at the given timestamp. logRecord maps the record type to a level, and log prefixes the
 * owner in brackets.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

public final class TraceLog {
   public static final Logger logger = Logger.getLogger(MessageLogger.class.getName());
   public final Object lock = new Object();
   public final TraceOwner owner;

   public TraceLog(TraceOwner owner, long timestamp, String description) {
      ErrorBanner.checkNotNull(description, "description");
      this.owner = owner;
      TraceRecordBuilder builder = new TraceRecordBuilder();
      StringBuilder message = new StringBuilder();
      message.append(description);
      message.append(" created");
      builder.message = message.toString();
      builder.type = TraceRecordType.CT_INFO;
      builder.timestamp = timestamp;
      this.logRecord(builder.build());
   }

   public static void log(TraceOwner owner, Level level, String message) {
      Logger logger = TraceLog.logger;
      // The LogRecord is built only when the level is enabled; owner A with message m gives "[A]
      // m".
      if (logger.isLoggable(level)) {
         StringBuilder text = new StringBuilder();
         text.append('[');
         text.append(owner);
         text.append("] ");
         text.append(message);
         LogRecord record = new LogRecord(level, text.toString());
         record.setLoggerName(logger.getName());
         record.setSourceClassName(logger.getName());
         record.setSourceMethodName("log");
         logger.log(record);
      }

   }

   public final void logRecord(TraceRecord record) {
      Level level;
      // Error maps to FINE, warning to FINER and any other type, CT_INFO included, to FINEST, so
      // the creation record appears only at FINEST.
      switch(record.type) {
      case CT_ERROR:
         level = Level.FINE;
         break;
      case CT_WARNING:
         level = Level.FINER;
         break;
      default:
         level = Level.FINEST;
      }

      synchronized(this.lock){}

      log(this.owner, level, record.message);
   }
}
