/*
 * Opens a book's screen by navigating to a BookRoute built from its id.
 */
package unnamed

import androidx.navigation.NavController

fun NavController.navigateToBook(bookId: Long) {
    navigate(BookRoute(bookId))
}
