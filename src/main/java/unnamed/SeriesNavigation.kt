/*
 * Navigates to the series route built from the given id, name and group type.
 */
package unnamed

import androidx.navigation.NavController

fun NavController.navigateToSeries(
    seriesId: Int,
    seriesName: String,
    groupType: String?
) {
    navigate(SeriesRoute(seriesId, seriesName, groupType))
}
