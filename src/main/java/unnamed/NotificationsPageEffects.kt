package unnamed

/** One-off effects of the notifications onboarding page (NotificationsPageViewModel.sendEffect). */

/** Go on to the next onboarding step. */
data object ContinueEffect

/** Skip this onboarding step. */
data object SkipEffect

/** Ask for the notification permission (the page then shows its rationale). */
class RequestPermissionEffect
