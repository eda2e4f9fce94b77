package unnamed

/** HomeCardViewModel.tabs before the account's tabs load. GUESS */
object HomeCardLoadCoroutine

/** HomeCardViewModel.homeState before the tabs and their content load. GUESS */
object ProfileStateHolder
