package unnamed

/** A sub-category row's list key: its id (MultiSwitchLambda kind 18's ItemKeyLambda(22); ItemKeyLambda elsewhere is paging's itemKey). */
object SubCategoryKey : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = (item as SubCategoryItem).id
}
