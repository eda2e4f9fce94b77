/*
 * Passes the category list unchanged to the holder's saveCategoryList.
 */
package unnamed

suspend fun CategoryDaoHolder.saveCategories(categories: List<Category>) {
    saveCategoryList(categories)
}
