/*
 * Logs a heart tap on a product in the onboarding notifications list, then toggles that product in
 * the notification settings.
 */
package unnamed

import com.mirarel.nextory.onboarding.components.notifications.NotificationsPageViewModel

suspend fun heartTapCoroutine(viewModel:NotificationsPageViewModel, item: ProfileProduct, productIds:ArrayList<String>, index:Int){
    viewModel.analyticsManager.logEvent(
        UserInteractedWithProduct(
            itemId = item.productId,
            list = productIds,
            pageName = "Onboarding - Notifications",
            sectionNumber = null,
            sectionName = null,
            carouselItemId = null,
            carouselItemPosition = 0,
            itemPosition = index,
            actionType = ActionType2.TapOnHeart
        )
    )

    // inLibrary picks the direction: a product already in the library is removed, and any other is
    // added with NoUpcoming.
    if(item.inLibrary){
        viewModel.notificationSettings.removeProductFromList(item.productId, item)
    }else{
        viewModel.notificationSettings.addProductToListIfNeeded(item.productId, item, NoUpcoming)
    }

}
