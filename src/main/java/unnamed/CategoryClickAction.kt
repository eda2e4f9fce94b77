package unnamed

/** A category's click callback (ViewModelActionFunction3 id 21; CategoryClickHandler elsewhere is LazyPagingItems, another role). */
fun interface CategoryClickAction {
    fun onClick()
}
