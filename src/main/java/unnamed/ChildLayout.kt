package unnamed

/**
 * What a node of the media browse tree stands for (the root, a home entry, a category, a library
 * list or a section without children of its own); kept with the node in MediaBrowseTree.nodes.
 */
interface ChildLayout

/** Sections whose children are added later by the loaders. */
object NoChildren : ChildLayout

/** The root node, "[rootID]". */
object RootMarker : ChildLayout

/** A home entry node, keyed by the home entry's id. */
data class HomeEntryKey(val id: Int) : ChildLayout
