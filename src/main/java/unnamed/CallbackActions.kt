package unnamed

// The fixed values AlignCallback sends to its callback, one object per action (screen events).
object StartClick
object BrowseAction
object CloseAction
object CancelClick
object RemoveAction
object QueueAction
object PlayAction
object UndoAction
object ViewAction
object ExpandAction
object WrapAction
object BookmarkClick
object DeleteAction
enum class ListPosition { TOP }
enum class SizeOption { LARGE, MEDIUM, SMALL }
enum class ReadStatusAction { UnmarkAsRead, MarkAsRead }

/** An action of the playback speed sheet (SwitchLambda): back, or a new speed. */
interface SpeedAction
object BackAction : SpeedAction
data class SpeedChanged(val speed: Float) : SpeedAction
