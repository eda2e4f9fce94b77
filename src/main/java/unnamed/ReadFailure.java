/*
 * Result that carries the status code passed to DataResult, together with the throwable from the
 * read.
 */
package unnamed;

public final class ReadFailure extends DataResult {
   public final Throwable readException;

   public ReadFailure(int code, Throwable readException) {
      super(code);
      this.readException = readException;
   }
}
