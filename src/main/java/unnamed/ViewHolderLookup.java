/*
 * Declares one lookup that maps an int position to an EnumLite result.
 */
package unnamed;

public interface ViewHolderLookup {
   EnumLite findViewHolder(int position);
}
