package unnamed

/** HomeCardViewModel.tabs before the account's tabs load. */
object HomeCardLoadCoroutine

/** HomeCardViewModel.homeState before the tabs and their content load. */
object ProfileStateHolder
