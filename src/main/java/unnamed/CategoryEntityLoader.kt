/*
 * Builds a Function1 that does one of two unrelated jobs, chosen by which constructor made it. The
 * database constructor sets mode 0, and invoke then treats its argument as a SQLiteConnection and
 * loads at most one CategoryEntity matched by id, content type and profile. The layout constructor
 * sets mode 1, and invoke then treats its argument as a PlacementScope and places the stored
 * placeables left to right in wrapping rows. Each constructor leaves the other mode's fields null
 * or zero, so load needs a database-built instance and place needs a layout-built one.
 */
package unnamed

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.room.util.SQLiteStatementUtil
import androidx.sqlite.SQLiteConnection

import com.mirarel.nextory.database.category.CategoryEntity
import com.mirarel.nextory.models.filters.SortField

import java.util.LinkedHashMap

/**
 * switching_field selects the branch in invoke; the remaining fields are read only by the branch
 * their constructor sets up.
 */
public class CategoryEntityLoader private constructor(private val switching_field: Int, private val categoryId: Int, private val profileId: Int, private val contentType: String?, private val converter: CategoryDaoImpl?, private val placeables: LinkedHashMap<*, *>?, private val constraints: Constraints?, private val spacing: Int, private val gap: Int) : Function1<Any?, Any?> {

    /**
     * Mode 0: the layout fields stay null and spacing and gap stay 0.
     */
    constructor(categoryId: Int, contentType: String, profileId: Int, converter: CategoryDaoImpl) :
        this(0, categoryId, profileId, contentType, converter, null, null, 0, 0)

    /**
     * Mode 1: contentType and converter stay null, so load would fail at its !! reads on this
     * instance.
     */
    constructor(placeables: LinkedHashMap<*, *>, constraints: Constraints, spacing: Int, gap: Int) :
        this(1, 0, 0, null, null, placeables, constraints, spacing, gap)

    /**
     * Only 0 selects loading and any other value selects placement; an argument of the wrong type
     * for the branch throws ClassCastException at the cast.
     */
    override fun invoke(p1: Any?): Any? {
        if (this.switching_field == 0) {
            val db = p1 as SQLiteConnection
            return load(db)
        }
        val placementScope = p1 as Placeable.PlacementScope
        return place(placementScope)
    }
    
    /**
     * The three bound values fill the placeholders in order. Columns are then looked up by name,
     * so the column order of SELECT * does not matter, but a missing column throws. Returns null
     * when no row matches.
     */
    public fun load(db: SQLiteConnection): CategoryEntity? {
        
        val sql = "SELECT * FROM `CATEGORY_ENTITY` WHERE _id = ? AND CONTENT_TYPE = ? AND PROFILE_ID = ?"

        val stmt = db.prepare(sql)
        try {
            stmt.bindLong(1, categoryId.toLong())
            // Throws NullPointerException when the instance came from the layout constructor.
            stmt.bindText(2, this.contentType!!)
            stmt.bindLong(3, profileId.toLong())
            val _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "_id")
            val _columnIndexOfProfileId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "PROFILE_ID")
            val _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "TITLE")
            val _columnIndexOfParentId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "PARENT_ID")
            val _columnIndexOfSmallImage = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "SMALL_IMAGE")
            val _columnIndexOfLargeImage1 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "LARGE_IMAGE")
            val _columnIndexOfBackgroundColor = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "BACKGROUND_COLOR")
            val _columnIndexOfContentType = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "CONTENT_TYPE")
            val _columnIndexOfShowFilter = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "SHOW_FILTER")
            val _columnIndexOfProductsCount = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "PRODUCTS_COUNT")
            val _columnIndexOfLevel = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "LEVEL")
            val _columnIndexOfSortKeys = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "SORT_KEYS")
            val _columnIndexOfDefaultSortKey = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "DEFAULT_SORT_KEY")
            val _columnIndexOfLastUpdateDate = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "LAST_UPDATE_DATE")
            val _columnIndexOfIsTeenageCategory = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "IS_TEENAGE_CATEGORY")
            val _result: CategoryEntity?
            if (stmt.step()) {
                val _tmpId: Int
                // toInt keeps only the low 32 bits of the stored Long.
                _tmpId = stmt.getLong(_columnIndexOfId).toInt()
                val _tmpProfileId: Int
                _tmpProfileId = stmt.getLong(_columnIndexOfProfileId).toInt()
                val _tmpTitle: String
                _tmpTitle = stmt.getText(_columnIndexOfTitle)
                val _tmpParentId: Int?
                if (stmt.isNull(_columnIndexOfParentId)) {
                    _tmpParentId = null
                } else {
                    _tmpParentId = stmt.getLong(_columnIndexOfParentId).toInt()
                }
                val _tmpSmallImage: String
                _tmpSmallImage = stmt.getText(_columnIndexOfSmallImage)
                val _tmpLargeImage1: String
                _tmpLargeImage1 = stmt.getText(_columnIndexOfLargeImage1)
                val _tmpBackgroundColor: String?
                if (stmt.isNull(_columnIndexOfBackgroundColor)) {
                    _tmpBackgroundColor = null
                } else {
                    _tmpBackgroundColor = stmt.getText(_columnIndexOfBackgroundColor)
                }
                val _tmpContentType: String
                _tmpContentType = stmt.getText(_columnIndexOfContentType)
                val _tmpShowFilter: Boolean
                // Booleans are stored as integers, so any non-zero value, for example 2, reads as
                // true.
                _tmpShowFilter = stmt.getLong(_columnIndexOfShowFilter).toInt() != 0
                val _tmpProductsCount: Int
                _tmpProductsCount = stmt.getLong(_columnIndexOfProductsCount).toInt()
                val _tmpLevel: Int
                _tmpLevel = stmt.getLong(_columnIndexOfLevel).toInt()
                val _tmpSortKeys: String?
                if (stmt.isNull(_columnIndexOfSortKeys)) {
                    _tmpSortKeys = null
                } else {
                    _tmpSortKeys = stmt.getText(_columnIndexOfSortKeys)
                }
                // The converter is required once a row is found, even if no sort columns are set.
                val _tmpConverter: CategoryDaoImpl = converter!!
                val _tmp: List<SortField.Key>?
                if (_tmpSortKeys == null) {
                    _tmp = null
                } else {
                    _tmp = _tmpConverter.sortKeyConverter().toSortKeys(_tmpSortKeys)
                }
                val _tmp_1: String?
                if (stmt.isNull(_columnIndexOfDefaultSortKey)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = stmt.getText(_columnIndexOfDefaultSortKey)
                }
                // Unlike the sort keys, toSortKey is called even with null, so the converter
                // decides what a missing default key becomes.
                val _tmpDefaultSortKey: SortField.Key? = _tmpConverter.sortKeyConverter().toSortKey(_tmp_1)
                val _tmpLastUpdateDate: Long
                // The date stays a full Long with no narrowing.
                _tmpLastUpdateDate = stmt.getLong(_columnIndexOfLastUpdateDate)
                val _tmpIsTeenageCategory: Boolean
                _tmpIsTeenageCategory = stmt.getLong(_columnIndexOfIsTeenageCategory).toInt() != 0
                // The arguments are positional and must follow the CategoryEntity constructor
                // order.
                _result =
                    CategoryEntity(
                        _tmpId,_tmpProfileId, _tmpTitle,_tmpParentId,_tmpSmallImage,_tmpLargeImage1,_tmpBackgroundColor,
                        _tmpContentType,_tmpShowFilter,_tmpProductsCount,_tmpLevel,_tmp,_tmpDefaultSortKey,_tmpLastUpdateDate,
                        _tmpIsTeenageCategory,
                    )
            } else {
                _result = null
            }
            return _result
        } finally {
            // Runs on success, on a null result and on any exception, so the statement is never
            // left open.
            stmt.close()
        }
    }

    // 横幅を超える要素は次の行の先頭へ折り返して配置する
    public fun place(placementScope: Placeable.PlacementScope): Any {
        
        // LinkedHashMap keeps insertion order, so items are placed in the order they were put into
        // the map.
        val placeables = placeables!!.values.toList()
        val iter = placeables.iterator()
        var xPosition = 0
        var yPosition = 0
        var rowHeight = 0

        // The loop ends only when the iterator is empty, and then returns Unit.
        do {
            if (!iter.hasNext()) {
                return Unit
            }

            val placeable = iter.next() as Placeable
            // Because of the xPosition > 0 test, the first item of a row never wraps, even if it
            // is wider than maxWidth. Example: maxWidth 100, gap 8, widths 40, 40, 40. The first
            // item goes at x 0 and the second at x 48 (88 ≤ 100). The third would reach 96 + 40 =
            // 136, so it wraps to x 0.
            if (xPosition > 0 && placeable.width + xPosition > constraints!!.maxWidth) {
                // The next row starts below the tallest item of the previous row plus spacing.
                yPosition += rowHeight + spacing
                xPosition = 0
                rowHeight = 0
            }

            with(placementScope) {
                // placeRelative mirrors the x position in right-to-left layouts.
                placeable.placeRelative(xPosition, yPosition)
            }

            // The gap is added after every item, so it counts in the next item's wrap test.
            xPosition = placeable.width + gap + xPosition
            // rowHeight tracks the tallest item in the current row.
            rowHeight = maxOf(rowHeight, placeable.height)
        } while (true)
    }
}
