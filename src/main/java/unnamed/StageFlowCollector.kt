/*
 * Turns one upstream flow into another by branching on a stage number fixed at construction, so
 * every instance runs the same branch for every value. Each branch casts the untyped value to the
 * type it expects. It then does one of three things: emits a value derived from it, passes the
 * value through unchanged when a condition holds, or emits nothing. No branch emits more than once
 * per upstream value. Stage 26 also completes a signal after its emission.
 */
package unnamed

import com.mirarel.nextory.library.models.LibraryList

import com.mirarel.nextory.database.download.DownloadsProfileView
import com.mirarel.nextory.database.markets.MarketsEntity
import com.mirarel.nextory.database.product.CurrentProfileProductView
import com.mirarel.nextory.database.product.ProfileProductEntity
import com.mirarel.nextory.models.profile.ProfileFilter
import com.mirarel.nextory.models.onboarding.OnboardingFlags
import com.mirarel.nextory.onboarding.impl.OnboardingPreferences
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import kotlinx.coroutines.flow.FlowCollector
import kotlin.Pair
import org.mobilenativefoundation.store.store5.StoreReadResponse

// Maps, filters or forwards each upstream value to the downstream collector, depending on the stage.
class StageFlowCollector(val downstream: FlowCollector<Any?>, val stage: Int) : FlowCollector<Any?> {
   /**
    * The cast branches throw on a value of any other type. A null value also throws unless the
    * cast is to a nullable type.
    */
   override suspend fun emit(value: Any?) {
      when (this.stage) {
         0 -> {
            downstream.emit((value as OngoingViewState).state.id)
         }
         1 -> {
            downstream.emit((value as Profile).filter)
         }
         2 -> {
            val filter: ProfileFilter = (value as Profile).filter
            // After the cast, value is smart-cast to Profile, so the filter and birth year come
            // from the same profile and reach downstream together.
            downstream.emit(Pair(filter, value.birthYear))
         }
         3 -> {
            downstream.emit((value as OnboardingFlags).kidsModeUpsellBanner)
         }
         4 -> {
            downstream.emit((value as Product).toListItem())
         }
         5 -> {
            if (!(value as HomeUiState).isLoading) {
               downstream.emit(value)
            }
         }
         6 -> {
            // The cast is to a nullable type, so null does not throw; only null is forwarded and
            // every non-null profile is dropped.
            if ((value as Profile?) == null) {
               downstream.emit(value)
            }
         }
         7 -> {
            // Uses an is check instead of a cast, so values of other types are silently dropped
            // rather than throwing.
            if (value is AlternateMarker) {
               downstream.emit(value)
            }
         }
         8 -> {
            downstream.emit((value as HomeUiState).isLoading)
         }
         9 -> {
            downstream.emit(!(value as Profile).isOnboarded)
         }
         10 -> {
            downstream.emit((value as OnboardingFlags).notificationsOnboarded)
         }
         11 -> {
            val name = value as String
            // Matches the exact, case-sensitive enum name; an unknown name emits null instead of
            // throwing.
            downstream.emit(ConnectionKind.entries.firstOrNull { kind: ConnectionKind -> kind.name == name })
         }
         12 -> {
            var it: Long? = value as Long?
            var result: LocalDateTime? = if (it != null && it > 0L) {
               Instant.ofEpochMilli(it).atZone(ZoneId.systemDefault()).toLocalDateTime()
            } else {
               null
            }

            downstream.emit(result)
         }
         13 -> {
            // A null list emits a null id.
            var result: String? = (value as LibraryList?)?.id
            downstream.emit(result)
         }
         14 -> {
            downstream.emit((value as LibraryListWithFilters?)?.let {
               LibraryMappers.toLibraryListModel(it)
            })
         }
         15 -> {
            if (!(value as UserState).isLoading) {
               downstream.emit(value)
            }
         }
         16 -> {
            // Forwards only false values; true is dropped.
            if (!(value as Boolean)) {
               downstream.emit(value)
            }
         }
         17 -> {
            if (value is Marker) {
               downstream.emit(value)
            }
         }
         18 -> {
            downstream.emit((value as NetworkState).isUnavailable())
         }
         19 -> {
            // Drops only Loading responses; every other response kind passes through unchanged.
            if ((value as StoreReadResponse<*>) !is StoreReadResponse.Loading) {
               downstream.emit(value)
            }
         }
         20 -> {
            // A response with no data becomes an empty list, so downstream never receives null
            // here.
            downstream.emit(
               ((value as StoreReadResponse<*>).dataOrNull() as List<MarketsEntity>?)?.map { entity: MarketsEntity ->
                  Market(
                     entity.id,
                     entity.domain,
                     entity.currency,
                     entity.marketName,
                     entity.countryCode,
                     entity.primaryLanguages,
                     entity.allowedLanguages
                  )
               } ?: emptyList<Market>()
            )
         }
         21 -> {
            if (value is Marker) {
               downstream.emit(value)
            }
         }
         22 -> {
            downstream.emit(Pair((value as BookSettings).product.id, value.format.id))
         }
         23 -> {
            // Stages 23 and 24 split settings by format type; a format of neither type is dropped
            // by both.
            if ((value as BookSettings).format is AudioFormat) {
               downstream.emit(value)
            }
         }
         24 -> {
            if ((value as BookSettings).format is TextFormat) {
               downstream.emit(value)
            }
         }
         25 -> {
            downstream.emit((value as DeleteDialogState).isConfirmed)
         }
         26 -> {
            var it: PendingEmission = value as PendingEmission
            // The signal is completed only after downstream has handled the value, so a waiter
            // resumes after delivery; if emit throws, it is never completed.
            downstream.emit(it.value)
            it.data.complete(Unit)
         }
         27 -> {
            val preferences: OnboardingPreferences = value as OnboardingPreferences
            downstream.emit(OnboardingFlags(preferences.notificationsOnboarded, preferences.kidsModeUpsellBanner))
         }
         28 -> {
            downstream.emit(
               (value as List<LibraryListProduct>).map { item: LibraryListProduct ->
                  val profileProductView: CurrentProfileProductView? = item.profileProductView
                  val productView: ProductWithFormatsEntity = item.product
                  val profileProductEntity: ProfileProductEntity? = profileProductView?.profileProductEntity
                  // The profile-specific product is used only when both the view and its entity
                  // exist; otherwise a default one is built from the product id alone.
                  val profileProduct: ProfileProduct = if (profileProductView != null && profileProductEntity != null) {
                     ProductMapper.toProfileProduct(profileProductEntity)
                  } else {
                     ProfileProduct(productView.product.id)
                  }

                  Pair(
                     ProductMapper.toProduct(productView, profileProduct),
                     DownloadMapper.computeDownloadProgress(ArrayList(item.downloads.map { view: DownloadsProfileView -> view.download }), false)
                  )
               }
            )
         }
         else -> {
            // Reached for any stage outside 0 to 28. An empty map emits null; otherwise the first
            // value in the map's iteration order is used, so with several entries the choice
            // depends on that order.
            var result: BookSettings?
            if ((value as Map<*, *>).isEmpty()) {
               result = null
            } else {
               result = ProductMapper.toBookSettings(value.values.first() as DownloadFormat)
            }

            downstream.emit(result)
         }
      }
   }
}
