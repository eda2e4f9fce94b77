package unnamed

/**
 * Asks the user for a store review from a screen, through the app's in-app review manager.
 */
class ReviewPrompter(val launcher: InAppReviewManager)
