package unnamed

/** A player action as the player reports it: a name ("pause", "undo") and, for some, a value. */
abstract class EventBase @JvmOverloads constructor(@JvmField val name: String, @JvmField val value: String? = null)
