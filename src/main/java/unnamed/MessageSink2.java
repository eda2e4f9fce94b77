/*
 * Sink contract for writing ImpressionEvent messages, with compression setting, count requests,
 * flushing, closing and a closed check.
 */
package unnamed;

public interface MessageSink2 {

   MessageSink2 setCompressor(ClickEvent compressor);

   void request(int count);

   void close();

   void writeMessage(ImpressionEvent message);

   void flush();

   boolean isClosed();

}
