package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Route of the reading diary screen. */
@Serializable
@SerialName("com.mirarel.nextory.readingdiary.navigation.ReadingDiaryRoute")
data object ReadingDiaryRoute
