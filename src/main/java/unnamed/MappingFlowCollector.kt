/*
 * Maps each upstream value to something else and passes it to one downstream FlowCollector, using
 * an integer mode chosen at construction. In each mode the value is cast, then mapped, filtered,
 * unwrapped or wrapped. If a value is not the type a mode expects, the cast throws
 * ClassCastException. Several modes emit nothing for some values, so downstream can receive fewer
 * items than upstream sent. Any kind outside 0–24 falls through to the product-id mapping.
 */
package unnamed

import com.mirarel.nextory.database.product.ProfileProductEntity
import com.mirarel.nextory.database.profile.ProfileEntity
import com.mirarel.nextory.database.readingdiary.ReadingKpiEntity
import com.mirarel.nextory.database.readingdiary.ReadingTimeEntity
import com.mirarel.nextory.database.subscription.TimeLimitInfoEntity
import kotlinx.coroutines.flow.FlowCollector
import org.mobilenativefoundation.store.store5.StoreReadResponse

/**
 * The kind is fixed at construction and read on every emit. The collector keeps no other state
 * between values.
 */
class MappingFlowCollector(
    val downstream: FlowCollector<Any?>,
    val kind: Int,
) : FlowCollector<Any?> {

    // The marker argument is not read; this overload always uses the wrapping mode (kind 14).
    constructor(downstream: FlowCollector<Any?>, marker: WrapperMarker) : this(downstream, 14)

    /**
     * Each value takes exactly one when branch. That branch emits at most once and suspends until
     * downstream has handled the item.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val items = value as List<FirstPageProduct>
                downstream.emit(items.map { ProductMapper.fromFirstPage(it) })
            }

            1 -> {
                val product = value as ProfileProductEntity?
                downstream.emit(product?.let { ProductMapper.fromProfileProduct(it) })
            }

            2 -> {
                val items = value as java.util.Optional<*>
                // Optional.get() throws NoSuchElementException when the Optional is empty. Kinds
                // 10, 11 and 17 filter out empty Optionals instead.
                downstream.emit(items.get())
            }

            3 -> {
                val profile = value as ProfileEntity?
                downstream.emit(profile?.let { ProfileMapper.toDomain(it) })
            }

            4 -> {
                // Responses that are not Data are dropped; the original value is
                // forwarded uncast.
                if ((value as StoreReadResponse<*>) is StoreReadResponse.Data) {
                    downstream.emit(value)
                }
            }

            5 -> {
                val display = value as StoreReadResponse<List<ProfileEntity>>
                // A response with no data payload becomes an empty list rather than null, so
                // downstream always receives a list.
                downstream.emit(display.dataOrNull()?.map { ProfileMapper.toDomain(it) } ?: emptyList<Profile>())
            }

            6 -> {
                val profileModel = value as Profile?
                val filter = profileModel?.filter
                // Nothing is emitted for a null profile or for a profile whose filter is null.
                if (filter != null) {
                    downstream.emit(filter)
                }
            }

            7 -> {
                val stats = value as ReadingSummary
                // Takes the first KPI whose type is Books. If there is none, books is null. A
                // missing readingTime likewise gives null seconds, while the pair is still
                // emitted.
                val books = stats.kpis.find { it.type == KpiType.Books }?.value
                downstream.emit(BookCountAndTime(books, stats.readingTime?.totalReadingSeconds))
            }

            8 -> {
                val entries = value as List<FlaggedEntry>
                val primaryCount = entries.count { it.isPrimary }
                // With at most one primary entry, the primary flag is cleared.
                val result = if (primaryCount <= 1) {
                    // For example, [A primary, B] becomes [A copied via copyWith, B unchanged]. A
                    // list with two or more primaries is emitted as it is.
                    entries.map { if (it.isPrimary) FlaggedEntry.copyWith(it, false, 11) else it }
                } else {
                    entries
                }
                downstream.emit(result)
            }

            9 -> {
                val entries = value as List<FlaggedEntry>
                // Keeps only selected entries in their original order. An empty result is still
                // emitted.
                downstream.emit(entries.filter { it.isSelected })
            }

            10 -> {
                // The Optional itself is forwarded, not its content. Kinds 11 and 17 behave the
                // same way.
                if (!(value as java.util.Optional<*>).isEmpty) {
                    downstream.emit(value)
                }
            }

            11 -> {
                if (!(value as java.util.Optional<*>).isEmpty) {
                    downstream.emit(value)
                }
            }

            12 -> {
                val entities = value as List<ReadingKpiEntity>
                downstream.emit(entities.map { ReadingKpi(it.type, it.value) })
            }

            13 -> {
                val entity = value as ReadingTimeEntity
                downstream.emit(ReadingTime(entity.totalReadingSeconds, entity.month))
            }

            14 -> {
                // Each value is wrapped in a new MutableStateFlow seeded with that value. No state
                // flow is shared between emissions.
                downstream.emit(kotlinx.coroutines.flow.MutableStateFlow(value))
            }

            15 -> {
                val display = value as StoreReadResponse<*>
                // Only Loading and NoNewData are dropped. Data, Error and any other response pass
                // through unchanged.
                if (display !is StoreReadResponse.Loading && display !is StoreReadResponse.NoNewData) {
                    downstream.emit(value)
                }
            }

            16 -> {
                // A null timestamp is replaced by the current wall-clock time in milliseconds,
                // read when the value is emitted.
                val rawTimestamp = value as Long?
                downstream.emit(rawTimestamp ?: System.currentTimeMillis())
            }

            17 -> {
                if (!(value as java.util.Optional<*>).isEmpty) {
                    downstream.emit(value)
                }
            }

            18 -> {
                val items = value as java.util.Optional<*>
                downstream.emit(items.get())
            }

            19 -> {
                val account = value as Account2?
                val accountId = account?.id
                // Nothing is emitted for a null account or a null id.
                if (accountId != null) {
                    downstream.emit(accountId)
                }
            }

            20 -> {
                val entity = value as TimeLimitInfoEntity?
                val mapped = entity?.let { timeLimitEntity ->
                    val timeLimit = TimeLimitMappers.toTimeLimit(timeLimitEntity)
                    // The subscription is mapped only when present. A null entity still emits null
                    // rather than being skipped.
                    val subscription = timeLimitEntity.subscription?.let {
                        Subscription2(
                            it.subscriptionId,
                            it.renewalDate,
                            it.renewalAmount,
                            it.subscriptionName,
                            it.refillDate,
                            it.startDate,
                            it.stopDate,
                            it.cancelDate,
                            it.period,
                        )
                    }
                    SubscriptionAndTime(timeLimit, subscription)
                }
                downstream.emit(mapped)
            }

            21 -> {
                // Uses an is-check instead of a cast, so values of other types are dropped without
                // throwing.
                if (value is PassThroughEvent) {
                    downstream.emit(value)
                }
            }

            22 -> {
                val settings = value as BookSettings
                downstream.emit(settings.product.id)
            }

            23 -> {
                val item = value as BooleanHolder
                downstream.emit(item.value)
            }

            24 -> {
                // Empty sets are dropped. A non-empty set is forwarded as the same object.
                if (!(value as Set<*>).isEmpty()) {
                    downstream.emit(value)
                }
            }

            else -> {
                // A null list emits null. Otherwise each holder's product id is emitted, in list
                // order.
                val products = value as List<ProductHolder>?
                downstream.emit(products?.map { it.product.id })
            }
        }
    }
}
