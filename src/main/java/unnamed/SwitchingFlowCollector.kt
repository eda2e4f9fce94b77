package unnamed

import java.time.Instant

import com.mirarel.nextory.library.models.LibraryList

import com.mirarel.nextory.database.product.ProductCategoryEntity
import com.mirarel.nextory.models.library.LibraryListType
import kotlinx.coroutines.flow.FlowCollector
import androidx.paging.PagingData
import androidx.paging.map
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Transforms each upstream value in the way selected by [caseIndex] and forwards the result to [downstream].
 */
class SwitchingFlowCollector(val downstream: FlowCollector<Any?>, val caseIndex: Int) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {

        when(caseIndex){
            0-> {
                val f = value as Profile
                downstream.emit(f.isKids())
            }
            1-> {
                val kv = when (val l = value as ResultWrapper) {
                    is ErrorResult -> ErrorState2(l.error)

                    is SuccessResult2<*> -> (l.data as List<ThemeCollectionData>).map {
                        ThemeCollectionDetails(
                            it.id, it.title, it.subtitle,
                            it.imageUrl, it.isNew, it.position, it.isFeatured, it.items
                        )
                    }.let { ThemesSuccess(it) }

                    else -> throw NoWhenBranchMatchedException()
                }
                downstream.emit(kv)
            }

            2-> {
                val j = value as LibraryListWithBooks?
                val l = j?.toLibraryItem().toResultWrapper()
                downstream.emit(l)
            }
            3-> {
                val kv = (value as PagingData<Any?>).map(FilterLambda(2, null) as suspend (Any?) -> Any?)
                downstream.emit(kv)
            }
            4-> {
                val kv = (value as PagingData<Any?>).map(FilterLambdaB(2, null) as suspend (Any?) -> Any?)
                downstream.emit(kv)
            }
            5-> {
                val kv = (value as FlowOfSupplier<*>).getOrNull()
                downstream.emit(kv)
            }

            6-> {
                val kv = value
                if (kv is RefreshSignal) {
                    downstream.emit(kv)
                }
            }
            7-> {
                val h = (value as Number).toInt()
                val g = LibraryList(
                    "", "DOWNLOADED", true, false,
                    false, true, LibraryListType.DOWNLOADED, h, Instant.MAX, listOf(), null, null, listOf()
                )
                val kv = LibraryListEmission(g)
                downstream.emit(kv)
            }
            8-> {
                val kv = value as Boolean
                if (kv) {
                    downstream.emit(kv)
                }
            }
            9-> {
                val kv = (value as PagingData<Any?>).map(FilterLambdaC(2, null) as suspend (Any?) -> Any?)
                downstream.emit(kv)
            }
            10-> {
                val kv =(value as PagingData<Any?>).map(FilterLambdaD(2, null) as suspend (Any?) -> Any?)
                downstream.emit(kv)
            }
            11-> {
                val kv = (value as PagingData<Any?>).map(UpcomingIdsCollector(2, null) as suspend (Any?) -> Any?)
                downstream.emit(kv)
            }
            12-> {
                val kv = (value as List<DataTriple<*, *, *>>).map { (product, downloadState, links) ->
                    CategoryItem2((product as Product), (downloadState as MediaUrls), (links as ProductLinks)).toDisplayItem()

                }
                downstream.emit(kv)
            }
            13-> {
                val f = value as Profile
                downstream.emit(f.categoryPreferences)
            }
            14-> {
                val f = value as Profile
                downstream.emit(f.categoryPreferences)
            }
            15-> {
                val h = value as BooleanHolder2
                downstream.emit(h.value)
            }

            16-> {
                val kv = value as Boolean
                if (!kv) {
                    downstream.emit(kv)
                }
            }

            17-> {
                val kv = (value as PagingData<Any?>).map(FilterLambdaF(2, null) as suspend (Any?) -> Any?)
                downstream.emit(kv)
            }
            18-> {
                val kv =  (value as PagingData<Any?>).map(FilterLambdaG(2, null) as suspend (Any?) -> Any?)
                downstream.emit(kv)

            }
            19-> {
                val kv =  (value as PagingData<Any?>).map(FilterLambdaH(2, null) as suspend (Any?) -> Any?)
                downstream.emit(kv)
            }
            20-> {
                val kv = (value as List<*>).isNotEmpty()
                if (kv) {
                    downstream.emit(value)
                }
            }
            21-> {
                val lh =
                    (value as List<ProductCategoryEntity>).map { it.toCategoryItem() }

                downstream.emit(lh)
            }
            22-> {
                val kv = (value as PagingData<Any?>).map(ItemMapperLambda(2, null) as suspend (Any?) -> Any?)
                downstream.emit(kv)
            }
            23-> {
                val kv = (value as List<FormatProductRelation>).map { it.toBookSettings() }
                    .filter { it.format.type == FormatType.HLS }

                downstream.emit(kv)
            }
            24-> {
                val kv = (value as List<ProductWithDetails>).filter { item ->
                    item.product.formats.any { it.format.type == FormatType.HLS }
                }.map {

                    val product = it.product
                    val profileProduct = it.profileProduct?.entity
                    val p =
                        if (it.profileProduct != null && profileProduct != null) {
                            profileProduct.toProfileProduct()
                        } else {
                            ProfileProduct(it.product.product.id)
                        }

                    val l = product.toProduct(p)
                    Pair(l, it.formats.map { it.download }.toDownloadState(false))

                }

                downstream.emit(kv)
            }
            25-> {
                val kv = (value as ContentSource2).content()
                downstream.emit(kv)
            }
            26-> {
                val p = value as Long?
                downstream.emit(p?.toDuration(DurationUnit.SECONDS))
            }
            27-> {
                val kv =(value as FlowOfSupplier<*>).isPending()
                if (!kv) {
                    downstream.emit(value)
                }
            }
            28-> {
                val y = (value as List<*>).mapNotNull {
                    val product = (it as Pair).first as Product
                    product.formats.filterIsInstance<Item2>()

                        .map { format -> BookSettings(format, product) }
                }.flatten()

                downstream.emit(y)
            }
            else->{
                val kv = (value as FlowOfSupplier<*>).getOrNull() as List<*>?
                downstream.emit(kv ?: emptyList<Any?>())
            }
        }
    }
}
