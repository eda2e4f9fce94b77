package unnamed;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.TableInfo;
import androidx.room.util.ViewInfo;
import androidx.sqlite.SQLiteConnection;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Room open delegate for the app database.
 */
public final class DatabaseOpenDelegate extends RoomOpenDelegate {
  /**
   * Checks that every table and view in the open database has exactly the shape this class
   * expects. Tables are checked one at a time in the order below, and the first mismatch returns a
   * failed result at once, so tables after it are not read. A valid result is returned only when
   * every table and view matches.
   */
  @Override
  public final RoomOpenDelegate.ValidationResult onValidateSchema(final SQLiteConnection connection) {
    // The number passed to each LinkedHashMap or LinkedHashSet is only a starting capacity. It
    // does not limit how many columns can be added, and it plays no part in the comparison.
    final Map<String, TableInfo.Column> _columnsAccountEntity = new LinkedHashMap<String, TableInfo.Column>(33);
    // Each Column takes a name, a declared type, a not-null flag, a primary-key position, a
    // default-value text and its origin. A position of 0 means the column is not in the primary
    // key. A position of 1 or more gives its place in the key. Here _id alone is the key.
    _columnsAccountEntity.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAccountEntity.put("EMAIL", new TableInfo.Column("EMAIL", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAccountEntity.put("COUNTRY", new TableInfo.Column("COUNTRY", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAccountEntity.put("SIGN_IN_COUNT", new TableInfo.Column("SIGN_IN_COUNT", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAccountEntity.put("LOGIN_TOKEN", new TableInfo.Column("LOGIN_TOKEN", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAccountEntity.put("PHONE_NUMBER", new TableInfo.Column("PHONE_NUMBER", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAccountEntity.put("ACCEPT_NEWSLETTER", new TableInfo.Column("ACCEPT_NEWSLETTER", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAccountEntity.put("ACCEPT_PUSH", new TableInfo.Column("ACCEPT_PUSH", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAccountEntity.put("EMAILABLE", new TableInfo.Column("EMAILABLE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAccountEntity.put("USER_TYPE", new TableInfo.Column("USER_TYPE", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAccountEntity.put("FIRST_NAME", new TableInfo.Column("FIRST_NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAccountEntity.put("LAST_NAME", new TableInfo.Column("LAST_NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAccountEntity.put("USER_SUB_STATE", new TableInfo.Column("USER_SUB_STATE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAccountEntity.put("PROFILE_TOKEN", new TableInfo.Column("PROFILE_TOKEN", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAccountEntity.put("MAX_PROFILES", new TableInfo.Column("MAX_PROFILES", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAccountEntity.put("MAX_LOGIN_COUNT", new TableInfo.Column("MAX_LOGIN_COUNT", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAccountEntity.put("PIN_CODE", new TableInfo.Column("PIN_CODE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAccountEntity.put("PIN_CODE_ENABLED", new TableInfo.Column("PIN_CODE_ENABLED", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // The default is compared as text with the DEFAULT clause the existing table reports. Changing
    // "0" to another way of writing the same value, or dropping it, makes validation fail.
    _columnsAccountEntity.put("IS_LAST_ACTIVE_ACCOUNT", new TableInfo.Column("IS_LAST_ACTIVE_ACCOUNT", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
    _columnsAccountEntity.put("REFERRAL_URL", new TableInfo.Column("REFERRAL_URL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // "NULL" is an explicit DEFAULT NULL clause, and it is not the same as the Java null used on
    // other columns, which means no DEFAULT clause at all. Swapping one for the other makes
    // validation fail even though both store a null value.
    _columnsAccountEntity.put("FIRST_LOGGED_IN", new TableInfo.Column("FIRST_LOGGED_IN", "INTEGER", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY));
    _columnsAccountEntity.put("CHANNEL", new TableInfo.Column("CHANNEL", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY));
    final Set<TableInfo.ForeignKey> _foreignKeysAccountEntity = new LinkedHashSet<TableInfo.ForeignKey>(0);
    final Set<TableInfo.Index> _indicesAccountEntity = new LinkedHashSet<TableInfo.Index>(0);
    // An account table with no foreign keys and no indices. It must also report none of these,
    // because the sets are part of the equality check.
    final TableInfo _infoAccountEntity = new TableInfo("ACCOUNT_ENTITY", _columnsAccountEntity, _foreignKeysAccountEntity, _indicesAccountEntity);
    // Reads the live table's columns, foreign keys and indices through the connection. A table
    // that does not exist reads back with no columns, so it is not equal to the expected info and
    // reaches the failure branch.
    final TableInfo _existingAccountEntity = TableInfo.Companion.read(connection, "ACCOUNT_ENTITY");
    if (!_infoAccountEntity.equals(_existingAccountEntity)) {
      // The message names the table and its mapped entity class, then prints the expected and
      // found descriptions one after the other so the differing field can be spotted.
      return new RoomOpenDelegate.ValidationResult(false, "ACCOUNT_ENTITY(com.mirarel.nextory.database.account.AccountEntity).\n"
              + " Expected:\n" + _infoAccountEntity + "\n"
              + " Found:\n" + _existingAccountEntity);
    }
    final Map<String, TableInfo.Column> _columnsAudioCryptKeyEntity = new LinkedHashMap<String, TableInfo.Column>(3);
    _columnsAudioCryptKeyEntity.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAudioCryptKeyEntity.put("AUDIO_PACKAGE_ID", new TableInfo.Column("AUDIO_PACKAGE_ID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAudioCryptKeyEntity.put("KEY", new TableInfo.Column("KEY", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAudioCryptKeyEntity.put("URL", new TableInfo.Column("URL", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final Set<TableInfo.ForeignKey> _foreignKeysAudioCryptKeyEntity = new LinkedHashSet<TableInfo.ForeignKey>(1);
    // The ForeignKey arguments are the referenced table, the on-delete action, the on-update
    // action, the local columns and the referenced columns. With CASCADE for both, deleting or
    // re-keying an audio package removes or updates its crypt keys.
    _foreignKeysAudioCryptKeyEntity.add(new TableInfo.ForeignKey("AUDIO_PACKAGE_ENTITY", "CASCADE", "CASCADE", Collections.singletonList("AUDIO_PACKAGE_ID"), Collections.singletonList("_id")));
    final Set<TableInfo.Index> _indicesAudioCryptKeyEntity = new LinkedHashSet<TableInfo.Index>(1);
    // Index arguments are the name, a unique flag, the columns and the sort orders. The lists of
    // columns and orders must be the same length and line up by position. This non-unique index
    // supports lookups by package.
    _indicesAudioCryptKeyEntity.add(new TableInfo.Index("index_AUDIO_CRYPT_KEY_ENTITY_AUDIO_PACKAGE_ID", false, Collections.singletonList("AUDIO_PACKAGE_ID"), Collections.singletonList("ASC")));
    final TableInfo _infoAudioCryptKeyEntity = new TableInfo("AUDIO_CRYPT_KEY_ENTITY", _columnsAudioCryptKeyEntity, _foreignKeysAudioCryptKeyEntity, _indicesAudioCryptKeyEntity);
    final TableInfo _existingAudioCryptKeyEntity = TableInfo.Companion.read(connection, "AUDIO_CRYPT_KEY_ENTITY");
    if (!_infoAudioCryptKeyEntity.equals(_existingAudioCryptKeyEntity)) {
      return new RoomOpenDelegate.ValidationResult(false, "AUDIO_CRYPT_KEY_ENTITY(com.mirarel.nextory.database.audio.AudioCryptKeyEntity).\n"
              + " Expected:\n" + _infoAudioCryptKeyEntity + "\n"
              + " Found:\n" + _existingAudioCryptKeyEntity);
    }
    final Map<String, TableInfo.Column> _columnsAudioFileEntity = new LinkedHashMap<String, TableInfo.Column>(8);
    // The key is the pair (AUDIO_PACKAGE_ID, ID_REF), with positions 1 and 2, so the same ID_REF
    // may appear under different packages.
    _columnsAudioFileEntity.put("AUDIO_PACKAGE_ID", new TableInfo.Column("AUDIO_PACKAGE_ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAudioFileEntity.put("ID_REF", new TableInfo.Column("ID_REF", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAudioFileEntity.put("TITLE", new TableInfo.Column("TITLE", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAudioFileEntity.put("START_AT", new TableInfo.Column("START_AT", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAudioFileEntity.put("END_AT", new TableInfo.Column("END_AT", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAudioFileEntity.put("DURATION", new TableInfo.Column("DURATION", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAudioFileEntity.put("URL", new TableInfo.Column("URL", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAudioFileEntity.put("POSITION", new TableInfo.Column("POSITION", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAudioFileEntity.put("IS_DOWNLOADED", new TableInfo.Column("IS_DOWNLOADED", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final Set<TableInfo.ForeignKey> _foreignKeysAudioFileEntity = new LinkedHashSet<TableInfo.ForeignKey>(1);
    _foreignKeysAudioFileEntity.add(new TableInfo.ForeignKey("AUDIO_PACKAGE_ENTITY", "CASCADE", "CASCADE", Collections.singletonList("AUDIO_PACKAGE_ID"), Collections.singletonList("_id")));
    final Set<TableInfo.Index> _indicesAudioFileEntity = new LinkedHashSet<TableInfo.Index>(1);
    // The index on POSITION matches the ORDER BY used by ORDERED_AUDIO_FILE_VIEW below.
    _indicesAudioFileEntity.add(new TableInfo.Index("index_AUDIO_FILE_ENTITY_POSITION", false, Collections.singletonList("POSITION"), Collections.singletonList("ASC")));
    final TableInfo _infoAudioFileEntity = new TableInfo("AUDIO_FILE_ENTITY", _columnsAudioFileEntity, _foreignKeysAudioFileEntity, _indicesAudioFileEntity);
    final TableInfo _existingAudioFileEntity = TableInfo.Companion.read(connection, "AUDIO_FILE_ENTITY");
    if (!_infoAudioFileEntity.equals(_existingAudioFileEntity)) {
      return new RoomOpenDelegate.ValidationResult(false, "AUDIO_FILE_ENTITY(com.mirarel.nextory.database.audio.AudioFileEntity).\n"
              + " Expected:\n" + _infoAudioFileEntity + "\n"
              + " Found:\n" + _existingAudioFileEntity);
    }
    final Map<String, TableInfo.Column> _columnsAudioPackageEntity = new LinkedHashMap<String, TableInfo.Column>(5);
    _columnsAudioPackageEntity.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAudioPackageEntity.put("PRODUCT_ID", new TableInfo.Column("PRODUCT_ID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAudioPackageEntity.put("DURATION", new TableInfo.Column("DURATION", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAudioPackageEntity.put("IS_PREVIEW", new TableInfo.Column("IS_PREVIEW", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsAudioPackageEntity.put("SLICED_AT", new TableInfo.Column("SLICED_AT", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final Set<TableInfo.ForeignKey> _foreignKeysAudioPackageEntity = new LinkedHashSet<TableInfo.ForeignKey>(1);
    // The local and referenced columns are both _id, so an audio package shares its key with a
    // FORMAT_ENTITY row, and deleting that format removes the package.
    _foreignKeysAudioPackageEntity.add(new TableInfo.ForeignKey("FORMAT_ENTITY", "CASCADE", "CASCADE", Collections.singletonList("_id"), Collections.singletonList("_id")));
    final Set<TableInfo.Index> _indicesAudioPackageEntity = new LinkedHashSet<TableInfo.Index>(0);
    final TableInfo _infoAudioPackageEntity = new TableInfo("AUDIO_PACKAGE_ENTITY", _columnsAudioPackageEntity, _foreignKeysAudioPackageEntity, _indicesAudioPackageEntity);
    final TableInfo _existingAudioPackageEntity = TableInfo.Companion.read(connection, "AUDIO_PACKAGE_ENTITY");
    if (!_infoAudioPackageEntity.equals(_existingAudioPackageEntity)) {
      return new RoomOpenDelegate.ValidationResult(false, "AUDIO_PACKAGE_ENTITY(com.mirarel.nextory.database.audio.AudioPackageEntity).\n"
              + " Expected:\n" + _infoAudioPackageEntity + "\n"
              + " Found:\n" + _existingAudioPackageEntity);
    }
    final Map<String, TableInfo.Column> _columnsBookmarkEntity = new LinkedHashMap<String, TableInfo.Column>(11);
    _columnsBookmarkEntity.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBookmarkEntity.put("BOOKMARK_ID", new TableInfo.Column("BOOKMARK_ID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBookmarkEntity.put("FORMAT_ID", new TableInfo.Column("FORMAT_ID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBookmarkEntity.put("PROFILE_ID", new TableInfo.Column("PROFILE_ID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBookmarkEntity.put("SPINE_ID", new TableInfo.Column("SPINE_ID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBookmarkEntity.put("PATH", new TableInfo.Column("PATH", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBookmarkEntity.put("POSITION", new TableInfo.Column("POSITION", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBookmarkEntity.put("BLURB", new TableInfo.Column("BLURB", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBookmarkEntity.put("ELAPSED_TIME_IN_SPINE", new TableInfo.Column("ELAPSED_TIME_IN_SPINE", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBookmarkEntity.put("BOOKMARKED_AT", new TableInfo.Column("BOOKMARKED_AT", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBookmarkEntity.put("NOTE", new TableInfo.Column("NOTE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final Set<TableInfo.ForeignKey> _foreignKeysBookmarkEntity = new LinkedHashSet<TableInfo.ForeignKey>(2);
    // On delete the row CASCADEs, but on update the action is NO ACTION. Changing a referenced
    // format or profile id leaves bookmarks pointing at the old id, subject to how SQLite enforces
    // the constraint.
    _foreignKeysBookmarkEntity.add(new TableInfo.ForeignKey("FORMAT_ENTITY", "CASCADE", "NO ACTION", Collections.singletonList("FORMAT_ID"), Collections.singletonList("_id")));
    _foreignKeysBookmarkEntity.add(new TableInfo.ForeignKey("PROFILE_ENTITY", "CASCADE", "NO ACTION", Collections.singletonList("PROFILE_ID"), Collections.singletonList("_id")));
    final Set<TableInfo.Index> _indicesBookmarkEntity = new LinkedHashSet<TableInfo.Index>(1);
    // A composite index whose column order matters: it can serve lookups by FORMAT_ID alone or by
    // FORMAT_ID with SPINE_ID, but not by SPINE_ID alone.
    _indicesBookmarkEntity.add(new TableInfo.Index("index_BOOKMARK_ENTITY_FORMAT_ID_SPINE_ID", false, Arrays.asList("FORMAT_ID", "SPINE_ID"), Arrays.asList("ASC", "ASC")));
    final TableInfo _infoBookmarkEntity = new TableInfo("BOOKMARK_ENTITY", _columnsBookmarkEntity, _foreignKeysBookmarkEntity, _indicesBookmarkEntity);
    final TableInfo _existingBookmarkEntity = TableInfo.Companion.read(connection, "BOOKMARK_ENTITY");
    if (!_infoBookmarkEntity.equals(_existingBookmarkEntity)) {
      return new RoomOpenDelegate.ValidationResult(false, "BOOKMARK_ENTITY(com.mirarel.nextory.database.bookmark.BookmarkEntity).\n"
              + " Expected:\n" + _infoBookmarkEntity + "\n"
              + " Found:\n" + _existingBookmarkEntity);
    }
    final Map<String, TableInfo.Column> _columnsBookReadingEntity = new LinkedHashMap<String, TableInfo.Column>(7);
    // The key is (FORMAT_ID, PROFILE_ID), which allows one reading record per format and profile.
    _columnsBookReadingEntity.put("FORMAT_ID", new TableInfo.Column("FORMAT_ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBookReadingEntity.put("PROFILE_ID", new TableInfo.Column("PROFILE_ID", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBookReadingEntity.put("ELAPSED_TIME", new TableInfo.Column("ELAPSED_TIME", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBookReadingEntity.put("PAGE_NUMBER", new TableInfo.Column("PAGE_NUMBER", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBookReadingEntity.put("CFI_LINK", new TableInfo.Column("CFI_LINK", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBookReadingEntity.put("ID_REF", new TableInfo.Column("ID_REF", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBookReadingEntity.put("PROGRESS", new TableInfo.Column("PROGRESS", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBookReadingEntity.put("REACHED_AT", new TableInfo.Column("REACHED_AT", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final Set<TableInfo.ForeignKey> _foreignKeysBookReadingEntity = new LinkedHashSet<TableInfo.ForeignKey>(2);
    _foreignKeysBookReadingEntity.add(new TableInfo.ForeignKey("FORMAT_ENTITY", "CASCADE", "NO ACTION", Collections.singletonList("FORMAT_ID"), Collections.singletonList("_id")));
    _foreignKeysBookReadingEntity.add(new TableInfo.ForeignKey("PROFILE_ENTITY", "CASCADE", "NO ACTION", Collections.singletonList("PROFILE_ID"), Collections.singletonList("_id")));
    final Set<TableInfo.Index> _indicesBookReadingEntity = new LinkedHashSet<TableInfo.Index>(0);
    final TableInfo _infoBookReadingEntity = new TableInfo("BOOK_READING_ENTITY", _columnsBookReadingEntity, _foreignKeysBookReadingEntity, _indicesBookReadingEntity);
    final TableInfo _existingBookReadingEntity = TableInfo.Companion.read(connection, "BOOK_READING_ENTITY");
    if (!_infoBookReadingEntity.equals(_existingBookReadingEntity)) {
      return new RoomOpenDelegate.ValidationResult(false, "BOOK_READING_ENTITY(com.mirarel.nextory.database.bookreading.BookReadingEntity).\n"
              + " Expected:\n" + _infoBookReadingEntity + "\n"
              + " Found:\n" + _existingBookReadingEntity);
    }
    final Map<String, TableInfo.Column> _columnsBookSettingsEntity = new LinkedHashMap<String, TableInfo.Column>(7);
    _columnsBookSettingsEntity.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBookSettingsEntity.put("AUDIO_SPEED", new TableInfo.Column("AUDIO_SPEED", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBookSettingsEntity.put("FONT_SELECTION", new TableInfo.Column("FONT_SELECTION", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBookSettingsEntity.put("FONT_SIZE", new TableInfo.Column("FONT_SIZE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBookSettingsEntity.put("LOCK_ZOOM", new TableInfo.Column("LOCK_ZOOM", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBookSettingsEntity.put("PADDING", new TableInfo.Column("PADDING", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBookSettingsEntity.put("THEME", new TableInfo.Column("THEME", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final Set<TableInfo.ForeignKey> _foreignKeysBookSettingsEntity = new LinkedHashSet<TableInfo.ForeignKey>(1);
    // A settings row shares its _id with the profile it belongs to, and it is removed or updated
    // along with that profile.
    _foreignKeysBookSettingsEntity.add(new TableInfo.ForeignKey("PROFILE_ENTITY", "CASCADE", "CASCADE", Collections.singletonList("_id"), Collections.singletonList("_id")));
    final Set<TableInfo.Index> _indicesBookSettingsEntity = new LinkedHashSet<TableInfo.Index>(0);
    final TableInfo _infoBookSettingsEntity = new TableInfo("BOOK_SETTINGS_ENTITY", _columnsBookSettingsEntity, _foreignKeysBookSettingsEntity, _indicesBookSettingsEntity);
    final TableInfo _existingBookSettingsEntity = TableInfo.Companion.read(connection, "BOOK_SETTINGS_ENTITY");
    if (!_infoBookSettingsEntity.equals(_existingBookSettingsEntity)) {
      return new RoomOpenDelegate.ValidationResult(false, "BOOK_SETTINGS_ENTITY(com.mirarel.nextory.database.booksettings.BookSettingsEntity).\n"
              + " Expected:\n" + _infoBookSettingsEntity + "\n"
              + " Found:\n" + _existingBookSettingsEntity);
    }
    final Map<String, TableInfo.Column> _columnsCategoryEntity = new LinkedHashMap<String, TableInfo.Column>(15);
    _columnsCategoryEntity.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    // PROFILE_ID is position 2 of a key that also takes in LEVEL (3) and IS_TEENAGE_CATEGORY (4).
    // The same category _id can therefore be stored once for each profile, level and teenage flag.
    _columnsCategoryEntity.put("PROFILE_ID", new TableInfo.Column("PROFILE_ID", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsCategoryEntity.put("TITLE", new TableInfo.Column("TITLE", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsCategoryEntity.put("PARENT_ID", new TableInfo.Column("PARENT_ID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsCategoryEntity.put("SMALL_IMAGE", new TableInfo.Column("SMALL_IMAGE", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsCategoryEntity.put("LARGE_IMAGE", new TableInfo.Column("LARGE_IMAGE", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsCategoryEntity.put("BACKGROUND_COLOR", new TableInfo.Column("BACKGROUND_COLOR", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsCategoryEntity.put("CONTENT_TYPE", new TableInfo.Column("CONTENT_TYPE", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsCategoryEntity.put("SHOW_FILTER", new TableInfo.Column("SHOW_FILTER", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsCategoryEntity.put("PRODUCTS_COUNT", new TableInfo.Column("PRODUCTS_COUNT", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsCategoryEntity.put("LEVEL", new TableInfo.Column("LEVEL", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsCategoryEntity.put("SORT_KEYS", new TableInfo.Column("SORT_KEYS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsCategoryEntity.put("DEFAULT_SORT_KEY", new TableInfo.Column("DEFAULT_SORT_KEY", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsCategoryEntity.put("LAST_UPDATE_DATE", new TableInfo.Column("LAST_UPDATE_DATE", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
    // This column is both part of the key and carries a default of "false". The default text has
    // to match exactly what the existing table reports.
    _columnsCategoryEntity.put("IS_TEENAGE_CATEGORY", new TableInfo.Column("IS_TEENAGE_CATEGORY", "INTEGER", true, 4, "false", TableInfo.CREATED_FROM_ENTITY));
    final Set<TableInfo.ForeignKey> _foreignKeysCategoryEntity = new LinkedHashSet<TableInfo.ForeignKey>(0);
    final Set<TableInfo.Index> _indicesCategoryEntity = new LinkedHashSet<TableInfo.Index>(0);
    final TableInfo _infoCategoryEntity = new TableInfo("CATEGORY_ENTITY", _columnsCategoryEntity, _foreignKeysCategoryEntity, _indicesCategoryEntity);
    final TableInfo _existingCategoryEntity = TableInfo.Companion.read(connection, "CATEGORY_ENTITY");
    if (!_infoCategoryEntity.equals(_existingCategoryEntity)) {
      return new RoomOpenDelegate.ValidationResult(false, "CATEGORY_ENTITY(com.mirarel.nextory.database.category.CategoryEntity).\n"
              + " Expected:\n" + _infoCategoryEntity + "\n"
              + " Found:\n" + _existingCategoryEntity);
    }
    final Map<String, TableInfo.Column> _columnsDownloadEntity = new LinkedHashMap<String, TableInfo.Column>(13);
    // The key is (FORMAT_ID, PROFILE_ID). PRODUCT_ID is stored but is not part of the key.
    _columnsDownloadEntity.put("FORMAT_ID", new TableInfo.Column("FORMAT_ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDownloadEntity.put("PRODUCT_ID", new TableInfo.Column("PRODUCT_ID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDownloadEntity.put("PROFILE_ID", new TableInfo.Column("PROFILE_ID", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDownloadEntity.put("PROGRESS", new TableInfo.Column("PROGRESS", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDownloadEntity.put("STATUS", new TableInfo.Column("STATUS", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDownloadEntity.put("START_TIME", new TableInfo.Column("START_TIME", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDownloadEntity.put("UPDATE_TIME", new TableInfo.Column("UPDATE_TIME", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDownloadEntity.put("DIRECTORY", new TableInfo.Column("DIRECTORY", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDownloadEntity.put("NOTIFICATION_ID", new TableInfo.Column("NOTIFICATION_ID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDownloadEntity.put("SIZE", new TableInfo.Column("SIZE", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
    _columnsDownloadEntity.put("FAILURE_REASON", new TableInfo.Column("FAILURE_REASON", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsDownloadEntity.put("IGNORE_REQUIREMENTS", new TableInfo.Column("IGNORE_REQUIREMENTS", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final Set<TableInfo.ForeignKey> _foreignKeysDownloadEntity = new LinkedHashSet<TableInfo.ForeignKey>(0);
    final Set<TableInfo.Index> _indicesDownloadEntity = new LinkedHashSet<TableInfo.Index>(0);
    final TableInfo _infoDownloadEntity = new TableInfo("DOWNLOAD_ENTITY", _columnsDownloadEntity, _foreignKeysDownloadEntity, _indicesDownloadEntity);
    final TableInfo _existingDownloadEntity = TableInfo.Companion.read(connection, "DOWNLOAD_ENTITY");
    if (!_infoDownloadEntity.equals(_existingDownloadEntity)) {
      return new RoomOpenDelegate.ValidationResult(false, "DOWNLOAD_ENTITY(com.mirarel.nextory.database.download.DownloadEntity).\n"
              + " Expected:\n" + _infoDownloadEntity + "\n"
              + " Found:\n" + _existingDownloadEntity);
    }
    final Map<String, TableInfo.Column> _columnsEditorEntity = new LinkedHashMap<String, TableInfo.Column>(2);
    _columnsEditorEntity.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsEditorEntity.put("NAME", new TableInfo.Column("NAME", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final Set<TableInfo.ForeignKey> _foreignKeysEditorEntity = new LinkedHashSet<TableInfo.ForeignKey>(0);
    final Set<TableInfo.Index> _indicesEditorEntity = new LinkedHashSet<TableInfo.Index>(0);
    final TableInfo _infoEditorEntity = new TableInfo("EDITOR_ENTITY", _columnsEditorEntity, _foreignKeysEditorEntity, _indicesEditorEntity);
    final TableInfo _existingEditorEntity = TableInfo.Companion.read(connection, "EDITOR_ENTITY");
    if (!_infoEditorEntity.equals(_existingEditorEntity)) {
      return new RoomOpenDelegate.ValidationResult(false, "EDITOR_ENTITY(com.mirarel.nextory.database.editor.EditorEntity).\n"
              + " Expected:\n" + _infoEditorEntity + "\n"
              + " Found:\n" + _existingEditorEntity);
    }
    final Map<String, TableInfo.Column> _columnsHomeEntryEntity = new LinkedHashMap<String, TableInfo.Column>(2);
    // The key column here is spelled "_ID" in upper case, unlike the "_id" used in most other
    // tables. The name is compared as written.
    _columnsHomeEntryEntity.put("_ID", new TableInfo.Column("_ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsHomeEntryEntity.put("TITLE", new TableInfo.Column("TITLE", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final Set<TableInfo.ForeignKey> _foreignKeysHomeEntryEntity = new LinkedHashSet<TableInfo.ForeignKey>(0);
    final Set<TableInfo.Index> _indicesHomeEntryEntity = new LinkedHashSet<TableInfo.Index>(0);
    final TableInfo _infoHomeEntryEntity = new TableInfo("HOME_ENTRY_ENTITY", _columnsHomeEntryEntity, _foreignKeysHomeEntryEntity, _indicesHomeEntryEntity);
    final TableInfo _existingHomeEntryEntity = TableInfo.Companion.read(connection, "HOME_ENTRY_ENTITY");
    if (!_infoHomeEntryEntity.equals(_existingHomeEntryEntity)) {
      return new RoomOpenDelegate.ValidationResult(false, "HOME_ENTRY_ENTITY(com.mirarel.nextory.database.home.HomeEntryEntity).\n"
              + " Expected:\n" + _infoHomeEntryEntity + "\n"
              + " Found:\n" + _existingHomeEntryEntity);
    }
    final Map<String, TableInfo.Column> _columnsHomeEntryListPageEntity = new LinkedHashMap<String, TableInfo.Column>(5);
    _columnsHomeEntryListPageEntity.put("PROFILE_ID", new TableInfo.Column("PROFILE_ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsHomeEntryListPageEntity.put("ENTRY_ID", new TableInfo.Column("ENTRY_ID", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
    // A three-part key: a product can appear at most once for each profile and entry.
    _columnsHomeEntryListPageEntity.put("PRODUCT_ID", new TableInfo.Column("PRODUCT_ID", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsHomeEntryListPageEntity.put("POSITION", new TableInfo.Column("POSITION", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsHomeEntryListPageEntity.put("UPDATED", new TableInfo.Column("UPDATED", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final Set<TableInfo.ForeignKey> _foreignKeysHomeEntryListPageEntity = new LinkedHashSet<TableInfo.ForeignKey>(0);
    final Set<TableInfo.Index> _indicesHomeEntryListPageEntity = new LinkedHashSet<TableInfo.Index>(0);
    final TableInfo _infoHomeEntryListPageEntity = new TableInfo("HOME_ENTRY_LIST_PAGE_ENTITY", _columnsHomeEntryListPageEntity, _foreignKeysHomeEntryListPageEntity, _indicesHomeEntryListPageEntity);
    final TableInfo _existingHomeEntryListPageEntity = TableInfo.Companion.read(connection, "HOME_ENTRY_LIST_PAGE_ENTITY");
    if (!_infoHomeEntryListPageEntity.equals(_existingHomeEntryListPageEntity)) {
      return new RoomOpenDelegate.ValidationResult(false, "HOME_ENTRY_LIST_PAGE_ENTITY(com.mirarel.nextory.database.home.HomeEntryListPageEntity).\n"
              + " Expected:\n" + _infoHomeEntryListPageEntity + "\n"
              + " Found:\n" + _existingHomeEntryListPageEntity);
    }
    final Map<String, TableInfo.Column> _columnsHomeEntryPageEntity = new LinkedHashMap<String, TableInfo.Column>(4);
    _columnsHomeEntryPageEntity.put("PROFILE_ID", new TableInfo.Column("PROFILE_ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsHomeEntryPageEntity.put("ENTRY_ID", new TableInfo.Column("ENTRY_ID", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsHomeEntryPageEntity.put("POSITION", new TableInfo.Column("POSITION", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsHomeEntryPageEntity.put("UPDATED", new TableInfo.Column("UPDATED", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final Set<TableInfo.ForeignKey> _foreignKeysHomeEntryPageEntity = new LinkedHashSet<TableInfo.ForeignKey>(0);
    final Set<TableInfo.Index> _indicesHomeEntryPageEntity = new LinkedHashSet<TableInfo.Index>(0);
    final TableInfo _infoHomeEntryPageEntity = new TableInfo("HOME_ENTRY_PAGE_ENTITY", _columnsHomeEntryPageEntity, _foreignKeysHomeEntryPageEntity, _indicesHomeEntryPageEntity);
    final TableInfo _existingHomeEntryPageEntity = TableInfo.Companion.read(connection, "HOME_ENTRY_PAGE_ENTITY");
    if (!_infoHomeEntryPageEntity.equals(_existingHomeEntryPageEntity)) {
      return new RoomOpenDelegate.ValidationResult(false, "HOME_ENTRY_PAGE_ENTITY(com.mirarel.nextory.database.home.HomeEntryPageEntity).\n"
              + " Expected:\n" + _infoHomeEntryPageEntity + "\n"
              + " Found:\n" + _existingHomeEntryPageEntity);
    }
    final Map<String, TableInfo.Column> _columnsFollowedMagazineEntity = new LinkedHashMap<String, TableInfo.Column>(2);
    // Key positions, not the order in which columns are put into the map, decide the key order.
    // Here series_id is position 1 and profile_id is position 2, even though profile_id is added
    // first.
    _columnsFollowedMagazineEntity.put("profile_id", new TableInfo.Column("profile_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFollowedMagazineEntity.put("series_id", new TableInfo.Column("series_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    final Set<TableInfo.ForeignKey> _foreignKeysFollowedMagazineEntity = new LinkedHashSet<TableInfo.ForeignKey>(1);
    // The column names here are lower case. They must match the live table exactly as the table
    // reports them.
    _foreignKeysFollowedMagazineEntity.add(new TableInfo.ForeignKey("PROFILE_ENTITY", "CASCADE", "NO ACTION", Collections.singletonList("profile_id"), Collections.singletonList("_id")));
    final Set<TableInfo.Index> _indicesFollowedMagazineEntity = new LinkedHashSet<TableInfo.Index>(0);
    final TableInfo _infoFollowedMagazineEntity = new TableInfo("FOLLOWED_MAGAZINE_ENTITY", _columnsFollowedMagazineEntity, _foreignKeysFollowedMagazineEntity, _indicesFollowedMagazineEntity);
    final TableInfo _existingFollowedMagazineEntity = TableInfo.Companion.read(connection, "FOLLOWED_MAGAZINE_ENTITY");
    if (!_infoFollowedMagazineEntity.equals(_existingFollowedMagazineEntity)) {
      return new RoomOpenDelegate.ValidationResult(false, "FOLLOWED_MAGAZINE_ENTITY(com.mirarel.nextory.database.magazinebrand.FollowedMagazineBrandEntity).\n"
              + " Expected:\n" + _infoFollowedMagazineEntity + "\n"
              + " Found:\n" + _existingFollowedMagazineEntity);
    }
    final Map<String, TableInfo.Column> _columnsFormatEntity = new LinkedHashMap<String, TableInfo.Column>(20);
    _columnsFormatEntity.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFormatEntity.put("TYPE", new TableInfo.Column("TYPE", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFormatEntity.put("IMAGE_URL", new TableInfo.Column("IMAGE_URL", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFormatEntity.put("PUBLICATION_DATE", new TableInfo.Column("PUBLICATION_DATE", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFormatEntity.put("PUBLISHER_ID", new TableInfo.Column("PUBLISHER_ID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFormatEntity.put("COVER_RATIO", new TableInfo.Column("COVER_RATIO", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFormatEntity.put("COVER_COLOR", new TableInfo.Column("COVER_COLOR", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFormatEntity.put("DURATION", new TableInfo.Column("DURATION", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFormatEntity.put("PAGES", new TableInfo.Column("PAGES", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFormatEntity.put("PRODUCT_ID", new TableInfo.Column("PRODUCT_ID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFormatEntity.put("FORMAT_STATE", new TableInfo.Column("FORMAT_STATE", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFormatEntity.put("IS_FREE", new TableInfo.Column("IS_FREE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFormatEntity.put("IS_PURCHASED", new TableInfo.Column("IS_PURCHASED", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFormatEntity.put("IS_TIME_LIMITED", new TableInfo.Column("IS_TIME_LIMITED", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFormatEntity.put("PUBLISHER_PRICE", new TableInfo.Column("PUBLISHER_PRICE", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFormatEntity.put("PUBLISHER_PRICE_PER_PAGE", new TableInfo.Column("PUBLISHER_PRICE_PER_PAGE", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFormatEntity.put("IS_PREVIEW_ENABLED", new TableInfo.Column("IS_PREVIEW_ENABLED", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
    _columnsFormatEntity.put("READ_AND_LISTEN", new TableInfo.Column("READ_AND_LISTEN", "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY));
    final Set<TableInfo.ForeignKey> _foreignKeysFormatEntity = new LinkedHashSet<TableInfo.ForeignKey>(2);
    // Formats are removed or re-keyed with their product. The PUBLISHER_ENTITY link uses NO ACTION
    // for both delete and update, so a publisher that is still referenced stays tied to its
    // formats.
    _foreignKeysFormatEntity.add(new TableInfo.ForeignKey("PRODUCT_ENTITY", "CASCADE", "CASCADE", Collections.singletonList("PRODUCT_ID"), Collections.singletonList("_id")));
    _foreignKeysFormatEntity.add(new TableInfo.ForeignKey("PUBLISHER_ENTITY", "NO ACTION", "NO ACTION", Collections.singletonList("PUBLISHER_ID"), Collections.singletonList("_id")));
    final Set<TableInfo.Index> _indicesFormatEntity = new LinkedHashSet<TableInfo.Index>(0);
    final TableInfo _infoFormatEntity = new TableInfo("FORMAT_ENTITY", _columnsFormatEntity, _foreignKeysFormatEntity, _indicesFormatEntity);
    final TableInfo _existingFormatEntity = TableInfo.Companion.read(connection, "FORMAT_ENTITY");
    if (!_infoFormatEntity.equals(_existingFormatEntity)) {
      return new RoomOpenDelegate.ValidationResult(false, "FORMAT_ENTITY(com.mirarel.nextory.database.product.FormatEntity).\n"
              + " Expected:\n" + _infoFormatEntity + "\n"
              + " Found:\n" + _existingFormatEntity);
    }
    final Map<String, TableInfo.Column> _columnsFormatReadingProgressEntity = new LinkedHashMap<String, TableInfo.Column>(6);
    // The key is (PROFILE_ID, FORMAT_ID), with positions 1 and 2. PRODUCT_ID sits between them in
    // the map but is not part of the key.
    _columnsFormatReadingProgressEntity.put("PROFILE_ID", new TableInfo.Column("PROFILE_ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFormatReadingProgressEntity.put("PRODUCT_ID", new TableInfo.Column("PRODUCT_ID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFormatReadingProgressEntity.put("FORMAT_ID", new TableInfo.Column("FORMAT_ID", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFormatReadingProgressEntity.put("IS_LATEST", new TableInfo.Column("IS_LATEST", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFormatReadingProgressEntity.put("PERCENTAGE", new TableInfo.Column("PERCENTAGE", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsFormatReadingProgressEntity.put("OJD_LINK", new TableInfo.Column("OJD_LINK", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final Set<TableInfo.ForeignKey> _foreignKeysFormatReadingProgressEntity = new LinkedHashSet<TableInfo.ForeignKey>(3);
    _foreignKeysFormatReadingProgressEntity.add(new TableInfo.ForeignKey("PROFILE_ENTITY", "CASCADE", "NO ACTION", Collections.singletonList("PROFILE_ID"), Collections.singletonList("_id")));
    // Only the profile link cascades. The product and format links use NO ACTION, so deleting a
    // product or format leaves progress rows that still point at it, as far as the constraint
    // allows.
    _foreignKeysFormatReadingProgressEntity.add(new TableInfo.ForeignKey("PRODUCT_ENTITY", "NO ACTION", "NO ACTION", Collections.singletonList("PRODUCT_ID"), Collections.singletonList("_id")));
    _foreignKeysFormatReadingProgressEntity.add(new TableInfo.ForeignKey("FORMAT_ENTITY", "NO ACTION", "NO ACTION", Collections.singletonList("FORMAT_ID"), Collections.singletonList("_id")));
    final Set<TableInfo.Index> _indicesFormatReadingProgressEntity = new LinkedHashSet<TableInfo.Index>(2);
    _indicesFormatReadingProgressEntity.add(new TableInfo.Index("index_FORMAT_READING_PROGRESS_ENTITY_PROFILE_ID", false, Collections.singletonList("PROFILE_ID"), Collections.singletonList("ASC")));
    _indicesFormatReadingProgressEntity.add(new TableInfo.Index("index_FORMAT_READING_PROGRESS_ENTITY_FORMAT_ID", false, Collections.singletonList("FORMAT_ID"), Collections.singletonList("ASC")));
    final TableInfo _infoFormatReadingProgressEntity = new TableInfo("FORMAT_READING_PROGRESS_ENTITY", _columnsFormatReadingProgressEntity, _foreignKeysFormatReadingProgressEntity, _indicesFormatReadingProgressEntity);
    final TableInfo _existingFormatReadingProgressEntity = TableInfo.Companion.read(connection, "FORMAT_READING_PROGRESS_ENTITY");
    if (!_infoFormatReadingProgressEntity.equals(_existingFormatReadingProgressEntity)) {
      return new RoomOpenDelegate.ValidationResult(false, "FORMAT_READING_PROGRESS_ENTITY(com.mirarel.nextory.database.product.FormatReadingProgressEntity).\n"
              + " Expected:\n" + _infoFormatReadingProgressEntity + "\n"
              + " Found:\n" + _existingFormatReadingProgressEntity);
    }
    // The map is created with capacity 2 but receives three columns. It simply grows, and all
    // three columns are compared.
    final Map<String, TableInfo.Column> _columnsLastActiveProfileEntity = new LinkedHashMap<String, TableInfo.Column>(2);
    _columnsLastActiveProfileEntity.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsLastActiveProfileEntity.put("FILTER", new TableInfo.Column("FILTER", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsLastActiveProfileEntity.put("IS_KIDS_PROFILE", new TableInfo.Column("IS_KIDS_PROFILE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final Set<TableInfo.ForeignKey> _foreignKeysLastActiveProfileEntity = new LinkedHashSet<TableInfo.ForeignKey>(0);
    final Set<TableInfo.Index> _indicesLastActiveProfileEntity = new LinkedHashSet<TableInfo.Index>(0);
    final TableInfo _infoLastActiveProfileEntity = new TableInfo("LAST_ACTIVE_PROFILE_ENTITY", _columnsLastActiveProfileEntity, _foreignKeysLastActiveProfileEntity, _indicesLastActiveProfileEntity);
    final TableInfo _existingLastActiveProfileEntity = TableInfo.Companion.read(connection, "LAST_ACTIVE_PROFILE_ENTITY");
    if (!_infoLastActiveProfileEntity.equals(_existingLastActiveProfileEntity)) {
      return new RoomOpenDelegate.ValidationResult(false, "LAST_ACTIVE_PROFILE_ENTITY(com.mirarel.nextory.database.profile.LastActiveProfileEntity).\n"
              + " Expected:\n" + _infoLastActiveProfileEntity + "\n"
              + " Found:\n" + _existingLastActiveProfileEntity);
    }
    final Map<String, TableInfo.Column> _columnsLastOpenedBookEntity = new LinkedHashMap<String, TableInfo.Column>(2);
    _columnsLastOpenedBookEntity.put("PROFILE_ID", new TableInfo.Column("PROFILE_ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsLastOpenedBookEntity.put("FORMAT_ID", new TableInfo.Column("FORMAT_ID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final Set<TableInfo.ForeignKey> _foreignKeysLastOpenedBookEntity = new LinkedHashSet<TableInfo.ForeignKey>(2);
    _foreignKeysLastOpenedBookEntity.add(new TableInfo.ForeignKey("PROFILE_ENTITY", "CASCADE", "NO ACTION", Collections.singletonList("PROFILE_ID"), Collections.singletonList("_id")));
    _foreignKeysLastOpenedBookEntity.add(new TableInfo.ForeignKey("FORMAT_ENTITY", "CASCADE", "NO ACTION", Collections.singletonList("FORMAT_ID"), Collections.singletonList("_id")));
    final Set<TableInfo.Index> _indicesLastOpenedBookEntity = new LinkedHashSet<TableInfo.Index>(0);
    final TableInfo _infoLastOpenedBookEntity = new TableInfo("LAST_OPENED_BOOK_ENTITY", _columnsLastOpenedBookEntity, _foreignKeysLastOpenedBookEntity, _indicesLastOpenedBookEntity);
    final TableInfo _existingLastOpenedBookEntity = TableInfo.Companion.read(connection, "LAST_OPENED_BOOK_ENTITY");
    if (!_infoLastOpenedBookEntity.equals(_existingLastOpenedBookEntity)) {
      return new RoomOpenDelegate.ValidationResult(false, "LAST_OPENED_BOOK_ENTITY(com.mirarel.nextory.database.product.LastOpenedFormatEntity).\n"
              + " Expected:\n" + _infoLastOpenedBookEntity + "\n"
              + " Found:\n" + _existingLastOpenedBookEntity);
    }
    final Map<String, TableInfo.Column> _columnsLibraryFilterEntity = new LinkedHashMap<String, TableInfo.Column>(6);
    // The _id of this table is TEXT, not INTEGER, so rows here are keyed by string.
    _columnsLibraryFilterEntity.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsLibraryFilterEntity.put("LIBRARY_LIST_ID", new TableInfo.Column("LIBRARY_LIST_ID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsLibraryFilterEntity.put("NAME", new TableInfo.Column("NAME", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsLibraryFilterEntity.put("DISPLAY_NAME", new TableInfo.Column("DISPLAY_NAME", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsLibraryFilterEntity.put("TYPE", new TableInfo.Column("TYPE", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final Set<TableInfo.ForeignKey> _foreignKeysLibraryFilterEntity = new LinkedHashSet<TableInfo.ForeignKey>(0);
    final Set<TableInfo.Index> _indicesLibraryFilterEntity = new LinkedHashSet<TableInfo.Index>(0);
    final TableInfo _infoLibraryFilterEntity = new TableInfo("LIBRARY_FILTER_ENTITY", _columnsLibraryFilterEntity, _foreignKeysLibraryFilterEntity, _indicesLibraryFilterEntity);
    final TableInfo _existingLibraryFilterEntity = TableInfo.Companion.read(connection, "LIBRARY_FILTER_ENTITY");
    if (!_infoLibraryFilterEntity.equals(_existingLibraryFilterEntity)) {
      return new RoomOpenDelegate.ValidationResult(false, "LIBRARY_FILTER_ENTITY(com.mirarel.nextory.database.library.LibraryFilterEntity).\n"
              + " Expected:\n" + _infoLibraryFilterEntity + "\n"
              + " Found:\n" + _existingLibraryFilterEntity);
    }
    final Map<String, TableInfo.Column> _columnsLibraryFilterOptionEntity = new LinkedHashMap<String, TableInfo.Column>(8);
    _columnsLibraryFilterOptionEntity.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsLibraryFilterOptionEntity.put("LIBRARY_LIST_ID", new TableInfo.Column("LIBRARY_LIST_ID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsLibraryFilterOptionEntity.put("LIBRARY_FILTER_NAME", new TableInfo.Column("LIBRARY_FILTER_NAME", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsLibraryFilterOptionEntity.put("PARENT_FILTER_ID", new TableInfo.Column("PARENT_FILTER_ID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsLibraryFilterOptionEntity.put("NAME", new TableInfo.Column("NAME", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsLibraryFilterOptionEntity.put("DISPLAY_NAME", new TableInfo.Column("DISPLAY_NAME", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsLibraryFilterOptionEntity.put("IS_SELECTED", new TableInfo.Column("IS_SELECTED", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final Set<TableInfo.ForeignKey> _foreignKeysLibraryFilterOptionEntity = new LinkedHashSet<TableInfo.ForeignKey>(0);
    final Set<TableInfo.Index> _indicesLibraryFilterOptionEntity = new LinkedHashSet<TableInfo.Index>(0);
    final TableInfo _infoLibraryFilterOptionEntity = new TableInfo("LIBRARY_FILTER_OPTION_ENTITY", _columnsLibraryFilterOptionEntity, _foreignKeysLibraryFilterOptionEntity, _indicesLibraryFilterOptionEntity);
    final TableInfo _existingLibraryFilterOptionEntity = TableInfo.Companion.read(connection, "LIBRARY_FILTER_OPTION_ENTITY");
    if (!_infoLibraryFilterOptionEntity.equals(_existingLibraryFilterOptionEntity)) {
      return new RoomOpenDelegate.ValidationResult(false, "LIBRARY_FILTER_OPTION_ENTITY(com.mirarel.nextory.database.library.LibraryFilterOptionEntity).\n"
              + " Expected:\n" + _infoLibraryFilterOptionEntity + "\n"
              + " Found:\n" + _existingLibraryFilterOptionEntity);
    }
    final Map<String, TableInfo.Column> _columnsLibraryListEntity = new LinkedHashMap<String, TableInfo.Column>(13);
    _columnsLibraryListEntity.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsLibraryListEntity.put("POSITION", new TableInfo.Column("POSITION", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsLibraryListEntity.put("NAME", new TableInfo.Column("NAME", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsLibraryListEntity.put("PROFILE_ID", new TableInfo.Column("PROFILE_ID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsLibraryListEntity.put("IS_AVAILABLE_OFFLINE", new TableInfo.Column("IS_AVAILABLE_OFFLINE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsLibraryListEntity.put("IS_EDITABLE", new TableInfo.Column("IS_EDITABLE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsLibraryListEntity.put("IS_DELETABLE", new TableInfo.Column("IS_DELETABLE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsLibraryListEntity.put("IS_CONTENT_FROZEN", new TableInfo.Column("IS_CONTENT_FROZEN", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsLibraryListEntity.put("TYPE", new TableInfo.Column("TYPE", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsLibraryListEntity.put("BOOK_COUNT", new TableInfo.Column("BOOK_COUNT", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsLibraryListEntity.put("CREATED_DATE", new TableInfo.Column("CREATED_DATE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsLibraryListEntity.put("COVER_IMAGES", new TableInfo.Column("COVER_IMAGES", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsLibraryListEntity.put("LAST_EDITION_DATE", new TableInfo.Column("LAST_EDITION_DATE", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsLibraryListEntity.put("SERIES_ID", new TableInfo.Column("SERIES_ID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsLibraryListEntity.put("SERIES_TITLE", new TableInfo.Column("SERIES_TITLE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final Set<TableInfo.ForeignKey> _foreignKeysLibraryListEntity = new LinkedHashSet<TableInfo.ForeignKey>(0);
    final Set<TableInfo.Index> _indicesLibraryListEntity = new LinkedHashSet<TableInfo.Index>(0);
    final TableInfo _infoLibraryListEntity = new TableInfo("LIBRARY_LIST_ENTITY", _columnsLibraryListEntity, _foreignKeysLibraryListEntity, _indicesLibraryListEntity);
    final TableInfo _existingLibraryListEntity = TableInfo.Companion.read(connection, "LIBRARY_LIST_ENTITY");
    if (!_infoLibraryListEntity.equals(_existingLibraryListEntity)) {
      return new RoomOpenDelegate.ValidationResult(false, "LIBRARY_LIST_ENTITY(com.mirarel.nextory.database.library.LibraryListEntity).\n"
              + " Expected:\n" + _infoLibraryListEntity + "\n"
              + " Found:\n" + _existingLibraryListEntity);
    }
    final Map<String, TableInfo.Column> _columnsLibraryListPageKeyEntity = new LinkedHashMap<String, TableInfo.Column>(2);
    _columnsLibraryListPageKeyEntity.put("PROFILE_ID", new TableInfo.Column("PROFILE_ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsLibraryListPageKeyEntity.put("PAGE_NUMBER", new TableInfo.Column("PAGE_NUMBER", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final Set<TableInfo.ForeignKey> _foreignKeysLibraryListPageKeyEntity = new LinkedHashSet<TableInfo.ForeignKey>(0);
    final Set<TableInfo.Index> _indicesLibraryListPageKeyEntity = new LinkedHashSet<TableInfo.Index>(0);
    final TableInfo _infoLibraryListPageKeyEntity = new TableInfo("LIBRARY_LIST_PAGE_KEY_ENTITY", _columnsLibraryListPageKeyEntity, _foreignKeysLibraryListPageKeyEntity, _indicesLibraryListPageKeyEntity);
    final TableInfo _existingLibraryListPageKeyEntity = TableInfo.Companion.read(connection, "LIBRARY_LIST_PAGE_KEY_ENTITY");
    if (!_infoLibraryListPageKeyEntity.equals(_existingLibraryListPageKeyEntity)) {
      return new RoomOpenDelegate.ValidationResult(false, "LIBRARY_LIST_PAGE_KEY_ENTITY(com.mirarel.nextory.database.library.LibraryListPageKeyEntity).\n"
              + " Expected:\n" + _infoLibraryListPageKeyEntity + "\n"
              + " Found:\n" + _existingLibraryListPageKeyEntity);
    }
    final Map<String, TableInfo.Column> _columnsLibraryListProductPageKeyEntity = new LinkedHashMap<String, TableInfo.Column>(2);
    _columnsLibraryListProductPageKeyEntity.put("LIBRARY_LIST_ID", new TableInfo.Column("LIBRARY_LIST_ID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsLibraryListProductPageKeyEntity.put("PAGE_NUMBER", new TableInfo.Column("PAGE_NUMBER", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final Set<TableInfo.ForeignKey> _foreignKeysLibraryListProductPageKeyEntity = new LinkedHashSet<TableInfo.ForeignKey>(0);
    final Set<TableInfo.Index> _indicesLibraryListProductPageKeyEntity = new LinkedHashSet<TableInfo.Index>(0);
    final TableInfo _infoLibraryListProductPageKeyEntity = new TableInfo("LIBRARY_LIST_PRODUCT_PAGE_KEY_ENTITY", _columnsLibraryListProductPageKeyEntity, _foreignKeysLibraryListProductPageKeyEntity, _indicesLibraryListProductPageKeyEntity);
    final TableInfo _existingLibraryListProductPageKeyEntity = TableInfo.Companion.read(connection, "LIBRARY_LIST_PRODUCT_PAGE_KEY_ENTITY");
    if (!_infoLibraryListProductPageKeyEntity.equals(_existingLibraryListProductPageKeyEntity)) {
      return new RoomOpenDelegate.ValidationResult(false, "LIBRARY_LIST_PRODUCT_PAGE_KEY_ENTITY(com.mirarel.nextory.database.library.LibraryListProductPageKeyEntity).\n"
              + " Expected:\n" + _infoLibraryListProductPageKeyEntity + "\n"
              + " Found:\n" + _existingLibraryListProductPageKeyEntity);
    }
    final Map<String, TableInfo.Column> _columnsLibraryListProductPageEntity = new LinkedHashMap<String, TableInfo.Column>(3);
    _columnsLibraryListProductPageEntity.put("LIBRARY_LIST_ID", new TableInfo.Column("LIBRARY_LIST_ID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsLibraryListProductPageEntity.put("PRODUCT_ID", new TableInfo.Column("PRODUCT_ID", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsLibraryListProductPageEntity.put("POSITION", new TableInfo.Column("POSITION", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final Set<TableInfo.ForeignKey> _foreignKeysLibraryListProductPageEntity = new LinkedHashSet<TableInfo.ForeignKey>(0);
    final Set<TableInfo.Index> _indicesLibraryListProductPageEntity = new LinkedHashSet<TableInfo.Index>(1);
    _indicesLibraryListProductPageEntity.add(new TableInfo.Index("index_LIBRARY_LIST_PRODUCT_PAGE_ENTITY_PRODUCT_ID", false, Collections.singletonList("PRODUCT_ID"), Collections.singletonList("ASC")));
    final TableInfo _infoLibraryListProductPageEntity = new TableInfo("LIBRARY_LIST_PRODUCT_PAGE_ENTITY", _columnsLibraryListProductPageEntity, _foreignKeysLibraryListProductPageEntity, _indicesLibraryListProductPageEntity);
    final TableInfo _existingLibraryListProductPageEntity = TableInfo.Companion.read(connection, "LIBRARY_LIST_PRODUCT_PAGE_ENTITY");
    if (!_infoLibraryListProductPageEntity.equals(_existingLibraryListProductPageEntity)) {
      return new RoomOpenDelegate.ValidationResult(false, "LIBRARY_LIST_PRODUCT_PAGE_ENTITY(com.mirarel.nextory.database.library.LibraryListProductPageEntity).\n"
              + " Expected:\n" + _infoLibraryListProductPageEntity + "\n"
              + " Found:\n" + _existingLibraryListProductPageEntity);
    }
    final Map<String, TableInfo.Column> _columnsMarketsEntity = new LinkedHashMap<String, TableInfo.Column>(7);
    _columnsMarketsEntity.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMarketsEntity.put("DOMAIN", new TableInfo.Column("DOMAIN", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMarketsEntity.put("CURRENCY", new TableInfo.Column("CURRENCY", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMarketsEntity.put("MARKET_NAME", new TableInfo.Column("MARKET_NAME", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMarketsEntity.put("COUNTRY_CODE", new TableInfo.Column("COUNTRY_CODE", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMarketsEntity.put("PRIMARY_LANGUAGE", new TableInfo.Column("PRIMARY_LANGUAGE", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMarketsEntity.put("ALLOWED_LANGUAGE", new TableInfo.Column("ALLOWED_LANGUAGE", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final Set<TableInfo.ForeignKey> _foreignKeysMarketsEntity = new LinkedHashSet<TableInfo.ForeignKey>(0);
    final Set<TableInfo.Index> _indicesMarketsEntity = new LinkedHashSet<TableInfo.Index>(0);
    final TableInfo _infoMarketsEntity = new TableInfo("MARKETS_ENTITY", _columnsMarketsEntity, _foreignKeysMarketsEntity, _indicesMarketsEntity);
    final TableInfo _existingMarketsEntity = TableInfo.Companion.read(connection, "MARKETS_ENTITY");
    if (!_infoMarketsEntity.equals(_existingMarketsEntity)) {
      return new RoomOpenDelegate.ValidationResult(false, "MARKETS_ENTITY(com.mirarel.nextory.database.markets.MarketsEntity).\n"
              + " Expected:\n" + _infoMarketsEntity + "\n"
              + " Found:\n" + _existingMarketsEntity);
    }
    final Map<String, TableInfo.Column> _columnsMagazineIssuesPageKeyEntity = new LinkedHashMap<String, TableInfo.Column>(2);
    _columnsMagazineIssuesPageKeyEntity.put("MAGAZINE_SERIES_ID", new TableInfo.Column("MAGAZINE_SERIES_ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMagazineIssuesPageKeyEntity.put("PAGE_NUMBER", new TableInfo.Column("PAGE_NUMBER", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final Set<TableInfo.ForeignKey> _foreignKeysMagazineIssuesPageKeyEntity = new LinkedHashSet<TableInfo.ForeignKey>(0);
    final Set<TableInfo.Index> _indicesMagazineIssuesPageKeyEntity = new LinkedHashSet<TableInfo.Index>(0);
    final TableInfo _infoMagazineIssuesPageKeyEntity = new TableInfo("MAGAZINE_ISSUES_PAGE_KEY_ENTITY", _columnsMagazineIssuesPageKeyEntity, _foreignKeysMagazineIssuesPageKeyEntity, _indicesMagazineIssuesPageKeyEntity);
    final TableInfo _existingMagazineIssuesPageKeyEntity = TableInfo.Companion.read(connection, "MAGAZINE_ISSUES_PAGE_KEY_ENTITY");
    if (!_infoMagazineIssuesPageKeyEntity.equals(_existingMagazineIssuesPageKeyEntity)) {
      return new RoomOpenDelegate.ValidationResult(false, "MAGAZINE_ISSUES_PAGE_KEY_ENTITY(com.mirarel.nextory.database.magazinebrand.MagazineIssuesPageKeyEntity).\n"
              + " Expected:\n" + _infoMagazineIssuesPageKeyEntity + "\n"
              + " Found:\n" + _existingMagazineIssuesPageKeyEntity);
    }
    final Map<String, TableInfo.Column> _columnsMagazineIssuesProductPageEntity = new LinkedHashMap<String, TableInfo.Column>(3);
    _columnsMagazineIssuesProductPageEntity.put("MAGAZINE_SERIES_ID", new TableInfo.Column("MAGAZINE_SERIES_ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMagazineIssuesProductPageEntity.put("PRODUCT_ID", new TableInfo.Column("PRODUCT_ID", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMagazineIssuesProductPageEntity.put("POSITION", new TableInfo.Column("POSITION", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final Set<TableInfo.ForeignKey> _foreignKeysMagazineIssuesProductPageEntity = new LinkedHashSet<TableInfo.ForeignKey>(0);
    final Set<TableInfo.Index> _indicesMagazineIssuesProductPageEntity = new LinkedHashSet<TableInfo.Index>(1);
    _indicesMagazineIssuesProductPageEntity.add(new TableInfo.Index("index_MAGAZINE_ISSUES_PRODUCT_PAGE_ENTITY_PRODUCT_ID", false, Collections.singletonList("PRODUCT_ID"), Collections.singletonList("ASC")));
    final TableInfo _infoMagazineIssuesProductPageEntity = new TableInfo("MAGAZINE_ISSUES_PRODUCT_PAGE_ENTITY", _columnsMagazineIssuesProductPageEntity, _foreignKeysMagazineIssuesProductPageEntity, _indicesMagazineIssuesProductPageEntity);
    final TableInfo _existingMagazineIssuesProductPageEntity = TableInfo.Companion.read(connection, "MAGAZINE_ISSUES_PRODUCT_PAGE_ENTITY");
    if (!_infoMagazineIssuesProductPageEntity.equals(_existingMagazineIssuesProductPageEntity)) {
      return new RoomOpenDelegate.ValidationResult(false, "MAGAZINE_ISSUES_PRODUCT_PAGE_ENTITY(com.mirarel.nextory.database.magazinebrand.MagazineIssuesProductPageEntity).\n"
              + " Expected:\n" + _infoMagazineIssuesProductPageEntity + "\n"
              + " Found:\n" + _existingMagazineIssuesProductPageEntity);
    }
    // MEDIA_ID is the key. _ID is an ordinary not-null column here.
    final Map<String, TableInfo.Column> _columnsMediaItemNodeEntity = new LinkedHashMap<String, TableInfo.Column>(3);
    _columnsMediaItemNodeEntity.put("MEDIA_ID", new TableInfo.Column("MEDIA_ID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMediaItemNodeEntity.put("_ID", new TableInfo.Column("_ID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMediaItemNodeEntity.put("TYPE", new TableInfo.Column("TYPE", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final Set<TableInfo.ForeignKey> _foreignKeysMediaItemNodeEntity = new LinkedHashSet<TableInfo.ForeignKey>(0);
    final Set<TableInfo.Index> _indicesMediaItemNodeEntity = new LinkedHashSet<TableInfo.Index>(0);
    final TableInfo _infoMediaItemNodeEntity = new TableInfo("MEDIA_ITEM_NODE_ENTITY", _columnsMediaItemNodeEntity, _foreignKeysMediaItemNodeEntity, _indicesMediaItemNodeEntity);
    final TableInfo _existingMediaItemNodeEntity = TableInfo.Companion.read(connection, "MEDIA_ITEM_NODE_ENTITY");
    if (!_infoMediaItemNodeEntity.equals(_existingMediaItemNodeEntity)) {
      return new RoomOpenDelegate.ValidationResult(false, "MEDIA_ITEM_NODE_ENTITY(com.mirarel.nextory.database.media.MediaItemNodeEntity).\n"
              + " Expected:\n" + _infoMediaItemNodeEntity + "\n"
              + " Found:\n" + _existingMediaItemNodeEntity);
    }
    final Map<String, TableInfo.Column> _columnsPackageEntity = new LinkedHashMap<String, TableInfo.Column>(6);
    _columnsPackageEntity.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPackageEntity.put("PRODUCT_ID", new TableInfo.Column("PRODUCT_ID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPackageEntity.put("CRYPT_KEY", new TableInfo.Column("CRYPT_KEY", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPackageEntity.put("CRYPT_IV", new TableInfo.Column("CRYPT_IV", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPackageEntity.put("TOC_ID", new TableInfo.Column("TOC_ID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPackageEntity.put("SLICED_AT", new TableInfo.Column("SLICED_AT", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPackageEntity.put("PAGES", new TableInfo.Column("PAGES", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final Set<TableInfo.ForeignKey> _foreignKeysPackageEntity = new LinkedHashSet<TableInfo.ForeignKey>(1);
    // Deleting a table-of-contents element cascades to the package that points at it.
    _foreignKeysPackageEntity.add(new TableInfo.ForeignKey("TOC_ELEMENT_ENTITY", "CASCADE", "CASCADE", Collections.singletonList("TOC_ID"), Collections.singletonList("_id")));
    final Set<TableInfo.Index> _indicesPackageEntity = new LinkedHashSet<TableInfo.Index>(2);
    // Both indices are unique. There can be at most one package per PRODUCT_ID, and at most one
    // per non-null TOC_ID. SQLite treats NULLs as distinct in a unique index, so many packages may
    // have no TOC_ID.
    _indicesPackageEntity.add(new TableInfo.Index("index_PACKAGE_ENTITY_PRODUCT_ID", true, Collections.singletonList("PRODUCT_ID"), Collections.singletonList("ASC")));
    _indicesPackageEntity.add(new TableInfo.Index("index_PACKAGE_ENTITY_TOC_ID", true, Collections.singletonList("TOC_ID"), Collections.singletonList("ASC")));
    final TableInfo _infoPackageEntity = new TableInfo("PACKAGE_ENTITY", _columnsPackageEntity, _foreignKeysPackageEntity, _indicesPackageEntity);
    final TableInfo _existingPackageEntity = TableInfo.Companion.read(connection, "PACKAGE_ENTITY");
    if (!_infoPackageEntity.equals(_existingPackageEntity)) {
      return new RoomOpenDelegate.ValidationResult(false, "PACKAGE_ENTITY(com.mirarel.nextory.database.epub.PackageEntity).\n"
              + " Expected:\n" + _infoPackageEntity + "\n"
              + " Found:\n" + _existingPackageEntity);
    }
    final Map<String, TableInfo.Column> _columnsProductPageKeyEntity = new LinkedHashMap<String, TableInfo.Column>(5);
    _columnsProductPageKeyEntity.put("PAGE_CONTENT_ID", new TableInfo.Column("PAGE_CONTENT_ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    // PAGE_SOURCE_PATH is part of the key and has a SQL string-literal default, so rows inserted
    // without it still satisfy the not-null key.
    _columnsProductPageKeyEntity.put("PAGE_SOURCE_PATH", new TableInfo.Column("PAGE_SOURCE_PATH", "TEXT", true, 2, "''", TableInfo.CREATED_FROM_ENTITY));
    _columnsProductPageKeyEntity.put("PAGE_NUMBER", new TableInfo.Column("PAGE_NUMBER", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsProductPageKeyEntity.put("SORT", new TableInfo.Column("SORT", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsProductPageKeyEntity.put("FILTERS", new TableInfo.Column("FILTERS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final Set<TableInfo.ForeignKey> _foreignKeysProductPageKeyEntity = new LinkedHashSet<TableInfo.ForeignKey>(0);
    final Set<TableInfo.Index> _indicesProductPageKeyEntity = new LinkedHashSet<TableInfo.Index>(0);
    final TableInfo _infoProductPageKeyEntity = new TableInfo("PRODUCT_PAGE_KEY_ENTITY", _columnsProductPageKeyEntity, _foreignKeysProductPageKeyEntity, _indicesProductPageKeyEntity);
    final TableInfo _existingProductPageKeyEntity = TableInfo.Companion.read(connection, "PRODUCT_PAGE_KEY_ENTITY");
    if (!_infoProductPageKeyEntity.equals(_existingProductPageKeyEntity)) {
      return new RoomOpenDelegate.ValidationResult(false, "PRODUCT_PAGE_KEY_ENTITY(com.mirarel.nextory.database.product.ProductPageKeyEntity).\n"
              + " Expected:\n" + _infoProductPageKeyEntity + "\n"
              + " Found:\n" + _existingProductPageKeyEntity);
    }
    final Map<String, TableInfo.Column> _columnsProductPageEntity = new LinkedHashMap<String, TableInfo.Column>(4);
    _columnsProductPageEntity.put("PAGE_CONTENT_ID", new TableInfo.Column("PAGE_CONTENT_ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    // The key order is PAGE_CONTENT_ID, PRODUCT_ID, then PAGE_SOURCE_PATH (positions 1, 3 and 2 as
    // listed). The order differs from the page-key table above.
    _columnsProductPageEntity.put("PAGE_SOURCE_PATH", new TableInfo.Column("PAGE_SOURCE_PATH", "TEXT", true, 3, "''", TableInfo.CREATED_FROM_ENTITY));
    _columnsProductPageEntity.put("PRODUCT_ID", new TableInfo.Column("PRODUCT_ID", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsProductPageEntity.put("POSITION", new TableInfo.Column("POSITION", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final Set<TableInfo.ForeignKey> _foreignKeysProductPageEntity = new LinkedHashSet<TableInfo.ForeignKey>(0);
    final Set<TableInfo.Index> _indicesProductPageEntity = new LinkedHashSet<TableInfo.Index>(1);
    _indicesProductPageEntity.add(new TableInfo.Index("index_PRODUCT_PAGE_ENTITY_PRODUCT_ID", false, Collections.singletonList("PRODUCT_ID"), Collections.singletonList("ASC")));
    final TableInfo _infoProductPageEntity = new TableInfo("PRODUCT_PAGE_ENTITY", _columnsProductPageEntity, _foreignKeysProductPageEntity, _indicesProductPageEntity);
    final TableInfo _existingProductPageEntity = TableInfo.Companion.read(connection, "PRODUCT_PAGE_ENTITY");
    if (!_infoProductPageEntity.equals(_existingProductPageEntity)) {
      return new RoomOpenDelegate.ValidationResult(false, "PRODUCT_PAGE_ENTITY(com.mirarel.nextory.database.product.ProductPageEntity).\n"
              + " Expected:\n" + _infoProductPageEntity + "\n"
              + " Found:\n" + _existingProductPageEntity);
    }
    final Map<String, TableInfo.Column> _columnsProductAuthorEntity = new LinkedHashMap<String, TableInfo.Column>(2);
    _columnsProductAuthorEntity.put("PRODUCT_ID", new TableInfo.Column("PRODUCT_ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsProductAuthorEntity.put("AUTHOR_ID", new TableInfo.Column("AUTHOR_ID", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
    final Set<TableInfo.ForeignKey> _foreignKeysProductAuthorEntity = new LinkedHashSet<TableInfo.ForeignKey>(2);
    _foreignKeysProductAuthorEntity.add(new TableInfo.ForeignKey("PRODUCT_ENTITY", "CASCADE", "NO ACTION", Collections.singletonList("PRODUCT_ID"), Collections.singletonList("_id")));
    _foreignKeysProductAuthorEntity.add(new TableInfo.ForeignKey("AUTHOR_ENTITY", "CASCADE", "NO ACTION", Collections.singletonList("AUTHOR_ID"), Collections.singletonList("_id")));
    final Set<TableInfo.Index> _indicesProductAuthorEntity = new LinkedHashSet<TableInfo.Index>(2);
    _indicesProductAuthorEntity.add(new TableInfo.Index("index_PRODUCT_AUTHOR_ENTITY_PRODUCT_ID", false, Collections.singletonList("PRODUCT_ID"), Collections.singletonList("ASC")));
    _indicesProductAuthorEntity.add(new TableInfo.Index("index_PRODUCT_AUTHOR_ENTITY_AUTHOR_ID", false, Collections.singletonList("AUTHOR_ID"), Collections.singletonList("ASC")));
    final TableInfo _infoProductAuthorEntity = new TableInfo("PRODUCT_AUTHOR_ENTITY", _columnsProductAuthorEntity, _foreignKeysProductAuthorEntity, _indicesProductAuthorEntity);
    final TableInfo _existingProductAuthorEntity = TableInfo.Companion.read(connection, "PRODUCT_AUTHOR_ENTITY");
    if (!_infoProductAuthorEntity.equals(_existingProductAuthorEntity)) {
      return new RoomOpenDelegate.ValidationResult(false, "PRODUCT_AUTHOR_ENTITY(com.mirarel.nextory.database.product.ProductAuthorEntity).\n"
              + " Expected:\n" + _infoProductAuthorEntity + "\n"
              + " Found:\n" + _existingProductAuthorEntity);
    }
    final Map<String, TableInfo.Column> _columnsProductEntity = new LinkedHashMap<String, TableInfo.Column>(12);
    _columnsProductEntity.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsProductEntity.put("TITLE", new TableInfo.Column("TITLE", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsProductEntity.put("TYPE", new TableInfo.Column("TYPE", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsProductEntity.put("DESCRIPTION", new TableInfo.Column("DESCRIPTION", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsProductEntity.put("LANGUAGE", new TableInfo.Column("LANGUAGE", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsProductEntity.put("VOLUME", new TableInfo.Column("VOLUME", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsProductEntity.put("AVERAGE_RATING", new TableInfo.Column("AVERAGE_RATING", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsProductEntity.put("NUMBER_OF_RATES", new TableInfo.Column("NUMBER_OF_RATES", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsProductEntity.put("SERIES_ID", new TableInfo.Column("SERIES_ID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsProductEntity.put("SERIES_NAME", new TableInfo.Column("SERIES_NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsProductEntity.put("IS_ADULT_BOOK", new TableInfo.Column("IS_ADULT_BOOK", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsProductEntity.put("E_SALES_TICKET", new TableInfo.Column("E_SALES_TICKET", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsProductEntity.put("SHARE_URL", new TableInfo.Column("SHARE_URL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final Set<TableInfo.ForeignKey> _foreignKeysProductEntity = new LinkedHashSet<TableInfo.ForeignKey>(0);
    final Set<TableInfo.Index> _indicesProductEntity = new LinkedHashSet<TableInfo.Index>(0);
    final TableInfo _infoProductEntity = new TableInfo("PRODUCT_ENTITY", _columnsProductEntity, _foreignKeysProductEntity, _indicesProductEntity);
    final TableInfo _existingProductEntity = TableInfo.Companion.read(connection, "PRODUCT_ENTITY");
    if (!_infoProductEntity.equals(_existingProductEntity)) {
      return new RoomOpenDelegate.ValidationResult(false, "PRODUCT_ENTITY(com.mirarel.nextory.database.product.ProductEntity).\n"
              + " Expected:\n" + _infoProductEntity + "\n"
              + " Found:\n" + _existingProductEntity);
    }
    final Map<String, TableInfo.Column> _columnsProductCategoryEntity = new LinkedHashMap<String, TableInfo.Column>(4);
    _columnsProductCategoryEntity.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsProductCategoryEntity.put("TITLE", new TableInfo.Column("TITLE", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsProductCategoryEntity.put("SHOW_FILTER", new TableInfo.Column("SHOW_FILTER", "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY));
    _columnsProductCategoryEntity.put("SORT_KEYS", new TableInfo.Column("SORT_KEYS", "TEXT", true, 0, "'[]'", TableInfo.CREATED_FROM_ENTITY));
    _columnsProductCategoryEntity.put("DEFAULT_SORT_KEY", new TableInfo.Column("DEFAULT_SORT_KEY", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final Set<TableInfo.ForeignKey> _foreignKeysProductCategoryEntity = new LinkedHashSet<TableInfo.ForeignKey>(0);
    final Set<TableInfo.Index> _indicesProductCategoryEntity = new LinkedHashSet<TableInfo.Index>(0);
    final TableInfo _infoProductCategoryEntity = new TableInfo("PRODUCT_CATEGORY_ENTITY", _columnsProductCategoryEntity, _foreignKeysProductCategoryEntity, _indicesProductCategoryEntity);
    final TableInfo _existingProductCategoryEntity = TableInfo.Companion.read(connection, "PRODUCT_CATEGORY_ENTITY");
    if (!_infoProductCategoryEntity.equals(_existingProductCategoryEntity)) {
      return new RoomOpenDelegate.ValidationResult(false, "PRODUCT_CATEGORY_ENTITY(com.mirarel.nextory.database.product.ProductCategoryEntity).\n"
              + " Expected:\n" + _infoProductCategoryEntity + "\n"
              + " Found:\n" + _existingProductCategoryEntity);
    }
    final Map<String, TableInfo.Column> _columnsProductXProductCategoryEntity = new LinkedHashMap<String, TableInfo.Column>(2);
    _columnsProductXProductCategoryEntity.put("PRODUCT_ID", new TableInfo.Column("PRODUCT_ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsProductXProductCategoryEntity.put("CATEGORY_ID", new TableInfo.Column("CATEGORY_ID", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
    final Set<TableInfo.ForeignKey> _foreignKeysProductXProductCategoryEntity = new LinkedHashSet<TableInfo.ForeignKey>(1);
    // Only CATEGORY_ID has a foreign key, and it points to PRODUCT_CATEGORY_ENTITY with NO ACTION.
    // PRODUCT_ID is indexed but not constrained.
    _foreignKeysProductXProductCategoryEntity.add(new TableInfo.ForeignKey("PRODUCT_CATEGORY_ENTITY", "NO ACTION", "NO ACTION", Collections.singletonList("CATEGORY_ID"), Collections.singletonList("_id")));
    final Set<TableInfo.Index> _indicesProductXProductCategoryEntity = new LinkedHashSet<TableInfo.Index>(1);
    _indicesProductXProductCategoryEntity.add(new TableInfo.Index("index_PRODUCT_X_PRODUCT_CATEGORY_ENTITY_PRODUCT_ID", false, Collections.singletonList("PRODUCT_ID"), Collections.singletonList("ASC")));
    final TableInfo _infoProductXProductCategoryEntity = new TableInfo("PRODUCT_X_PRODUCT_CATEGORY_ENTITY", _columnsProductXProductCategoryEntity, _foreignKeysProductXProductCategoryEntity, _indicesProductXProductCategoryEntity);
    final TableInfo _existingProductXProductCategoryEntity = TableInfo.Companion.read(connection, "PRODUCT_X_PRODUCT_CATEGORY_ENTITY");
    if (!_infoProductXProductCategoryEntity.equals(_existingProductXProductCategoryEntity)) {
      return new RoomOpenDelegate.ValidationResult(false, "PRODUCT_X_PRODUCT_CATEGORY_ENTITY(com.mirarel.nextory.database.product.ProductXProductCategoryEntity).\n"
              + " Expected:\n" + _infoProductXProductCategoryEntity + "\n"
              + " Found:\n" + _existingProductXProductCategoryEntity);
    }
    final Map<String, TableInfo.Column> _columnsProductNarratorEntity = new LinkedHashMap<String, TableInfo.Column>(2);
    _columnsProductNarratorEntity.put("PRODUCT_ID", new TableInfo.Column("PRODUCT_ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsProductNarratorEntity.put("NARRATOR_ID", new TableInfo.Column("NARRATOR_ID", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
    final Set<TableInfo.ForeignKey> _foreignKeysProductNarratorEntity = new LinkedHashSet<TableInfo.ForeignKey>(2);
    _foreignKeysProductNarratorEntity.add(new TableInfo.ForeignKey("PRODUCT_ENTITY", "CASCADE", "NO ACTION", Collections.singletonList("PRODUCT_ID"), Collections.singletonList("_id")));
    _foreignKeysProductNarratorEntity.add(new TableInfo.ForeignKey("NARRATOR_ENTITY", "CASCADE", "NO ACTION", Collections.singletonList("NARRATOR_ID"), Collections.singletonList("_id")));
    final Set<TableInfo.Index> _indicesProductNarratorEntity = new LinkedHashSet<TableInfo.Index>(2);
    _indicesProductNarratorEntity.add(new TableInfo.Index("index_PRODUCT_NARRATOR_ENTITY_PRODUCT_ID", false, Collections.singletonList("PRODUCT_ID"), Collections.singletonList("ASC")));
    _indicesProductNarratorEntity.add(new TableInfo.Index("index_PRODUCT_NARRATOR_ENTITY_NARRATOR_ID", false, Collections.singletonList("NARRATOR_ID"), Collections.singletonList("ASC")));
    final TableInfo _infoProductNarratorEntity = new TableInfo("PRODUCT_NARRATOR_ENTITY", _columnsProductNarratorEntity, _foreignKeysProductNarratorEntity, _indicesProductNarratorEntity);
    final TableInfo _existingProductNarratorEntity = TableInfo.Companion.read(connection, "PRODUCT_NARRATOR_ENTITY");
    if (!_infoProductNarratorEntity.equals(_existingProductNarratorEntity)) {
      return new RoomOpenDelegate.ValidationResult(false, "PRODUCT_NARRATOR_ENTITY(com.mirarel.nextory.database.product.ProductNarratorEntity).\n"
              + " Expected:\n" + _infoProductNarratorEntity + "\n"
              + " Found:\n" + _existingProductNarratorEntity);
    }
    final Map<String, TableInfo.Column> _columnsProductImpressionEntity = new LinkedHashMap<String, TableInfo.Column>(3);
    _columnsProductImpressionEntity.put("PRODUCT_ID", new TableInfo.Column("PRODUCT_ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsProductImpressionEntity.put("SCREEN_NAME", new TableInfo.Column("SCREEN_NAME", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsProductImpressionEntity.put("TIMESTAMP", new TableInfo.Column("TIMESTAMP", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final Set<TableInfo.ForeignKey> _foreignKeysProductImpressionEntity = new LinkedHashSet<TableInfo.ForeignKey>(0);
    final Set<TableInfo.Index> _indicesProductImpressionEntity = new LinkedHashSet<TableInfo.Index>(0);
    final TableInfo _infoProductImpressionEntity = new TableInfo("PRODUCT_IMPRESSION_ENTITY", _columnsProductImpressionEntity, _foreignKeysProductImpressionEntity, _indicesProductImpressionEntity);
    final TableInfo _existingProductImpressionEntity = TableInfo.Companion.read(connection, "PRODUCT_IMPRESSION_ENTITY");
    if (!_infoProductImpressionEntity.equals(_existingProductImpressionEntity)) {
      return new RoomOpenDelegate.ValidationResult(false, "PRODUCT_IMPRESSION_ENTITY(com.mirarel.nextory.database.analytics.ProductImpressionEntity).\n"
              + " Expected:\n" + _infoProductImpressionEntity + "\n"
              + " Found:\n" + _existingProductImpressionEntity);
    }
    final Map<String, TableInfo.Column> _columnsProfileEntity = new LinkedHashMap<String, TableInfo.Column>(24);
    _columnsProfileEntity.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsProfileEntity.put("ACCOUNT_ID", new TableInfo.Column("ACCOUNT_ID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsProfileEntity.put("CUSTOMER_ID", new TableInfo.Column("CUSTOMER_ID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsProfileEntity.put("NAME", new TableInfo.Column("NAME", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsProfileEntity.put("SURNAME", new TableInfo.Column("SURNAME", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsProfileEntity.put("BIOGRAPHY", new TableInfo.Column("BIOGRAPHY", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsProfileEntity.put("LOGIN_KEY", new TableInfo.Column("LOGIN_KEY", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsProfileEntity.put("IMAGE_URL", new TableInfo.Column("IMAGE_URL", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsProfileEntity.put("IMAGE_STATUS", new TableInfo.Column("IMAGE_STATUS", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsProfileEntity.put("COLOR", new TableInfo.Column("COLOR", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsProfileEntity.put("COLOR_INDEX", new TableInfo.Column("COLOR_INDEX", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
    _columnsProfileEntity.put("IS_MAIN", new TableInfo.Column("IS_MAIN", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsProfileEntity.put("FILTER", new TableInfo.Column("FILTER", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsProfileEntity.put("IS_ACTIVE", new TableInfo.Column("IS_ACTIVE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsProfileEntity.put("FILTER_FORMAT", new TableInfo.Column("FILTER_FORMAT", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsProfileEntity.put("FILTER_LANGUAGE", new TableInfo.Column("FILTER_LANGUAGE", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsProfileEntity.put("PREFS_CATEGORIES", new TableInfo.Column("PREFS_CATEGORIES", "TEXT", true, 0, "'[]'", TableInfo.CREATED_FROM_ENTITY));
    _columnsProfileEntity.put("PREFS_AUTHORS", new TableInfo.Column("PREFS_AUTHORS", "TEXT", true, 0, "'[]'", TableInfo.CREATED_FROM_ENTITY));
    _columnsProfileEntity.put("IS_MAGAZINE_ENABLED", new TableInfo.Column("IS_MAGAZINE_ENABLED", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsProfileEntity.put("IS_ONBOARDED", new TableInfo.Column("IS_ONBOARDED", "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY));
    _columnsProfileEntity.put("BIRTH_YEAR", new TableInfo.Column("BIRTH_YEAR", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsProfileEntity.put("AVATAR_ID", new TableInfo.Column("AVATAR_ID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsProfileEntity.put("AVATAR", new TableInfo.Column("AVATAR", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsProfileEntity.put("AVATAR_THUMB", new TableInfo.Column("AVATAR_THUMB", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsProfileEntity.put("TOKEN", new TableInfo.Column("TOKEN", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final Set<TableInfo.ForeignKey> _foreignKeysProfileEntity = new LinkedHashSet<TableInfo.ForeignKey>(1);
    // Profiles are removed along with their account. Many other tables cascade from PROFILE_ENTITY
    // in turn, so deleting an account reaches all of them.
    _foreignKeysProfileEntity.add(new TableInfo.ForeignKey("ACCOUNT_ENTITY", "CASCADE", "CASCADE", Collections.singletonList("ACCOUNT_ID"), Collections.singletonList("_id")));
    final Set<TableInfo.Index> _indicesProfileEntity = new LinkedHashSet<TableInfo.Index>(0);
    final TableInfo _infoProfileEntity = new TableInfo("PROFILE_ENTITY", _columnsProfileEntity, _foreignKeysProfileEntity, _indicesProfileEntity);
    final TableInfo _existingProfileEntity = TableInfo.Companion.read(connection, "PROFILE_ENTITY");
    if (!_infoProfileEntity.equals(_existingProfileEntity)) {
      return new RoomOpenDelegate.ValidationResult(false, "PROFILE_ENTITY(com.mirarel.nextory.database.profile.ProfileEntity).\n"
              + " Expected:\n" + _infoProfileEntity + "\n"
              + " Found:\n" + _existingProfileEntity);
    }
    final Map<String, TableInfo.Column> _columnsProfileProductEntity = new LinkedHashMap<String, TableInfo.Column>(8);
    _columnsProfileProductEntity.put("PROFILE_ID", new TableInfo.Column("PROFILE_ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsProfileProductEntity.put("PRODUCT_ID", new TableInfo.Column("PRODUCT_ID", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsProfileProductEntity.put("IN_LIBRARY", new TableInfo.Column("IN_LIBRARY", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsProfileProductEntity.put("IS_COMPLETED", new TableInfo.Column("IS_COMPLETED", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsProfileProductEntity.put("IS_ONGOING", new TableInfo.Column("IS_ONGOING", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // A default of 'Await' is a quoted SQL string, and the quotes are part of the compared default
    // text.
    _columnsProfileProductEntity.put("PENDING_ACTION", new TableInfo.Column("PENDING_ACTION", "TEXT", true, 0, "'Await'", TableInfo.CREATED_FROM_ENTITY));
    _columnsProfileProductEntity.put("REFERRAL_URL", new TableInfo.Column("REFERRAL_URL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final Set<TableInfo.ForeignKey> _foreignKeysProfileProductEntity = new LinkedHashSet<TableInfo.ForeignKey>(2);
    _foreignKeysProfileProductEntity.add(new TableInfo.ForeignKey("PROFILE_ENTITY", "CASCADE", "NO ACTION", Collections.singletonList("PROFILE_ID"), Collections.singletonList("_id")));
    _foreignKeysProfileProductEntity.add(new TableInfo.ForeignKey("PRODUCT_ENTITY", "CASCADE", "NO ACTION", Collections.singletonList("PRODUCT_ID"), Collections.singletonList("_id")));
    final Set<TableInfo.Index> _indicesProfileProductEntity = new LinkedHashSet<TableInfo.Index>(2);
    _indicesProfileProductEntity.add(new TableInfo.Index("index_PROFILE_PRODUCT_ENTITY_PROFILE_ID", false, Collections.singletonList("PROFILE_ID"), Collections.singletonList("ASC")));
    _indicesProfileProductEntity.add(new TableInfo.Index("index_PROFILE_PRODUCT_ENTITY_PRODUCT_ID", false, Collections.singletonList("PRODUCT_ID"), Collections.singletonList("ASC")));
    final TableInfo _infoProfileProductEntity = new TableInfo("PROFILE_PRODUCT_ENTITY", _columnsProfileProductEntity, _foreignKeysProfileProductEntity, _indicesProfileProductEntity);
    final TableInfo _existingProfileProductEntity = TableInfo.Companion.read(connection, "PROFILE_PRODUCT_ENTITY");
    if (!_infoProfileProductEntity.equals(_existingProfileProductEntity)) {
      return new RoomOpenDelegate.ValidationResult(false, "PROFILE_PRODUCT_ENTITY(com.mirarel.nextory.database.product.ProfileProductEntity).\n"
              + " Expected:\n" + _infoProfileProductEntity + "\n"
              + " Found:\n" + _existingProfileProductEntity);
    }
    final Map<String, TableInfo.Column> _columnsReadingKpiEntity = new LinkedHashMap<String, TableInfo.Column>(3);
    _columnsReadingKpiEntity.put("PROFILE_ID", new TableInfo.Column("PROFILE_ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsReadingKpiEntity.put("TYPE", new TableInfo.Column("TYPE", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsReadingKpiEntity.put("VALUE", new TableInfo.Column("VALUE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final Set<TableInfo.ForeignKey> _foreignKeysReadingKpiEntity = new LinkedHashSet<TableInfo.ForeignKey>(0);
    final Set<TableInfo.Index> _indicesReadingKpiEntity = new LinkedHashSet<TableInfo.Index>(0);
    final TableInfo _infoReadingKpiEntity = new TableInfo("READING_KPI_ENTITY", _columnsReadingKpiEntity, _foreignKeysReadingKpiEntity, _indicesReadingKpiEntity);
    final TableInfo _existingReadingKpiEntity = TableInfo.Companion.read(connection, "READING_KPI_ENTITY");
    if (!_infoReadingKpiEntity.equals(_existingReadingKpiEntity)) {
      return new RoomOpenDelegate.ValidationResult(false, "READING_KPI_ENTITY(com.mirarel.nextory.database.readingdiary.ReadingKpiEntity).\n"
              + " Expected:\n" + _infoReadingKpiEntity + "\n"
              + " Found:\n" + _existingReadingKpiEntity);
    }
    final Map<String, TableInfo.Column> _columnsReadingTimeEntity = new LinkedHashMap<String, TableInfo.Column>(3);
    _columnsReadingTimeEntity.put("PROFILE_ID", new TableInfo.Column("PROFILE_ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsReadingTimeEntity.put("MONTH", new TableInfo.Column("MONTH", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsReadingTimeEntity.put("TOTAL_READING_SECONDS", new TableInfo.Column("TOTAL_READING_SECONDS", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final Set<TableInfo.ForeignKey> _foreignKeysReadingTimeEntity = new LinkedHashSet<TableInfo.ForeignKey>(0);
    final Set<TableInfo.Index> _indicesReadingTimeEntity = new LinkedHashSet<TableInfo.Index>(0);
    final TableInfo _infoReadingTimeEntity = new TableInfo("READING_TIME_ENTITY", _columnsReadingTimeEntity, _foreignKeysReadingTimeEntity, _indicesReadingTimeEntity);
    final TableInfo _existingReadingTimeEntity = TableInfo.Companion.read(connection, "READING_TIME_ENTITY");
    if (!_infoReadingTimeEntity.equals(_existingReadingTimeEntity)) {
      return new RoomOpenDelegate.ValidationResult(false, "READING_TIME_ENTITY(com.mirarel.nextory.database.readingdiary.ReadingTimeEntity).\n"
              + " Expected:\n" + _infoReadingTimeEntity + "\n"
              + " Found:\n" + _existingReadingTimeEntity);
    }
    final Map<String, TableInfo.Column> _columnsSearchHistoryEntryEntity = new LinkedHashMap<String, TableInfo.Column>(3);
    _columnsSearchHistoryEntryEntity.put("profile_id", new TableInfo.Column("profile_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSearchHistoryEntryEntity.put("query", new TableInfo.Column("query", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSearchHistoryEntryEntity.put("searched_at", new TableInfo.Column("searched_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final Set<TableInfo.ForeignKey> _foreignKeysSearchHistoryEntryEntity = new LinkedHashSet<TableInfo.ForeignKey>(1);
    _foreignKeysSearchHistoryEntryEntity.add(new TableInfo.ForeignKey("PROFILE_ENTITY", "CASCADE", "NO ACTION", Collections.singletonList("profile_id"), Collections.singletonList("_id")));
    final Set<TableInfo.Index> _indicesSearchHistoryEntryEntity = new LinkedHashSet<TableInfo.Index>(0);
    final TableInfo _infoSearchHistoryEntryEntity = new TableInfo("SEARCH_HISTORY_ENTRY_ENTITY", _columnsSearchHistoryEntryEntity, _foreignKeysSearchHistoryEntryEntity, _indicesSearchHistoryEntryEntity);
    final TableInfo _existingSearchHistoryEntryEntity = TableInfo.Companion.read(connection, "SEARCH_HISTORY_ENTRY_ENTITY");
    if (!_infoSearchHistoryEntryEntity.equals(_existingSearchHistoryEntryEntity)) {
      return new RoomOpenDelegate.ValidationResult(false, "SEARCH_HISTORY_ENTRY_ENTITY(com.mirarel.nextory.database.search.history.SearchHistoryEntryEntity).\n"
              + " Expected:\n" + _infoSearchHistoryEntryEntity + "\n"
              + " Found:\n" + _existingSearchHistoryEntryEntity);
    }
    final Map<String, TableInfo.Column> _columnsSearchResultsPageKeyEntity = new LinkedHashMap<String, TableInfo.Column>(3);
    _columnsSearchResultsPageKeyEntity.put("QUERY", new TableInfo.Column("QUERY", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSearchResultsPageKeyEntity.put("PAGE_NUMBER", new TableInfo.Column("PAGE_NUMBER", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSearchResultsPageKeyEntity.put("RESULTS_COUNT", new TableInfo.Column("RESULTS_COUNT", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
    final Set<TableInfo.ForeignKey> _foreignKeysSearchResultsPageKeyEntity = new LinkedHashSet<TableInfo.ForeignKey>(0);
    final Set<TableInfo.Index> _indicesSearchResultsPageKeyEntity = new LinkedHashSet<TableInfo.Index>(0);
    final TableInfo _infoSearchResultsPageKeyEntity = new TableInfo("SEARCH_RESULTS_PAGE_KEY_ENTITY", _columnsSearchResultsPageKeyEntity, _foreignKeysSearchResultsPageKeyEntity, _indicesSearchResultsPageKeyEntity);
    final TableInfo _existingSearchResultsPageKeyEntity = TableInfo.Companion.read(connection, "SEARCH_RESULTS_PAGE_KEY_ENTITY");
    if (!_infoSearchResultsPageKeyEntity.equals(_existingSearchResultsPageKeyEntity)) {
      return new RoomOpenDelegate.ValidationResult(false, "SEARCH_RESULTS_PAGE_KEY_ENTITY(com.mirarel.nextory.database.search.results.SearchResultsPageKeyEntity).\n"
              + " Expected:\n" + _infoSearchResultsPageKeyEntity + "\n"
              + " Found:\n" + _existingSearchResultsPageKeyEntity);
    }
    final Map<String, TableInfo.Column> _columnsSearchResultsPageEntity = new LinkedHashMap<String, TableInfo.Column>(3);
    _columnsSearchResultsPageEntity.put("QUERY", new TableInfo.Column("QUERY", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSearchResultsPageEntity.put("PRODUCT_ID", new TableInfo.Column("PRODUCT_ID", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSearchResultsPageEntity.put("POSITION", new TableInfo.Column("POSITION", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final Set<TableInfo.ForeignKey> _foreignKeysSearchResultsPageEntity = new LinkedHashSet<TableInfo.ForeignKey>(0);
    final Set<TableInfo.Index> _indicesSearchResultsPageEntity = new LinkedHashSet<TableInfo.Index>(1);
    _indicesSearchResultsPageEntity.add(new TableInfo.Index("index_SEARCH_RESULTS_PAGE_ENTITY_PRODUCT_ID", false, Collections.singletonList("PRODUCT_ID"), Collections.singletonList("ASC")));
    final TableInfo _infoSearchResultsPageEntity = new TableInfo("SEARCH_RESULTS_PAGE_ENTITY", _columnsSearchResultsPageEntity, _foreignKeysSearchResultsPageEntity, _indicesSearchResultsPageEntity);
    final TableInfo _existingSearchResultsPageEntity = TableInfo.Companion.read(connection, "SEARCH_RESULTS_PAGE_ENTITY");
    if (!_infoSearchResultsPageEntity.equals(_existingSearchResultsPageEntity)) {
      return new RoomOpenDelegate.ValidationResult(false, "SEARCH_RESULTS_PAGE_ENTITY(com.mirarel.nextory.database.search.results.SearchResultsPageEntity).\n"
              + " Expected:\n" + _infoSearchResultsPageEntity + "\n"
              + " Found:\n" + _existingSearchResultsPageEntity);
    }
    final Map<String, TableInfo.Column> _columnsShortAuthorEntity = new LinkedHashMap<String, TableInfo.Column>(2);
    _columnsShortAuthorEntity.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsShortAuthorEntity.put("NAME", new TableInfo.Column("NAME", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final Set<TableInfo.ForeignKey> _foreignKeysShortAuthorEntity = new LinkedHashSet<TableInfo.ForeignKey>(0);
    final Set<TableInfo.Index> _indicesShortAuthorEntity = new LinkedHashSet<TableInfo.Index>(0);
    // The entity class is ShortAuthorEntity, but the table is named AUTHOR_ENTITY. Other tables
    // refer to it under that table name.
    final TableInfo _infoShortAuthorEntity = new TableInfo("AUTHOR_ENTITY", _columnsShortAuthorEntity, _foreignKeysShortAuthorEntity, _indicesShortAuthorEntity);
    final TableInfo _existingShortAuthorEntity = TableInfo.Companion.read(connection, "AUTHOR_ENTITY");
    if (!_infoShortAuthorEntity.equals(_existingShortAuthorEntity)) {
      return new RoomOpenDelegate.ValidationResult(false, "AUTHOR_ENTITY(com.mirarel.nextory.database.person.ShortAuthorEntity).\n"
              + " Expected:\n" + _infoShortAuthorEntity + "\n"
              + " Found:\n" + _existingShortAuthorEntity);
    }
    final Map<String, TableInfo.Column> _columnsShortNarratorEntity = new LinkedHashMap<String, TableInfo.Column>(2);
    _columnsShortNarratorEntity.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsShortNarratorEntity.put("NAME", new TableInfo.Column("NAME", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final Set<TableInfo.ForeignKey> _foreignKeysShortNarratorEntity = new LinkedHashSet<TableInfo.ForeignKey>(0);
    final Set<TableInfo.Index> _indicesShortNarratorEntity = new LinkedHashSet<TableInfo.Index>(0);
    final TableInfo _infoShortNarratorEntity = new TableInfo("NARRATOR_ENTITY", _columnsShortNarratorEntity, _foreignKeysShortNarratorEntity, _indicesShortNarratorEntity);
    final TableInfo _existingShortNarratorEntity = TableInfo.Companion.read(connection, "NARRATOR_ENTITY");
    if (!_infoShortNarratorEntity.equals(_existingShortNarratorEntity)) {
      return new RoomOpenDelegate.ValidationResult(false, "NARRATOR_ENTITY(com.mirarel.nextory.database.person.ShortNarratorEntity).\n"
              + " Expected:\n" + _infoShortNarratorEntity + "\n"
              + " Found:\n" + _existingShortNarratorEntity);
    }
    final Map<String, TableInfo.Column> _columnsShortPublisherEntity = new LinkedHashMap<String, TableInfo.Column>(2);
    _columnsShortPublisherEntity.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsShortPublisherEntity.put("NAME", new TableInfo.Column("NAME", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final Set<TableInfo.ForeignKey> _foreignKeysShortPublisherEntity = new LinkedHashSet<TableInfo.ForeignKey>(0);
    final Set<TableInfo.Index> _indicesShortPublisherEntity = new LinkedHashSet<TableInfo.Index>(0);
    final TableInfo _infoShortPublisherEntity = new TableInfo("PUBLISHER_ENTITY", _columnsShortPublisherEntity, _foreignKeysShortPublisherEntity, _indicesShortPublisherEntity);
    final TableInfo _existingShortPublisherEntity = TableInfo.Companion.read(connection, "PUBLISHER_ENTITY");
    if (!_infoShortPublisherEntity.equals(_existingShortPublisherEntity)) {
      return new RoomOpenDelegate.ValidationResult(false, "PUBLISHER_ENTITY(com.mirarel.nextory.database.person.ShortPublisherEntity).\n"
              + " Expected:\n" + _infoShortPublisherEntity + "\n"
              + " Found:\n" + _existingShortPublisherEntity);
    }
    final Map<String, TableInfo.Column> _columnsSleepTimerActivatedEntity = new LinkedHashMap<String, TableInfo.Column>(3);
    _columnsSleepTimerActivatedEntity.put("PROFILE_ID", new TableInfo.Column("PROFILE_ID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSleepTimerActivatedEntity.put("FORMAT_ID", new TableInfo.Column("FORMAT_ID", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSleepTimerActivatedEntity.put("DURATION", new TableInfo.Column("DURATION", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final Set<TableInfo.ForeignKey> _foreignKeysSleepTimerActivatedEntity = new LinkedHashSet<TableInfo.ForeignKey>(2);
    _foreignKeysSleepTimerActivatedEntity.add(new TableInfo.ForeignKey("PROFILE_ENTITY", "CASCADE", "NO ACTION", Collections.singletonList("PROFILE_ID"), Collections.singletonList("_id")));
    _foreignKeysSleepTimerActivatedEntity.add(new TableInfo.ForeignKey("FORMAT_ENTITY", "CASCADE", "NO ACTION", Collections.singletonList("FORMAT_ID"), Collections.singletonList("_id")));
    final Set<TableInfo.Index> _indicesSleepTimerActivatedEntity = new LinkedHashSet<TableInfo.Index>(2);
    _indicesSleepTimerActivatedEntity.add(new TableInfo.Index("index_SLEEP_TIMER_ACTIVATED_ENTITY_PROFILE_ID", false, Collections.singletonList("PROFILE_ID"), Collections.singletonList("ASC")));
    _indicesSleepTimerActivatedEntity.add(new TableInfo.Index("index_SLEEP_TIMER_ACTIVATED_ENTITY_FORMAT_ID", false, Collections.singletonList("FORMAT_ID"), Collections.singletonList("ASC")));
    final TableInfo _infoSleepTimerActivatedEntity = new TableInfo("SLEEP_TIMER_ACTIVATED_ENTITY", _columnsSleepTimerActivatedEntity, _foreignKeysSleepTimerActivatedEntity, _indicesSleepTimerActivatedEntity);
    final TableInfo _existingSleepTimerActivatedEntity = TableInfo.Companion.read(connection, "SLEEP_TIMER_ACTIVATED_ENTITY");
    if (!_infoSleepTimerActivatedEntity.equals(_existingSleepTimerActivatedEntity)) {
      return new RoomOpenDelegate.ValidationResult(false, "SLEEP_TIMER_ACTIVATED_ENTITY(com.mirarel.nextory.database.product.SleepTimerActivatedEntity).\n"
              + " Expected:\n" + _infoSleepTimerActivatedEntity + "\n"
              + " Found:\n" + _existingSleepTimerActivatedEntity);
    }
    final Map<String, TableInfo.Column> _columnsSpineSmilEntity = new LinkedHashMap<String, TableInfo.Column>(9);
    _columnsSpineSmilEntity.put("SMIL_ID", new TableInfo.Column("SMIL_ID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSpineSmilEntity.put("PACKAGE_SPINE_ID", new TableInfo.Column("PACKAGE_SPINE_ID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSpineSmilEntity.put("SPINE_ID", new TableInfo.Column("SPINE_ID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSpineSmilEntity.put("PACKAGE_ID", new TableInfo.Column("PACKAGE_ID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSpineSmilEntity.put("TEXT_SRC", new TableInfo.Column("TEXT_SRC", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSpineSmilEntity.put("AUDIO_SRC", new TableInfo.Column("AUDIO_SRC", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSpineSmilEntity.put("CLIP_START", new TableInfo.Column("CLIP_START", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSpineSmilEntity.put("CLIP_END", new TableInfo.Column("CLIP_END", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSpineSmilEntity.put("CLIP_DURATION", new TableInfo.Column("CLIP_DURATION", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final Set<TableInfo.ForeignKey> _foreignKeysSpineSmilEntity = new LinkedHashSet<TableInfo.ForeignKey>(1);
    // This foreign key points at a TEXT column, PACKAGE_SPINE_ID, which is the key of
    // SPINE_ENTITY, rather than at an integer _id.
    _foreignKeysSpineSmilEntity.add(new TableInfo.ForeignKey("SPINE_ENTITY", "CASCADE", "NO ACTION", Collections.singletonList("PACKAGE_SPINE_ID"), Collections.singletonList("PACKAGE_SPINE_ID")));
    final Set<TableInfo.Index> _indicesSpineSmilEntity = new LinkedHashSet<TableInfo.Index>(1);
    _indicesSpineSmilEntity.add(new TableInfo.Index("index_SPINE_SMIL_ENTITY_PACKAGE_SPINE_ID", false, Collections.singletonList("PACKAGE_SPINE_ID"), Collections.singletonList("ASC")));
    final TableInfo _infoSpineSmilEntity = new TableInfo("SPINE_SMIL_ENTITY", _columnsSpineSmilEntity, _foreignKeysSpineSmilEntity, _indicesSpineSmilEntity);
    final TableInfo _existingSpineSmilEntity = TableInfo.Companion.read(connection, "SPINE_SMIL_ENTITY");
    if (!_infoSpineSmilEntity.equals(_existingSpineSmilEntity)) {
      return new RoomOpenDelegate.ValidationResult(false, "SPINE_SMIL_ENTITY(com.mirarel.nextory.database.epub.SmilEntity).\n"
              + " Expected:\n" + _infoSpineSmilEntity + "\n"
              + " Found:\n" + _existingSpineSmilEntity);
    }
    final Map<String, TableInfo.Column> _columnsSpineEntity = new LinkedHashMap<String, TableInfo.Column>(15);
    _columnsSpineEntity.put("PACKAGE_SPINE_ID", new TableInfo.Column("PACKAGE_SPINE_ID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSpineEntity.put("SPINE_ID", new TableInfo.Column("SPINE_ID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSpineEntity.put("SPINE_HREF", new TableInfo.Column("SPINE_HREF", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSpineEntity.put("SPINE_URL", new TableInfo.Column("SPINE_URL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSpineEntity.put("SPINE_SIZE", new TableInfo.Column("SPINE_SIZE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSpineEntity.put("SPINE_MIMETYPE", new TableInfo.Column("SPINE_MIMETYPE", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSpineEntity.put("SPINE_OPF_ROOT", new TableInfo.Column("SPINE_OPF_ROOT", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSpineEntity.put("SPINE_RENDITION_LAYOUT", new TableInfo.Column("SPINE_RENDITION_LAYOUT", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSpineEntity.put("SPINE_START_PERCENT", new TableInfo.Column("SPINE_START_PERCENT", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSpineEntity.put("SPINE_STOP_PERCENT", new TableInfo.Column("SPINE_STOP_PERCENT", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSpineEntity.put("PACKAGE_ID", new TableInfo.Column("PACKAGE_ID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSpineEntity.put("IS_DOWNLOADED", new TableInfo.Column("IS_DOWNLOADED", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSpineEntity.put("IS_SPINE_LINEAR", new TableInfo.Column("IS_SPINE_LINEAR", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSpineEntity.put("VIEWPORT_WIDTH", new TableInfo.Column("VIEWPORT_WIDTH", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
    _columnsSpineEntity.put("VIEWPORT_HEIGHT", new TableInfo.Column("VIEWPORT_HEIGHT", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
    final Set<TableInfo.ForeignKey> _foreignKeysSpineEntity = new LinkedHashSet<TableInfo.ForeignKey>(1);
    _foreignKeysSpineEntity.add(new TableInfo.ForeignKey("PACKAGE_ENTITY", "CASCADE", "NO ACTION", Collections.singletonList("PACKAGE_ID"), Collections.singletonList("_id")));
    final Set<TableInfo.Index> _indicesSpineEntity = new LinkedHashSet<TableInfo.Index>(2);
    _indicesSpineEntity.add(new TableInfo.Index("index_SPINE_ENTITY_PACKAGE_ID", false, Collections.singletonList("PACKAGE_ID"), Collections.singletonList("ASC")));
    // PACKAGE_SPINE_ID is already the primary key, yet an extra index on it is still expected.
    // Removing it would make validation fail.
    _indicesSpineEntity.add(new TableInfo.Index("index_SPINE_ENTITY_PACKAGE_SPINE_ID", false, Collections.singletonList("PACKAGE_SPINE_ID"), Collections.singletonList("ASC")));
    final TableInfo _infoSpineEntity = new TableInfo("SPINE_ENTITY", _columnsSpineEntity, _foreignKeysSpineEntity, _indicesSpineEntity);
    final TableInfo _existingSpineEntity = TableInfo.Companion.read(connection, "SPINE_ENTITY");
    if (!_infoSpineEntity.equals(_existingSpineEntity)) {
      return new RoomOpenDelegate.ValidationResult(false, "SPINE_ENTITY(com.mirarel.nextory.database.epub.SpineEntity).\n"
              + " Expected:\n" + _infoSpineEntity + "\n"
              + " Found:\n" + _existingSpineEntity);
    }
    final Map<String, TableInfo.Column> _columnsSpineRegionEntity = new LinkedHashMap<String, TableInfo.Column>(6);
    _columnsSpineRegionEntity.put("PACKAGE_SPINE_ID", new TableInfo.Column("PACKAGE_SPINE_ID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSpineRegionEntity.put("SPINE_ID", new TableInfo.Column("SPINE_ID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSpineRegionEntity.put("PACKAGE_ID", new TableInfo.Column("PACKAGE_ID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSpineRegionEntity.put("WIDTH", new TableInfo.Column("WIDTH", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSpineRegionEntity.put("HEIGHT", new TableInfo.Column("HEIGHT", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSpineRegionEntity.put("X", new TableInfo.Column("X", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsSpineRegionEntity.put("Y", new TableInfo.Column("Y", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final Set<TableInfo.ForeignKey> _foreignKeysSpineRegionEntity = new LinkedHashSet<TableInfo.ForeignKey>(1);
    _foreignKeysSpineRegionEntity.add(new TableInfo.ForeignKey("SPINE_ENTITY", "CASCADE", "NO ACTION", Collections.singletonList("PACKAGE_SPINE_ID"), Collections.singletonList("PACKAGE_SPINE_ID")));
    final Set<TableInfo.Index> _indicesSpineRegionEntity = new LinkedHashSet<TableInfo.Index>(1);
    _indicesSpineRegionEntity.add(new TableInfo.Index("index_SPINE_REGION_ENTITY_PACKAGE_SPINE_ID", false, Collections.singletonList("PACKAGE_SPINE_ID"), Collections.singletonList("ASC")));
    final TableInfo _infoSpineRegionEntity = new TableInfo("SPINE_REGION_ENTITY", _columnsSpineRegionEntity, _foreignKeysSpineRegionEntity, _indicesSpineRegionEntity);
    final TableInfo _existingSpineRegionEntity = TableInfo.Companion.read(connection, "SPINE_REGION_ENTITY");
    if (!_infoSpineRegionEntity.equals(_existingSpineRegionEntity)) {
      return new RoomOpenDelegate.ValidationResult(false, "SPINE_REGION_ENTITY(com.mirarel.nextory.database.epub.SpineRegionEntity).\n"
              + " Expected:\n" + _infoSpineRegionEntity + "\n"
              + " Found:\n" + _existingSpineRegionEntity);
    }
    final Map<String, TableInfo.Column> _columnsThemeCollectionEntity = new LinkedHashMap<String, TableInfo.Column>(10);
    _columnsThemeCollectionEntity.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsThemeCollectionEntity.put("PROFILE_ID", new TableInfo.Column("PROFILE_ID", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsThemeCollectionEntity.put("TITLE", new TableInfo.Column("TITLE", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsThemeCollectionEntity.put("IMAGE", new TableInfo.Column("IMAGE", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsThemeCollectionEntity.put("COLOR", new TableInfo.Column("COLOR", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsThemeCollectionEntity.put("PRODUCT_COUNT", new TableInfo.Column("PRODUCT_COUNT", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsThemeCollectionEntity.put("LAST_UPDATE_DATE", new TableInfo.Column("LAST_UPDATE_DATE", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
    _columnsThemeCollectionEntity.put("HAS_CHILDREN", new TableInfo.Column("HAS_CHILDREN", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsThemeCollectionEntity.put("SHOW_FILTER", new TableInfo.Column("SHOW_FILTER", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsThemeCollectionEntity.put("SORT_KEYS", new TableInfo.Column("SORT_KEYS", "TEXT", true, 0, "'[]'", TableInfo.CREATED_FROM_ENTITY));
    final Set<TableInfo.ForeignKey> _foreignKeysThemeCollectionEntity = new LinkedHashSet<TableInfo.ForeignKey>(0);
    final Set<TableInfo.Index> _indicesThemeCollectionEntity = new LinkedHashSet<TableInfo.Index>(0);
    final TableInfo _infoThemeCollectionEntity = new TableInfo("THEME_COLLECTION_ENTITY", _columnsThemeCollectionEntity, _foreignKeysThemeCollectionEntity, _indicesThemeCollectionEntity);
    final TableInfo _existingThemeCollectionEntity = TableInfo.Companion.read(connection, "THEME_COLLECTION_ENTITY");
    if (!_infoThemeCollectionEntity.equals(_existingThemeCollectionEntity)) {
      return new RoomOpenDelegate.ValidationResult(false, "THEME_COLLECTION_ENTITY(com.mirarel.nextory.database.theme.ThemeCollectionEntity).\n"
              + " Expected:\n" + _infoThemeCollectionEntity + "\n"
              + " Found:\n" + _existingThemeCollectionEntity);
    }
    final Map<String, TableInfo.Column> _columnsThemeProductSelectionEntity = new LinkedHashMap<String, TableInfo.Column>(6);
    _columnsThemeProductSelectionEntity.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsThemeProductSelectionEntity.put("PROFILE_ID", new TableInfo.Column("PROFILE_ID", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsThemeProductSelectionEntity.put("TITLE", new TableInfo.Column("TITLE", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // PARENT_ID is the third part of the key, so the same _id can appear under several parents for
    // each profile.
    _columnsThemeProductSelectionEntity.put("PARENT_ID", new TableInfo.Column("PARENT_ID", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsThemeProductSelectionEntity.put("SHOW_FILTER", new TableInfo.Column("SHOW_FILTER", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsThemeProductSelectionEntity.put("SORT_KEYS", new TableInfo.Column("SORT_KEYS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsThemeProductSelectionEntity.put("DEFAULT_SORT_KEY", new TableInfo.Column("DEFAULT_SORT_KEY", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final Set<TableInfo.ForeignKey> _foreignKeysThemeProductSelectionEntity = new LinkedHashSet<TableInfo.ForeignKey>(0);
    final Set<TableInfo.Index> _indicesThemeProductSelectionEntity = new LinkedHashSet<TableInfo.Index>(0);
    final TableInfo _infoThemeProductSelectionEntity = new TableInfo("THEME_PRODUCT_SELECTION_ENTITY", _columnsThemeProductSelectionEntity, _foreignKeysThemeProductSelectionEntity, _indicesThemeProductSelectionEntity);
    final TableInfo _existingThemeProductSelectionEntity = TableInfo.Companion.read(connection, "THEME_PRODUCT_SELECTION_ENTITY");
    if (!_infoThemeProductSelectionEntity.equals(_existingThemeProductSelectionEntity)) {
      return new RoomOpenDelegate.ValidationResult(false, "THEME_PRODUCT_SELECTION_ENTITY(com.mirarel.nextory.database.theme.ThemeProductSelectionEntity).\n"
              + " Expected:\n" + _infoThemeProductSelectionEntity + "\n"
              + " Found:\n" + _existingThemeProductSelectionEntity);
    }
    final Map<String, TableInfo.Column> _columnsTimeLimitInfoEntity = new LinkedHashMap<String, TableInfo.Column>(17);
    _columnsTimeLimitInfoEntity.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTimeLimitInfoEntity.put("USER_TYPE", new TableInfo.Column("USER_TYPE", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTimeLimitInfoEntity.put("HAS_TIME_LIMIT", new TableInfo.Column("HAS_TIME_LIMIT", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTimeLimitInfoEntity.put("TOTAL_REMAINING_SECS", new TableInfo.Column("TOTAL_REMAINING_SECS", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTimeLimitInfoEntity.put("TOTAL_ALLOWED_SEC", new TableInfo.Column("TOTAL_ALLOWED_SEC", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTimeLimitInfoEntity.put("TOTAL_CONSUMED_SECS", new TableInfo.Column("TOTAL_CONSUMED_SECS", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTimeLimitInfoEntity.put("LABEL", new TableInfo.Column("LABEL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTimeLimitInfoEntity.put("LAST_UPDATED", new TableInfo.Column("LAST_UPDATED", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTimeLimitInfoEntity.put("ALLOW_READING", new TableInfo.Column("ALLOW_READING", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTimeLimitInfoEntity.put("TOTAL_CONSUMPTION_SECONDS", new TableInfo.Column("TOTAL_CONSUMPTION_SECONDS", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
    _columnsTimeLimitInfoEntity.put("IS_FREE_TRIAL", new TableInfo.Column("IS_FREE_TRIAL", "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY));
    _columnsTimeLimitInfoEntity.put("LAST_SYNC_DATE", new TableInfo.Column("LAST_SYNC_DATE", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
    _columnsTimeLimitInfoEntity.put("SUBSCRIPTION_ID", new TableInfo.Column("SUBSCRIPTION_ID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTimeLimitInfoEntity.put("RENEWAL_DATE", new TableInfo.Column("RENEWAL_DATE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTimeLimitInfoEntity.put("RENEWAL_AMOUNT", new TableInfo.Column("RENEWAL_AMOUNT", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTimeLimitInfoEntity.put("SUBSCRIPTION_NAME", new TableInfo.Column("SUBSCRIPTION_NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTimeLimitInfoEntity.put("REFILL_DATE", new TableInfo.Column("REFILL_DATE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTimeLimitInfoEntity.put("START_DATE", new TableInfo.Column("START_DATE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTimeLimitInfoEntity.put("STOP_DATE", new TableInfo.Column("STOP_DATE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTimeLimitInfoEntity.put("CANCEL_DATE", new TableInfo.Column("CANCEL_DATE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTimeLimitInfoEntity.put("PERIOD", new TableInfo.Column("PERIOD", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final Set<TableInfo.ForeignKey> _foreignKeysTimeLimitInfoEntity = new LinkedHashSet<TableInfo.ForeignKey>(0);
    final Set<TableInfo.Index> _indicesTimeLimitInfoEntity = new LinkedHashSet<TableInfo.Index>(0);
    final TableInfo _infoTimeLimitInfoEntity = new TableInfo("TIME_LIMIT_INFO_ENTITY", _columnsTimeLimitInfoEntity, _foreignKeysTimeLimitInfoEntity, _indicesTimeLimitInfoEntity);
    final TableInfo _existingTimeLimitInfoEntity = TableInfo.Companion.read(connection, "TIME_LIMIT_INFO_ENTITY");
    if (!_infoTimeLimitInfoEntity.equals(_existingTimeLimitInfoEntity)) {
      return new RoomOpenDelegate.ValidationResult(false, "TIME_LIMIT_INFO_ENTITY(com.mirarel.nextory.database.subscription.TimeLimitInfoEntity).\n"
              + " Expected:\n" + _infoTimeLimitInfoEntity + "\n"
              + " Found:\n" + _existingTimeLimitInfoEntity);
    }
    final Map<String, TableInfo.Column> _columnsTocElementEntity = new LinkedHashMap<String, TableInfo.Column>(5);
    _columnsTocElementEntity.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTocElementEntity.put("NAME", new TableInfo.Column("NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTocElementEntity.put("SRC", new TableInfo.Column("SRC", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTocElementEntity.put("IDREF", new TableInfo.Column("IDREF", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTocElementEntity.put("PARENT_ID", new TableInfo.Column("PARENT_ID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final Set<TableInfo.ForeignKey> _foreignKeysTocElementEntity = new LinkedHashSet<TableInfo.ForeignKey>(1);
    // A self-reference. Deleting an element cascades to its children and, through them, to the
    // whole subtree. Root elements have a null PARENT_ID.
    _foreignKeysTocElementEntity.add(new TableInfo.ForeignKey("TOC_ELEMENT_ENTITY", "CASCADE", "NO ACTION", Collections.singletonList("PARENT_ID"), Collections.singletonList("_id")));
    final Set<TableInfo.Index> _indicesTocElementEntity = new LinkedHashSet<TableInfo.Index>(1);
    _indicesTocElementEntity.add(new TableInfo.Index("index_TOC_ELEMENT_ENTITY_PARENT_ID", false, Collections.singletonList("PARENT_ID"), Collections.singletonList("ASC")));
    final TableInfo _infoTocElementEntity = new TableInfo("TOC_ELEMENT_ENTITY", _columnsTocElementEntity, _foreignKeysTocElementEntity, _indicesTocElementEntity);
    final TableInfo _existingTocElementEntity = TableInfo.Companion.read(connection, "TOC_ELEMENT_ENTITY");
    if (!_infoTocElementEntity.equals(_existingTocElementEntity)) {
      return new RoomOpenDelegate.ValidationResult(false, "TOC_ELEMENT_ENTITY(com.mirarel.nextory.database.epub.TocElementEntity).\n"
              + " Expected:\n" + _infoTocElementEntity + "\n"
              + " Found:\n" + _existingTocElementEntity);
    }
    final Map<String, TableInfo.Column> _columnsUsageBlockEntity = new LinkedHashMap<String, TableInfo.Column>(13);
    _columnsUsageBlockEntity.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsUsageBlockEntity.put("FORMAT_ID", new TableInfo.Column("FORMAT_ID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsUsageBlockEntity.put("PROFILE_ID", new TableInfo.Column("PROFILE_ID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsUsageBlockEntity.put("FORMAT_TYPE", new TableInfo.Column("FORMAT_TYPE", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsUsageBlockEntity.put("START_PERCENTAGE", new TableInfo.Column("START_PERCENTAGE", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsUsageBlockEntity.put("END_PERCENTAGE", new TableInfo.Column("END_PERCENTAGE", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsUsageBlockEntity.put("START_DURATION", new TableInfo.Column("START_DURATION", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsUsageBlockEntity.put("END_DURATION", new TableInfo.Column("END_DURATION", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsUsageBlockEntity.put("START_PAGE", new TableInfo.Column("START_PAGE", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsUsageBlockEntity.put("END_PAGE", new TableInfo.Column("END_PAGE", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsUsageBlockEntity.put("START_TIME", new TableInfo.Column("START_TIME", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsUsageBlockEntity.put("END_TIME", new TableInfo.Column("END_TIME", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsUsageBlockEntity.put("PLAYER_SPEED", new TableInfo.Column("PLAYER_SPEED", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsUsageBlockEntity.put("SOURCE", new TableInfo.Column("SOURCE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsUsageBlockEntity.put("MODE", new TableInfo.Column("MODE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final Set<TableInfo.ForeignKey> _foreignKeysUsageBlockEntity = new LinkedHashSet<TableInfo.ForeignKey>(1);
    _foreignKeysUsageBlockEntity.add(new TableInfo.ForeignKey("PROFILE_ENTITY", "CASCADE", "NO ACTION", Collections.singletonList("PROFILE_ID"), Collections.singletonList("_id")));
    final Set<TableInfo.Index> _indicesUsageBlockEntity = new LinkedHashSet<TableInfo.Index>(0);
    final TableInfo _infoUsageBlockEntity = new TableInfo("USAGE_BLOCK_ENTITY", _columnsUsageBlockEntity, _foreignKeysUsageBlockEntity, _indicesUsageBlockEntity);
    final TableInfo _existingUsageBlockEntity = TableInfo.Companion.read(connection, "USAGE_BLOCK_ENTITY");
    if (!_infoUsageBlockEntity.equals(_existingUsageBlockEntity)) {
      return new RoomOpenDelegate.ValidationResult(false, "USAGE_BLOCK_ENTITY(com.mirarel.nextory.database.usageblocks.UsageBlockEntity).\n"
              + " Expected:\n" + _infoUsageBlockEntity + "\n"
              + " Found:\n" + _existingUsageBlockEntity);
    }
    // Views are compared by their full CREATE VIEW text, so any change in spacing, line breaks or
    // letter case of this string makes validation fail unless the stored view matches it.
    final ViewInfo _infoCurrentProfileProductView = new ViewInfo("CurrentProfileProductView", "CREATE VIEW `CurrentProfileProductView` AS SELECT ProfileProduct.* \n    FROM PROFILE_PRODUCT_ENTITY as ProfileProduct \n    INNER JOIN (\n    SELECT profile._id as profileId FROM PROFILE_ENTITY as profile WHERE IS_ACTIVE = 1\n    ) as profile on ProfileProduct.PROFILE_ID == profileId");
    final ViewInfo _existingCurrentProfileProductView = ViewInfo.Companion.read(connection, "CurrentProfileProductView");
    if (!_infoCurrentProfileProductView.equals(_existingCurrentProfileProductView)) {
      return new RoomOpenDelegate.ValidationResult(false, "CurrentProfileProductView(com.mirarel.nextory.database.product.CurrentProfileProductView).\n"
              + " Expected:\n" + _infoCurrentProfileProductView + "\n"
              + " Found:\n" + _existingCurrentProfileProductView);
    }
    // Like the other CurrentProfile views, this keeps only rows whose profile has IS_ACTIVE = 1.
    // If more than one profile is active, rows for each of them are included.
    final ViewInfo _infoCurrentProfileLibraryListsView = new ViewInfo("CurrentProfileLibraryListsView", "CREATE VIEW `CurrentProfileLibraryListsView` AS SELECT LibraryList.* FROM LIBRARY_LIST_ENTITY as LibraryList\n    INNER JOIN (\n    SELECT profile._id as profileId FROM PROFILE_ENTITY as profile WHERE IS_ACTIVE = 1\n    ) as profile on LibraryList.PROFILE_ID == profileId");
    final ViewInfo _existingCurrentProfileLibraryListsView = ViewInfo.Companion.read(connection, "CurrentProfileLibraryListsView");
    if (!_infoCurrentProfileLibraryListsView.equals(_existingCurrentProfileLibraryListsView)) {
      return new RoomOpenDelegate.ValidationResult(false, "CurrentProfileLibraryListsView(com.mirarel.nextory.database.library.CurrentProfileLibraryListsView).\n"
              + " Expected:\n" + _infoCurrentProfileLibraryListsView + "\n"
              + " Found:\n" + _existingCurrentProfileLibraryListsView);
    }
    // The STATUS column is written as lower-case "status". SQLite column names are not
    // case-sensitive, but the text is still compared as written. Only the three listed status
    // values are kept.
    final ViewInfo _infoDownloadedView = new ViewInfo("DownloadedView", "CREATE VIEW `DownloadedView` AS SELECT Download.* \n    FROM DOWNLOAD_ENTITY as Download \n    INNER JOIN (\n    SELECT profile._id as profileId FROM PROFILE_ENTITY as profile WHERE IS_ACTIVE = 1\n    ) as profile on Download.PROFILE_ID == profileId\n    WHERE Download.status == 'DOWNLOADED' OR Download.status == 'DOWNLOADING' OR Download.status == 'PAUSED'");
    final ViewInfo _existingDownloadedView = ViewInfo.Companion.read(connection, "DownloadedView");
    if (!_infoDownloadedView.equals(_existingDownloadedView)) {
      return new RoomOpenDelegate.ValidationResult(false, "DownloadedView(com.mirarel.nextory.database.download.DownloadedView).\n"
              + " Expected:\n" + _infoDownloadedView + "\n"
              + " Found:\n" + _existingDownloadedView);
    }
    final ViewInfo _infoDownloadsProfileView = new ViewInfo("DownloadsProfileView", "CREATE VIEW `DownloadsProfileView` AS SELECT Download.* \n    FROM DOWNLOAD_ENTITY as Download \n    INNER JOIN (\n    SELECT profile._id as profileId FROM PROFILE_ENTITY as profile WHERE IS_ACTIVE = 1\n    ) as profile on Download.PROFILE_ID == profileId");
    final ViewInfo _existingDownloadsProfileView = ViewInfo.Companion.read(connection, "DownloadsProfileView");
    if (!_infoDownloadsProfileView.equals(_existingDownloadsProfileView)) {
      return new RoomOpenDelegate.ValidationResult(false, "DownloadsProfileView(com.mirarel.nextory.database.download.DownloadsProfileView).\n"
              + " Expected:\n" + _infoDownloadsProfileView + "\n"
              + " Found:\n" + _existingDownloadsProfileView);
    }
    // The ORDER BY in a view definition is part of the compared text. The POSITION index on
    // AUDIO_FILE_ENTITY backs it.
    final ViewInfo _infoOrderedAudioFileView = new ViewInfo("ORDERED_AUDIO_FILE_VIEW", "CREATE VIEW `ORDERED_AUDIO_FILE_VIEW` AS SELECT * FROM AUDIO_FILE_ENTITY ORDER BY POSITION");
    final ViewInfo _existingOrderedAudioFileView = ViewInfo.Companion.read(connection, "ORDERED_AUDIO_FILE_VIEW");
    if (!_infoOrderedAudioFileView.equals(_existingOrderedAudioFileView)) {
      return new RoomOpenDelegate.ValidationResult(false, "ORDERED_AUDIO_FILE_VIEW(com.mirarel.nextory.database.audio.OrderedAudioFileView).\n"
              + " Expected:\n" + _infoOrderedAudioFileView + "\n"
              + " Found:\n" + _existingOrderedAudioFileView);
    }
    final ViewInfo _infoCurrentProfileFormatReadingProgressView = new ViewInfo("CurrentProfileFormatReadingProgressView", "CREATE VIEW `CurrentProfileFormatReadingProgressView` AS SELECT FormatReadingProgress.* FROM FORMAT_READING_PROGRESS_ENTITY as FormatReadingProgress\n    INNER JOIN (\n    SELECT profile._id as profileId FROM PROFILE_ENTITY as profile WHERE IS_ACTIVE = 1\n    ) as profile on FormatReadingProgress.PROFILE_ID == profileId");
    final ViewInfo _existingCurrentProfileFormatReadingProgressView = ViewInfo.Companion.read(connection, "CurrentProfileFormatReadingProgressView");
    if (!_infoCurrentProfileFormatReadingProgressView.equals(_existingCurrentProfileFormatReadingProgressView)) {
      return new RoomOpenDelegate.ValidationResult(false, "CurrentProfileFormatReadingProgressView(com.mirarel.nextory.database.product.CurrentProfileFormatReadingProgressView).\n"
              + " Expected:\n" + _infoCurrentProfileFormatReadingProgressView + "\n"
              + " Found:\n" + _existingCurrentProfileFormatReadingProgressView);
    }
    // Reached only when every table and view above matched. A valid result carries no message.
    return new RoomOpenDelegate.ValidationResult(true, null);
  }

}
