package unnamed

/**
 * What the notification permission sheet hands back to the screen that opened it (the
 * "arg_permission_result" entry of the back stack entry's saved state): the user took the action
 * (turn notifications on) or dismissed the sheet.
 */
enum class PermissionResult {
    ActionSelected,
    Dismissed,
}
