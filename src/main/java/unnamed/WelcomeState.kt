package unnamed

import com.mirarel.nextory.R

/** The welcome screen: the logo (cleared when opened with an auto-login token), a loader, or the header and selling points. */
data class WelcomeState(
    val logo: Int? = R.drawable.ic_brand,
    val isLoading: Boolean = false,
    val header: String? = null,
    val items: List<Any> = emptyList(),
    val showItems: Boolean = false,
)
