package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Route of the language filter screen. */
@Serializable
@SerialName("com.mirarel.nextory.profile.filters.navigation.LanguageFilterRoute")
data object LanguageScreenRoute
