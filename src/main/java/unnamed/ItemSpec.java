/*
 * Abstract pairing of a count with a FormatType spec, both supplied by subclasses.
 */
package unnamed;

public abstract class ItemSpec {
   public abstract int getCount();

   public abstract FormatType getSpec();
}
