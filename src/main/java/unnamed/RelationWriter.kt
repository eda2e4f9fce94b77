package unnamed

import androidx.sqlite.SQLiteConnection

/** Fills a Room relation map (row id -> related rows) over an open connection (ActionDispatcher4 case 22). */
fun interface RelationWriter {
    fun write(connection: SQLiteConnection, map: KeyedRelationMap<*>)
}
