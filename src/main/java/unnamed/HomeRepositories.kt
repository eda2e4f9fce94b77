package unnamed

import android.content.SharedPreferences
import android.net.Uri
import com.mirarel.nextory.network.product.model.ProductResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update

// What HomeViewModel is built from (its first-commit types, named nowhere else).

/** An offer state the home screen reacts to. */
data class OfferEvent(val isInstantAudiobookHeadphonesOfferEligible: Boolean)

/** The offers of the user; [events] keeps the latest one for each new collector. */
class OffersRepository {
    val events = MutableSharedFlow<OfferEvent>(replay = 1)
}

/** One add-on of the account (an extra bought beside the subscription). */
data class AddOn(val id: String)

/** The account's add-ons: [cache] holds the list, [events] the add-on that changed last. */
class AddOnsRepository(private val preferences: PreferencesRepository) {
    val cache = MutableStateFlow<List<AddOn>>(emptyList())
    val events = MutableStateFlow<AddOn?>(null)

    /** Reads the add-ons kept on the device into [cache]. */
    suspend fun refresh() {
        cache.value = preferences.loadAddOns()
    }
}

class GetAddOnEventsUseCase(private val repository: AddOnsRepository) {
    operator fun invoke(): Flow<AddOn?> = repository.events
}

/** Takes a changed add-on into the cached list (replacing the one with its id). */
class GetAddOnUseCase(private val repository: AddOnsRepository) {
    operator fun invoke(event: AddOn?) {
        if (event != null) repository.cache.update { list -> list.filterNot { it.id == event.id } + event }
    }
}

class GetAddOnsListFromCacheUseCase(private val repository: AddOnsRepository) {
    operator fun invoke(): Flow<List<AddOn>> = repository.cache
}

/** Where in-app messages may show now: the screen, once home has loaded and no brand page is open. */
data class MessageContext(val screen: String?, val event: MessageUpdateEvent, val isLoaded: Boolean, val isBrandSet: Boolean)

/** Home's stored preferences: the add-ons and the in-app message context. */
class PreferencesRepository(private val prefs: SharedPreferences) {
    val messageContext = MutableStateFlow<MessageContext?>(null)

    fun saveAddOns(addOns: List<AddOn>) {
        prefs.edit().putStringSet(KEY_ADD_ONS, addOns.map { it.id }.toSet()).apply()
    }

    fun loadAddOns(): List<AddOn> = prefs.getStringSet(KEY_ADD_ONS, null).orEmpty().map { AddOn(it) }

    fun updateMessages(screen: String?, event: MessageUpdateEvent, isLoaded: Boolean, isBrandSet: Boolean) {
        messageContext.value = MessageContext(screen, event, isLoaded, isBrandSet)
    }

    private companion object {
        const val KEY_ADD_ONS = "home_add_ons"
    }
}

/** The in-app messages changed (the app's message-update flow, SwitchingProvider 75). */
data object MessageUpdateEvent

/** The signed-in user as home needs it. */
data class HomeUser(val id: Long, val profileId: Long?, val isSubscriber: Boolean)

/** The signed-in account with its active profile, and its subscription. */
class UserRepository(private val profiles: ProfileRepository2, private val subscriptions: SubscriptionRepository) {
    fun observeUser(): Flow<HomeUser?> =
        combine(profiles.observeAccount(), profiles.observeActiveProfile()) { account, profile ->
            account?.let { HomeUser(it.id, profile?.id, it.memberType == EntryKind.MEMBER) }
        }

    fun observeSubscription(): StateFlow<Subscription2?> = subscriptions.subscription
}

/** The account settings last seen (HomeViewModel.accountSettings), for readers outside a flow. */
object AccountSettingsCache {
    @Volatile
    var settings: Map<String, *> = emptyMap<String, Any?>()
        private set

    fun update(settings: Map<String, *>) {
        this.settings = settings
    }
}

/** A global event meant for the home screen. */
interface HomeGlobalEvent : GlobalEvent

/** A one-off event of the home screen for its UI. */
interface HomeUiEvent

/** Opens an in-app link. */
data class OpenUriEvent(val uri: String) : HomeUiEvent

/** A list of products (home's free samples). */
data class ProductsResponse(val products: List<ProductResponse>)

/** A web link (http or https) leaves the app; others are the app's own links. */
fun Uri.isExternalLink(): Boolean = scheme == "http" || scheme == "https"

/** Home's in-app (Blueshift) messages: the unread count and what the user did with a banner. */
class MessagesRepository(private val inApp: InAppMessageRepository) {
    val unreadCount = MutableStateFlow(0)
    /** The message last clicked and the link it opened. */
    val lastClick = MutableStateFlow<Pair<String, String>?>(null)

    suspend fun refresh() {
        inApp.fetchCount().getOrNull()?.let { unreadCount.value = it }
    }

    fun onInboxChanged(inbox: CountState?) {
        if (inbox != null) unreadCount.value = inbox.count
    }

    suspend fun markAsSeen(id: String) {
        inApp.markMessageRead(id)
    }

    suspend fun dismiss(id: String) {
        inApp.inboxRepository.deleteInboxMessage(id)
    }

    fun trackClick(id: String, link: String) {
        lastClick.value = id to link
    }
}
