/*
 * Holds the CodedOutputStream array given at construction, stored as passed.
 */
package unnamed;

public final class ExtensionSet {
   public final CodedOutputStream[] extensions;

   public ExtensionSet(CodedOutputStream... extensions) {
      this.extensions = extensions;
   }
}
