/*
 * Makes Converters callable with a category, forwarding to handleCategory.
 */
package unnamed

import com.mirarel.nextory.database.category.CategoryEntity

suspend inline operator fun Converters.invoke(category: CategoryEntity) {
    handleCategory(category)
}
