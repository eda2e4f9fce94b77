/*
 * Packs two jobs into one function object, selected by the mode set in its constructor: read one
 * reading-progress row through Room's SQLiteConnection, or paint a radial gradient into a
 * DrawScope. The DAO constructor stores the format id and profile id in first and second and the
 * DAO in owner. The window-size constructor always sets mode 2 and stores two packed colours
 * instead. invoke casts its argument to the type its mode expects, so callers must pass a
 * connection for modes 0 and 1 and a DrawScope otherwise; it returns a BookReadingEntity or null
 * when querying, and Unit when drawing.
 */
package unnamed

import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.mirarel.nextory.database.bookreading.BookReadingEntity

/**
 * Modes 0 and 1 read one book reading row by format id and profile id;
 * mode 2 draws the radial background gradient.
 */
class BookReadingLambda : (Any?) -> Any? {
  /**
   * 0 and 1 run the same query in invoke; any other value selects drawing.
   */
  private val mode: Int

  // Format id, or the first gradient colour when drawing.
  private val first: Long

  // Profile id, or the second gradient colour when drawing.
  private val second: Long
  /**
   * Holds the DAO in the query modes and the WindowSizeClass when drawing.
   */
  private val owner: Any?

  constructor(formatId: Long, profileId: Long, dao: BookReadingDaoImpl, mode: Int) {
    this.mode = mode
    this.first = formatId
    this.second = profileId
    this.owner = dao
  }

  constructor(windowSizeClass: WindowSizeClass, primary: Long, secondary: Long) {
    this.mode = 2
    this.owner = windowSizeClass
    this.first = primary
    this.second = secondary
  }

  public override operator fun invoke(arg: Any?): Any? {
    val second = this.second
    val first = this.first
    val owner = this.owner
    return when (mode) {
      0, 1 -> {
        val dao = owner as BookReadingDaoImpl
        val connection = arg as SQLiteConnection
        // The finally block closes the statement even when a column lookup or a read throws.
        val statement = connection.prepare("SELECT * FROM BOOK_READING_ENTITY WHERE FORMAT_ID = ? AND PROFILE_ID = ?")
        try {
          statement.bindLong(1, first)
          statement.bindLong(2, second)
          // Indexes are looked up by name, so the table's column order does not matter; a missing
          // column throws.
          val formatIdIndex = getColumnIndexOrThrow(statement, "FORMAT_ID")
          val profileIdIndex = getColumnIndexOrThrow(statement, "PROFILE_ID")
          val elapsedTimeIndex = getColumnIndexOrThrow(statement, "ELAPSED_TIME")
          val pageNumberIndex = getColumnIndexOrThrow(statement, "PAGE_NUMBER")
          val cfiLinkIndex = getColumnIndexOrThrow(statement, "CFI_LINK")
          val idRefIndex = getColumnIndexOrThrow(statement, "ID_REF")
          val progressIndex = getColumnIndexOrThrow(statement, "PROGRESS")
          val reachedAtIndex = getColumnIndexOrThrow(statement, "REACHED_AT")
          // Only the first matching row is read, and no match gives null.
          if (statement.step()) {
            val formatId = statement.getLong(formatIdIndex)
            val profileId = statement.getLong(profileIdIndex)
            // Nullable integer columns are read as Long and narrowed to Int, so values outside the
            // Int range wrap.
            val elapsedTime = if (statement.isNull(elapsedTimeIndex)) null else statement.getLong(elapsedTimeIndex).toInt()
            val pageNumber = if (statement.isNull(pageNumberIndex)) null else statement.getLong(pageNumberIndex).toInt()
            val cfiLink = if (statement.isNull(cfiLinkIndex)) null else statement.getText(cfiLinkIndex)
            val idRef = if (statement.isNull(idRefIndex)) null else statement.getText(idRefIndex)
            val progress = statement.getDouble(progressIndex)
            val reachedAtMillis = if (statement.isNull(reachedAtIndex)) null else statement.getLong(reachedAtIndex)
            // A timestamp that converts to null fails the read with IllegalStateException rather
            // than returning a partial entity.
            val reachedAt = dao.typeConverters.value.toInstant(reachedAtMillis)
              ?: throw IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.")
            BookReadingEntity(progress, formatId, profileId, elapsedTime, pageNumber, cfiLink, idRef, reachedAt)
          } else {
            null
          }
        } finally {
          statement.close()
        }
      }
      else -> {
        val drawScope = arg as DrawScope
        val windowSizeClass = owner as WindowSizeClass
        val widthSizeClass = windowSizeClass.widthSizeClass

        // Wider windows push the centre further above the top edge: with height 1000, centerY is
        // -1100 for Expanded, -400 for Medium and -150 otherwise.
        val heightFactor = when {
          widthSizeClass == WindowWidthSizeClass.Expanded -> -1.1f
          widthSizeClass == WindowWidthSizeClass.Medium -> -0.4f
          else -> -0.15f
        }

        // The centre always sits left of the canvas: a width of 500 gives -390.
        val centerX = drawScope.size.width * -0.78f

        val centerY = drawScope.size.height * heightFactor

        // The longs are read as packed Compose colour values; the first colour holds to 0.2 of the
        // radius and blends into the second by 0.7. The radius is 3.2 times the shorter side, so a
        // 500 by 1000 canvas gives 1600.
        drawScope.drawRect(
          brush = Brush.radialGradient(
            0.2f to Color(first.toULong()),
            0.7f to Color(second.toULong()),
            center = Offset(centerX, centerY),
            radius = drawScope.size.minDimension * 3.2f
          )
        )
        Unit
      }
    }
  }
}
