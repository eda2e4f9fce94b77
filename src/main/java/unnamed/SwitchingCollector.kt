package unnamed

import androidx.compose.ui.unit.Constraints

import com.mirarel.nextory.database.bookmark.BookmarkEntity
import com.mirarel.nextory.database.bookreading.BookReadingEntity
import com.mirarel.nextory.database.category.CategoryEntity

import java.time.Instant
import java.time.ZoneId

import kotlinx.coroutines.flow.FlowCollector

// Forwards values to the downstream collector; `kind` selects the filter or mapping applied first.
class SwitchingCollector(
    val downstream: FlowCollector<Any?>,
    val kind: Int
) : FlowCollector<Any?> {

    /**
     * Each branch casts before filtering, so a value of the wrong type throws ClassCastException
     * rather than being skipped. Any kind above 28, or negative, takes the else branch.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Only the value 4 is held back; every other number passes through unchanged.
            0 -> { if ((value as Number).toInt() != 4) downstream.emit(value) }
            1 -> { val r = value as BookSettings; if (r.format is AudioFormat) downstream.emit(r) }
            2 -> { if (value is MarkerEvent) downstream.emit(value) }
            3 -> { if (value is SignalEvent) downstream.emit(value) }
            // The cast only checks the type; the value itself is replaced by Unit.
            4 -> { value as BookSettings; downstream.emit(Unit) }
            // A name that matches no entry, or a null name, emits null.
            5 -> { val name = value as String?; downstream.emit(
                ReleaseSchedule.entries.firstOrNull { it.name == name }
            ) }
            // Null, zero or negative timestamps give null; otherwise the time is read in the
            // device's current zone, so the same millis can give different local times on
            // different devices.
            6 -> { val ts = value as Long?; val r = if (ts != null && ts > 0) Instant.ofEpochMilli(ts).atZone(ZoneId.systemDefault()).toLocalDateTime() else null; downstream.emit(r) }
            7 -> { val r = value as ProductDetails; downstream.emit(r.profileProduct.flag) }
            8 -> { val r = value as Profile?; downstream.emit(r?.isKids == true) }
            9 -> {
                val r = value as Product
                // The product's first text format and first audio format.
                downstream.emit(Pair(
                    r.formats.filterIsInstance<TextFormat>().firstOrNull(),
                    r.formats.filterIsInstance<AudioFormat>().firstOrNull()
                ))
            }
            10 -> { val r = value as BookReadingEntity; downstream.emit(BookReadingMapper.toModel(r)) }
            11 -> { val r = value as SettingsRecord; downstream.emit(r.fontScale()) }
            12 -> { if (value is StoreResponse) downstream.emit(value) }
            13 -> { val r = value as StoreResponse; downstream.emit((r.items as Iterable<BookmarkEntity>).map { AudioFileMapper.toModel(it) }) }
            14 -> { val r = value as List<*>; downstream.emit(r.sortedWith(ListComparator())) }
            15 -> { val r = value as List<CategoryEntity>; downstream.emit(r.map { CategoryMapper.map(it, emptyList(), isLoading = true) }) }
            16 -> {
                val r = value as List<Product>
                // Only the first five products count; each prefers an audio format, else its first
                // format. Products without formats are dropped, and if none remain, EmptyChapters
                // is emitted instead of an empty ChapterList.
                downstream.emit(r.take(5).mapNotNull { p ->
                    val f = p.formats.firstOrNull { it is AudioFormat } ?: p.formats.firstOrNull()
                    f?.let { CoverImage2(it.imageUrl, it.ratio, p.title) }
                }.let { if (it.isEmpty()) EmptyChapters else ChapterList(it) })
            }
            17 -> { val r = value as Profile; downstream.emit(r.filter) }
            18 -> {
                val r = value as CategoryEntity?
                val m = r?.let { CategoryMapper.map(it, emptyList(), isLoading = false) }
                    ?.let { CategoryModel(it.id, it.title, it.image, it.flag, it.items) }
                downstream.emit(m)
            }
            19 -> {
                val r = value as Map<CategoryEntity, List<String?>>
                // The third argument is true exactly when the entity's list is non-empty.
                downstream.emit(r.map { (e, p) -> CategoryMapper.map(e, p, p.isNotEmpty()) })
            }
            20 -> { val r = value as Profile; downstream.emit(r.birthYear) }
            21 -> { if ((value as ShelfState) == EmptyShelfState) downstream.emit(value) }
            22 -> { val r = value as ThemeState; downstream.emit(r.enabled) }
            23 -> { if (value as Boolean) downstream.emit(value) }
            24 -> { val r = value as ResultWrapper?; downstream.emit(r?.let { ResultUnwrapper.unwrap(it) as GuideModel }) }
            25 -> { if (value is ConstraintsNotMet) downstream.emit(value) }
            26 -> {
                val c = value as Constraints
                // Zero constraints emit nothing at all, not null, so downstream sees no value for
                // that input.
                val m = if (!c.isZero) {
                    val w = if (c.hasBoundedWidth) FixedSizeConstraint(c.maxWidth) else DefaultSizeConstraint.UNBOUNDED
                    val h = if (c.hasBoundedHeight) FixedSizeConstraint(c.maxHeight) else DefaultSizeConstraint.UNBOUNDED
                    ListItem2(w, h)
                } else null
                m?.let { downstream.emit(it) }
            }
            // When the key is absent, 45890 is emitted instead.
            27 -> { val r = value as ContextMap; downstream.emit(r.get(Key.Default) as Int? ?: 45890) }
            28 -> {
                val r = value as DownloadItem?
                val mapped = r?.let { d -> AudioMetadataHolder(DownloadMapper.unwrap(d.download.entity), ProductMapper.map(d.format)) }
                downstream.emit(mapped)
            }
            else -> {
                val products = (value as List<DownloadFormat>).map { ProductMapper.map(it) }
                    .filter { it.format.type == FormatType.HLS }
                downstream.emit(products)
            }
        }
    }
}
