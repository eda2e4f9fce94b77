package unnamed

/**
 * One selectable row of a list (a category or an answer choice): its [label], the [option]'s
 * selection and description, and the [item] it stands for, handed back on click.
 */
class ProfileHolder(@JvmField val label: String, @JvmField val option: Option, @JvmField val item: Any?) {
    val title: String get() = label
    /** The item as the Java readers name it. */
    @JvmField val value: Any? = item

    class Option(@JvmField val isSelected: Boolean, @JvmField val description: String?) {
        val details: String? get() = description
    }
}
