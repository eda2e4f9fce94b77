package unnamed

/** An event of the sub-categories screen, handled by SubCategoriesViewModel.onEvent. */
interface SubCategoriesEvent
