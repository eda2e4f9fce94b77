/*
 * Builds a set of attributes keyed by integer indices that one companion-wide resolver assigns to
 * each attribute's key class, so every instance maps a given key class to the same index.
 */
package unnamed

public class AttributeSet2(attributes: List<TypedAttribute>) : IndexedMapOwner() {
   init {
      // Starts empty, keeps a single entry while possible, then switches to a growable map.
      for (attribute in attributes) {
         val index: Int = AttributeSet2.resolver.fromList(attribute.keyClass()) as Int
         when (this.map.size()) {
            0 -> this.map = SingleEntryMap(attribute, index)
            1 -> {
               val single: SingleEntryMap = this.map as SingleEntryMap
               // A repeated index replaces the held attribute. For example, A(3), B(3), C(5) gives
               // a single entry for B, then a growable map with 3→B and 5→C.
               if (single.index == index) {
                  this.map = SingleEntryMap(attribute, index)
               } else {
                  this.map = GrowableIndexedMap()
                  this.map.set(single.index, single.value)
                  this.map.set(index, attribute)
               }
            }
            else -> this.map.set(index, attribute)
         }
      }

   }

   companion object {
      val resolver: IntCacheResolver = IntCacheResolver()
      val EMPTY: AttributeSet2 = AttributeSet2(emptyList())
   }
}
