package unnamed

// kind 0 substitutes the listed type-parameter keys; any other kind looks keys up in a map
class SubstitutionAdapter(private val source: Any, private val kind: Int) : TypeSubstitution() {

    override fun get(key: KeyType): TypeProjection? {
        return when(kind) {
            // Any kind other than 0 treats the source as a map, not only kind 1.
            0 -> if (key in source as ArrayList<KeyType>) {
                projectionOf(key.declaration() as TypeParameterDescriptor)
            } else null
            else -> (source as Map<KeyType, TypeProjection>)[key]
        }
    }

    /**
     * Only kind 1 reports emptiness from the map; kind 0 keeps the inherited answer.
     */
    override fun isEmpty(): Boolean = when(kind) {
        1 -> (source as Map<KeyType, TypeProjection>).isEmpty()
        else -> super.isEmpty()
    }

    override fun canApproximate(): Boolean = when(kind) {
        1 -> false
        else -> super.canApproximate()
    }
}
