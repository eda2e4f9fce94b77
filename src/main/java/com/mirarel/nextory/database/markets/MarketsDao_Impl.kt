package com.mirarel.nextory.database.markets

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.mirarel.nextory.database.NextoryTypeConverters
import javax.`annotation`.processing.Generated
import kotlin.Int
import kotlin.Lazy
import kotlin.Long
import kotlin.String
import kotlin.Suppress
import kotlin.Unit
import kotlin.collections.List
import kotlin.collections.MutableList
import kotlin.collections.mutableListOf
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class MarketsDao_Impl(
  __db: RoomDatabase,
) : MarketsDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfMarketsEntity: EntityInsertAdapter<MarketsEntity>

  private val __nextoryTypeConverters: Lazy<NextoryTypeConverters> = lazy {
    checkNotNull(__db.getTypeConverter(NextoryTypeConverters::class))
  }

  private val __deleteAdapterOfMarketsEntity: EntityDeleteOrUpdateAdapter<MarketsEntity>

  private val __updateAdapterOfMarketsEntity: EntityDeleteOrUpdateAdapter<MarketsEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfMarketsEntity = object : EntityInsertAdapter<MarketsEntity>() {
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `MARKETS_ENTITY` (`_id`,`DOMAIN`,`CURRENCY`,`MARKET_NAME`,`COUNTRY_CODE`,`PRIMARY_LANGUAGE`,`ALLOWED_LANGUAGE`) VALUES (?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: MarketsEntity) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.domain)
        statement.bindText(3, entity.currency)
        statement.bindText(4, entity.marketName)
        statement.bindText(5, entity.countryCode)
        val _tmp: String = __nextoryTypeConverters().fromStringList(entity.primaryLanguages)
        statement.bindText(6, _tmp)
        val _tmp_1: String = __nextoryTypeConverters().fromStringList(entity.allowedLanguages)
        statement.bindText(7, _tmp_1)
      }
    }
    this.__deleteAdapterOfMarketsEntity = object : EntityDeleteOrUpdateAdapter<MarketsEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `MARKETS_ENTITY` WHERE `_id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: MarketsEntity) {
        statement.bindLong(1, entity.id)
      }
    }
    this.__updateAdapterOfMarketsEntity = object : EntityDeleteOrUpdateAdapter<MarketsEntity>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `MARKETS_ENTITY` SET `_id` = ?,`DOMAIN` = ?,`CURRENCY` = ?,`MARKET_NAME` = ?,`COUNTRY_CODE` = ?,`PRIMARY_LANGUAGE` = ?,`ALLOWED_LANGUAGE` = ? WHERE `_id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: MarketsEntity) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.domain)
        statement.bindText(3, entity.currency)
        statement.bindText(4, entity.marketName)
        statement.bindText(5, entity.countryCode)
        val _tmp: String = __nextoryTypeConverters().fromStringList(entity.primaryLanguages)
        statement.bindText(6, _tmp)
        val _tmp_1: String = __nextoryTypeConverters().fromStringList(entity.allowedLanguages)
        statement.bindText(7, _tmp_1)
        statement.bindLong(8, entity.id)
      }
    }
  }

  public override suspend fun insertAll(entities: List<MarketsEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfMarketsEntity.insertAndReturnIdsList(_connection, entities)
    _result
  }

  public override suspend fun insert(entity: MarketsEntity): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfMarketsEntity.insertAndReturnId(_connection, entity)
    _result
  }

  public override suspend fun delete(entity: MarketsEntity): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __deleteAdapterOfMarketsEntity.handle(_connection, entity)
    _result
  }

  public override suspend fun updateAll(entities: List<MarketsEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfMarketsEntity.handleMultiple(_connection, entities)
  }

  public override suspend fun update(entity: MarketsEntity): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfMarketsEntity.handle(_connection, entity)
    _result
  }

  public override suspend fun upsert(entity: MarketsEntity): Unit = performInTransactionSuspending(__db) {
    super@MarketsDao_Impl.upsert(entity)
  }

  public override suspend fun upsertAll(entities: List<MarketsEntity>): Unit = performInTransactionSuspending(__db) {
    super@MarketsDao_Impl.upsertAll(entities)
  }

  public override fun observeMarkets(): Flow<List<MarketsEntity>> {
    val _sql: String = "SELECT * FROM `MARKETS_ENTITY`"
    return createFlow(__db, false, arrayOf("MARKETS_ENTITY")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfDomain: Int = getColumnIndexOrThrow(_stmt, "DOMAIN")
        val _columnIndexOfCurrency: Int = getColumnIndexOrThrow(_stmt, "CURRENCY")
        val _columnIndexOfMarketName: Int = getColumnIndexOrThrow(_stmt, "MARKET_NAME")
        val _columnIndexOfCountryCode: Int = getColumnIndexOrThrow(_stmt, "COUNTRY_CODE")
        val _columnIndexOfPrimaryLanguages: Int = getColumnIndexOrThrow(_stmt, "PRIMARY_LANGUAGE")
        val _columnIndexOfAllowedLanguages: Int = getColumnIndexOrThrow(_stmt, "ALLOWED_LANGUAGE")
        val _result: MutableList<MarketsEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: MarketsEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpDomain: String
          _tmpDomain = _stmt.getText(_columnIndexOfDomain)
          val _tmpCurrency: String
          _tmpCurrency = _stmt.getText(_columnIndexOfCurrency)
          val _tmpMarketName: String
          _tmpMarketName = _stmt.getText(_columnIndexOfMarketName)
          val _tmpCountryCode: String
          _tmpCountryCode = _stmt.getText(_columnIndexOfCountryCode)
          val _tmpPrimaryLanguages: List<String>
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfPrimaryLanguages)
          _tmpPrimaryLanguages = __nextoryTypeConverters().toStringList(_tmp)
          val _tmpAllowedLanguages: List<String>
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfAllowedLanguages)
          _tmpAllowedLanguages = __nextoryTypeConverters().toStringList(_tmp_1)
          _item = MarketsEntity(_tmpId,_tmpDomain,_tmpCurrency,_tmpMarketName,_tmpCountryCode,_tmpPrimaryLanguages,_tmpAllowedLanguages)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  private fun __nextoryTypeConverters(): NextoryTypeConverters = __nextoryTypeConverters.value

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = listOf(NextoryTypeConverters::class)
  }
}
