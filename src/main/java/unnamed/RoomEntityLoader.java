/*
 * Loads data by one long key from a SQLite database through Room-style statements and turns each
 * result into entity objects. Each instance is a function over a connection, built with a key, a
 * DAO and a kind number. invoke switches on kind and runs one query: some branches are written
 * inline and kinds 5 to 7 call private loaders. Every path prepares a statement, binds the key as
 * its only parameter, resolves columns by name, maps the rows and closes the statement in a
 * finally block. Paths with relations step the result twice: a first pass collects parent keys
 * into maps, the statement is reset, the DAO fills the maps over the same connection, and then the
 * first row is read again and joined with those values.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.util.SQLiteStatementUtil;

import com.mirarel.nextory.database.BaseDao;
import com.mirarel.nextory.database.NextoryTypeConverters;
import com.mirarel.nextory.database.audio.AudioPackageEntity;
import com.mirarel.nextory.database.bookmark.BookmarkEntity;
import com.mirarel.nextory.database.epub.TocElementEntity;
import com.mirarel.nextory.database.person.ShortPublisherEntity;
import com.mirarel.nextory.database.product.CurrentProfileFormatReadingProgressView;
import com.mirarel.nextory.database.product.FormatEntity;
import com.mirarel.nextory.database.product.ProductCategoryEntity;
import com.mirarel.nextory.database.product.ProductEntity;
import com.mirarel.nextory.database.profile.ProfileEntity;
import com.mirarel.nextory.database.search.history.SearchHistoryEntryEntity;
import com.mirarel.nextory.database.subscription.TimeLimitInfoEntity;
import com.mirarel.nextory.models.filters.SortField;
import com.mirarel.nextory.models.product.ProductType;
import com.mirarel.nextory.models.profile.ProfileFilter;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;

import java.util.ArrayList;
import java.util.List;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import kotlin.jvm.functions.Function1;

// Runs one id-based entity query against a connection; the kind selects the DAO and query.
public final class RoomEntityLoader implements Function1 {

    /**
     * The DAO, whose concrete type must match kind. Each branch casts it to its own repository
     * class before preparing any SQL, so a mismatched pair fails with ClassCastException and no
     * query runs.
     */
    public final BaseDao source;
    /**
     * Bound as the single SQL parameter in every branch. Most branches match it against a row's
     * _id; the category branch matches it against PRODUCT_ID and the search-history loader against
     * profile_id.
     */
    public final long key;
    /**
     * Selects the branch in invoke. By table, 0 is audio packages, 1 bookmarks, 2 formats, 3
     * products, 4 product categories, 5 profiles, 6 search history and 7 time-limit info. Every
     * other value, negatives included, falls through to the table-of-contents query.
     */
    public final int kind;

    /**
     * Stores the three values unchanged and validates nothing, so a bad kind or source only shows
     * up when invoke runs. The parameter order is key, source, kind.
     */
    public RoomEntityLoader(long key, BaseDao source, int kind) {
        this.kind = kind;
        this.key = key;
        this.source = source;
    }

    /**
     * Reads at most one PROFILE_ENTITY row whose _id equals key and returns it as a ProfileEntity,
     * or null when nothing matches. The four list columns are decoded by the repository's
     * converters, and FILTER is decoded by a static parser.
     */
    private final Object loadProfile(final Object _connection) throws Exception {
        final long _loadInput = this.key;
        final ProfileRepository2 repo = (ProfileRepository2)this.source;
        // The connection comes in untyped through Function1. Casting null succeeds, so the Kotlin
        // null check on the next line is what rejects a null connection; any other wrong type
        // fails the cast.
        final DbConnection _internal_connection = (DbConnection)_connection;
        Intrinsics.checkNotNullParameter(_internal_connection, "_connection");
        final String _sql = "SELECT * FROM `PROFILE_ENTITY` WHERE _id = ?";
        // The statement is prepared before the try, so if prepare itself fails there is nothing to
        // close. After that, the finally block closes the statement on every exit, including
        // failures in column lookup or mapping.
        final DbStatement _statement = _internal_connection.prepare(_sql);
        try {
            // SQLite numbers its parameters from 1, so index 1 is the only ? in the query.
            int _argIndex = 1;
            _statement.bindLong(_argIndex, _loadInput);
            // Column positions are looked up by name once, before stepping, so the column order of
            // SELECT * does not matter. If a column is missing, the lookup throws before any row
            // is read.
            final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "_id");
            final int _columnIndexOfAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "ACCOUNT_ID");
            final int _columnIndexOfCustomerId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "CUSTOMER_ID");
            final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "NAME");
            final int _columnIndexOfSurname = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "SURNAME");
            final int _columnIndexOfBiography = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "BIOGRAPHY");
            final int _columnIndexOfLoginKey = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "LOGIN_KEY");
            final int _columnIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "IMAGE_URL");
            final int _columnIndexOfImageStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "IMAGE_STATUS");
            final int _columnIndexOfColor = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "COLOR");
            final int _columnIndexOfColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "COLOR_INDEX");
            final int _columnIndexOfIsMain = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "IS_MAIN");
            final int _columnIndexOfFilter = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "FILTER");
            final int _columnIndexOfIsActive = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "IS_ACTIVE");
            final int _columnIndexOfFilterFormat = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "FILTER_FORMAT");
            final int _columnIndexOfFilterLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "FILTER_LANGUAGE");
            final int _columnIndexOfPrefsCategories = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "PREFS_CATEGORIES");
            final int _columnIndexOfPrefsAuthors = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "PREFS_AUTHORS");
            final int _columnIndexOfIsMagazineEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "IS_MAGAZINE_ENABLED");
            final int _columnIndexOfIsOnboarded = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "IS_ONBOARDED");
            final int _columnIndexOfBirthYear = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "BIRTH_YEAR");
            final int _columnIndexOfAvatarId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "AVATAR_ID");
            final int _columnIndexOfAvatar = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "AVATAR");
            final int _columnIndexOfAvatarThumb = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "AVATAR_THUMB");
            final int _columnIndexOfToken = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "TOKEN");
            ProfileEntity profileEntity = null;
            // Only the first row is read. With no match, step returns false, profileEntity stays
            // null, and null is returned.
            if (_statement.step()) {
                final long _tmpId;
                _tmpId = _statement.getLong(_columnIndexOfId);
                final long _tmpAccountId;
                _tmpAccountId = _statement.getLong(_columnIndexOfAccountId);
                final long _tmpCustomerId;
                _tmpCustomerId = _statement.getLong(_columnIndexOfCustomerId);
                final String _tmpName;
                // Text columns read here without an isNull check are treated as non-null. Only the
                // five columns from BIRTH_YEAR to TOKEN get explicit NULL handling.
                _tmpName = _statement.getText(_columnIndexOfName);
                final String _tmpSurname;
                _tmpSurname = _statement.getText(_columnIndexOfSurname);
                final String _tmpBiography;
                _tmpBiography = _statement.getText(_columnIndexOfBiography);
                final String _tmpLoginKey;
                _tmpLoginKey = _statement.getText(_columnIndexOfLoginKey);
                final String _tmpImageUrl;
                _tmpImageUrl = _statement.getText(_columnIndexOfImageUrl);
                final String _tmpImageStatus;
                _tmpImageStatus = _statement.getText(_columnIndexOfImageStatus);
                final String _tmpColor;
                _tmpColor = _statement.getText(_columnIndexOfColor);
                final int _tmpColorIndex;
                // SQLite integers are 64-bit, and the int cast keeps the low 32 bits, so a stored
                // 7 gives 7.
                _tmpColorIndex = (int)_statement.getLong(_columnIndexOfColorIndex);
                final boolean _tmpIsMain;
                // Booleans are stored as integers: 0 becomes false and any other value, such as 1
                // or 2, becomes true.
                _tmpIsMain = (int)_statement.getLong(_columnIndexOfIsMain) != 0;
                final ProfileFilter _tmpFilter;
                // A static method on the repository class, not the converters instance, turns
                // FILTER text into a ProfileFilter.
                _tmpFilter = ProfileRepository2.parseProfileFilter(_statement.getText(_columnIndexOfFilter));
                final boolean _tmpIsActive;
                _tmpIsActive = (int)_statement.getLong(_columnIndexOfIsActive) != 0;
                final String _tmpFilterFormatText;
                _tmpFilterFormatText = _statement.getText(_columnIndexOfFilterFormat);
                // converters() is called again for each list column. FILTER_FORMAT and
                // FILTER_LANGUAGE decode to string lists.
                final List<String> _tmpFilterFormat = repo.converters().toStringList(_tmpFilterFormatText);
                final String _tmpFilterLanguageText;
                _tmpFilterLanguageText = _statement.getText(_columnIndexOfFilterLanguage);
                final List<String> _tmpFilterLanguage = repo.converters().toStringList(_tmpFilterLanguageText);
                final String _tmpPrefsCategoriesText;
                _tmpPrefsCategoriesText = _statement.getText(_columnIndexOfPrefsCategories);
                // PREFS_CATEGORIES and PREFS_AUTHORS decode to integer lists rather than string
                // lists.
                final List<Integer> _tmpPrefsCategories = repo.converters().toIntList(_tmpPrefsCategoriesText);
                final String _tmpPrefsAuthorsText;
                _tmpPrefsAuthorsText = _statement.getText(_columnIndexOfPrefsAuthors);
                final List<Integer> _tmpPrefsAuthors = repo.converters().toIntList(_tmpPrefsAuthorsText);
                final boolean _tmpIsMagazineEnabled;
                _tmpIsMagazineEnabled = (int)_statement.getLong(_columnIndexOfIsMagazineEnabled) != 0;
                final boolean _tmpIsOnboarded;
                _tmpIsOnboarded = (int)_statement.getLong(_columnIndexOfIsOnboarded) != 0;
                final Integer _tmpBirthYear;
                // isNull is checked first because SQLite returns 0 when an integer is read from a
                // NULL column. The check keeps a missing birth year as null instead of turning it
                // into 0.
                if (_statement.isNull(_columnIndexOfBirthYear)) {
                    _tmpBirthYear = null;
                }
                else {
                    _tmpBirthYear = (int)_statement.getLong(_columnIndexOfBirthYear);
                }
                final Integer _tmpAvatarId;
                if (_statement.isNull(_columnIndexOfAvatarId)) {
                    _tmpAvatarId = null;
                }
                else {
                    _tmpAvatarId = (int)_statement.getLong(_columnIndexOfAvatarId);
                }
                final String _tmpAvatar;
                if (_statement.isNull(_columnIndexOfAvatar)) {
                    _tmpAvatar = null;
                }
                else {
                    _tmpAvatar = _statement.getText(_columnIndexOfAvatar);
                }
                final String _tmpAvatarThumb;
                if (_statement.isNull(_columnIndexOfAvatarThumb)) {
                    _tmpAvatarThumb = null;
                }
                else {
                    _tmpAvatarThumb = _statement.getText(_columnIndexOfAvatarThumb);
                }
                final String _tmpToken;
                if (_statement.isNull(_columnIndexOfToken)) {
                    _tmpToken = null;
                }
                else {
                    _tmpToken = _statement.getText(_columnIndexOfToken);
                }
                // The arguments must follow the ProfileEntity constructor order exactly.
                // Neighbouring parameters share types (three longs, then seven strings), so a
                // swapped pair would still compile.
                profileEntity = new ProfileEntity(_tmpId, _tmpAccountId, _tmpCustomerId, _tmpName, _tmpSurname, _tmpBiography, _tmpLoginKey, _tmpImageUrl, _tmpImageStatus, _tmpColor, _tmpColorIndex, _tmpIsMain, _tmpFilter, _tmpIsActive, _tmpFilterFormat, _tmpFilterLanguage, _tmpPrefsCategories, _tmpPrefsAuthors, _tmpIsMagazineEnabled, _tmpIsOnboarded, _tmpBirthYear, _tmpAvatarId, _tmpAvatar, _tmpAvatarThumb, _tmpToken);
            }
            // The entity holds plain Java values already read from the row, so the close in
            // finally, which runs after this value is chosen, does not affect it.
            return profileEntity;
        }
        finally {
            _statement.close();
        }
    }

    /**
     * Returns every search-history entry for the profile whose id is key, newest first. The result
     * is an empty list, not null, when the profile has none.
     */
    private final Object loadSearchHistory(final Object _connection) throws Exception {
        final long _loadInput = this.key;
        final SearchHistoryRepository repo = (SearchHistoryRepository)this.source;
        final DbConnection _internal_connection = (DbConnection)_connection;
        Intrinsics.checkNotNullParameter(_internal_connection, "_connection");
        // With DESC, a later searched_at comes first: entries at 300 and 100 come back as 300,
        // then 100.
        final String _sql = "SELECT * FROM SEARCH_HISTORY_ENTRY_ENTITY WHERE profile_id = ? ORDER BY searched_at DESC";
        final DbStatement _statement = _internal_connection.prepare(_sql);
        try {
            int _argIndex = 1;
            _statement.bindLong(_argIndex, _loadInput);
            final int _columnIndexOfProfileId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "profile_id");
            final int _columnIndexOfQuery = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "query");
            final int _columnIndexOfSearchedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "searched_at");
            final List _result = new ArrayList();
            // Unlike the single-row loaders, this loop steps through and maps every matching row.
            while (_statement.step()) {
                final long _tmpProfileId;
                _tmpProfileId = _statement.getLong(_columnIndexOfProfileId);
                final String _tmpQuery;
                _tmpQuery = _statement.getText(_columnIndexOfQuery);
                final Long _tmpSearchedAt;
                // searched_at is read as a boxed Long so that a NULL column reaches the converter
                // as null rather than as 0.
                if (_statement.isNull(_columnIndexOfSearchedAt)) {
                    _tmpSearchedAt = null;
                }
                else {
                    _tmpSearchedAt = _statement.getLong(_columnIndexOfSearchedAt);
                }
                // Here the converters are reached through a field and getValue(), not through the
                // converters() method used elsewhere. If the conversion yields null, the
                // IllegalStateException below ends the whole load and discards the rows already
                // collected in _result.
                final Instant _tmpSearchedAt_1 = ((NextoryTypeConverters)repo.converters.getValue()).toInstant(_tmpSearchedAt);
                if (_tmpSearchedAt_1 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                }
                _result.add(new SearchHistoryEntryEntity(_tmpProfileId, _tmpQuery, _tmpSearchedAt_1));
            }
            return _result;
        }
        finally {
            _statement.close();
        }
    }

    /**
     * Reads at most one TIME_LIMIT_INFO_ENTITY row by _id into a TimeLimitInfoEntity that may
     * carry a nested SubscriptionDetails. Returns null when no row matches.
     */
    private final Object loadTimeLimitInfo(final Object _connection) throws Exception {
        final long _loadInput = this.key;
        final TimeLimitRepository repo = (TimeLimitRepository)this.source;
        final DbConnection _internal_connection = (DbConnection)_connection;
        Intrinsics.checkNotNullParameter(_internal_connection, "_connection");
        final String _sql = "SELECT * FROM TIME_LIMIT_INFO_ENTITY WHERE _id = ? ";
        final DbStatement _statement = _internal_connection.prepare(_sql);
        try {
            int _argIndex = 1;
            _statement.bindLong(_argIndex, _loadInput);
            final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "_id");
            final int _columnIndexOfUserType = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "USER_TYPE");
            final int _columnIndexOfHasTimeLimit = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "HAS_TIME_LIMIT");
            final int _columnIndexOfTotalRemainingSecs = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "TOTAL_REMAINING_SECS");
            final int _columnIndexOfTotalAllowedSec = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "TOTAL_ALLOWED_SEC");
            final int _columnIndexOfTotalConsumedSecs = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "TOTAL_CONSUMED_SECS");
            final int _columnIndexOfLabel = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "LABEL");
            final int _columnIndexOfLastUpdated = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "LAST_UPDATED");
            final int _columnIndexOfAllowReading = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "ALLOW_READING");
            final int _columnIndexOfTotalConsumptionSeconds = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "TOTAL_CONSUMPTION_SECONDS");
            final int _columnIndexOfIsFreeTrial = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "IS_FREE_TRIAL");
            final int _columnIndexOfLastSyncDate = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "LAST_SYNC_DATE");
            final int _columnIndexOfSubscriptionId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "SUBSCRIPTION_ID");
            final int _columnIndexOfRenewalDate = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "RENEWAL_DATE");
            final int _columnIndexOfRenewalAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "RENEWAL_AMOUNT");
            final int _columnIndexOfSubscriptionName = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "SUBSCRIPTION_NAME");
            final int _columnIndexOfRefillDate = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "REFILL_DATE");
            final int _columnIndexOfStartDate = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "START_DATE");
            final int _columnIndexOfStopDate = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "STOP_DATE");
            final int _columnIndexOfCancelDate = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "CANCEL_DATE");
            final int _columnIndexOfPeriod = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "PERIOD");
            TimeLimitInfoEntity timeLimitInfoEntity = null;
            if (_statement.step()) {
                final long _tmpId;
                _tmpId = _statement.getLong(_columnIndexOfId);
                final UserType _tmpUserType;
                // A static parser on the repository class turns the USER_TYPE text into a
                // UserType.
                _tmpUserType = TimeLimitRepository.parseUserType(_statement.getText(_columnIndexOfUserType));
                final boolean _tmpHasTimeLimit;
                _tmpHasTimeLimit = (int)_statement.getLong(_columnIndexOfHasTimeLimit) != 0;
                final long _tmpTotalRemainingSecs;
                _tmpTotalRemainingSecs = _statement.getLong(_columnIndexOfTotalRemainingSecs);
                final long _tmpTotalAllowedSec;
                _tmpTotalAllowedSec = _statement.getLong(_columnIndexOfTotalAllowedSec);
                final long _tmpTotalConsumedSecs;
                _tmpTotalConsumedSecs = _statement.getLong(_columnIndexOfTotalConsumedSecs);
                final String _tmpLabel;
                if (_statement.isNull(_columnIndexOfLabel)) {
                    _tmpLabel = null;
                }
                else {
                    _tmpLabel = _statement.getText(_columnIndexOfLabel);
                }
                final String _tmpLastUpdated;
                if (_statement.isNull(_columnIndexOfLastUpdated)) {
                    _tmpLastUpdated = null;
                }
                else {
                    _tmpLastUpdated = _statement.getText(_columnIndexOfLastUpdated);
                }
                // LAST_UPDATED is stored as text and converted to LocalDateTime. A NULL column
                // passes null to the converter, and the result is stored without a null check,
                // unlike the Instant fields in other branches.
                final LocalDateTime _tmpLastUpdated_1 = repo.converters().toLocalDateTime(_tmpLastUpdated);
                final boolean _tmpAllowReading;
                _tmpAllowReading = (int)_statement.getLong(_columnIndexOfAllowReading) != 0;
                final long _tmpTotalConsumptionSeconds;
                _tmpTotalConsumptionSeconds = _statement.getLong(_columnIndexOfTotalConsumptionSeconds);
                final boolean _tmpIsFreeTrial;
                _tmpIsFreeTrial = (int)_statement.getLong(_columnIndexOfIsFreeTrial) != 0;
                final long _tmpLastSyncDate;
                // LAST_SYNC_DATE has no isNull check. On a NULL column, SQLite's integer read
                // gives 0.
                _tmpLastSyncDate = _statement.getLong(_columnIndexOfLastSyncDate);
                // The embedded subscription is absent only when all of its columns are NULL.
                final SubscriptionDetails _tmpSubscription;
                if (_statement.isNull(_columnIndexOfSubscriptionId) && _statement.isNull(_columnIndexOfRenewalDate)
                        && _statement.isNull(_columnIndexOfRenewalAmount) && _statement.isNull(_columnIndexOfSubscriptionName)
                        && _statement.isNull(_columnIndexOfRefillDate) && _statement.isNull(_columnIndexOfStartDate)
                        && _statement.isNull(_columnIndexOfStopDate) && _statement.isNull(_columnIndexOfCancelDate)
                        && _statement.isNull(_columnIndexOfPeriod)) {
                    _tmpSubscription = null;
                }
                else {
                    // If any one of the nine columns is non-NULL, the whole object is built. For
                    // example, a row with only PERIOD = 12 set still yields SubscriptionDetails
                    // with period 12 and a null renewal amount and null dates.
                    final long _tmpSubscriptionId;
                    _tmpSubscriptionId = _statement.getLong(_columnIndexOfSubscriptionId);
                    final String _tmpRenewalDate;
                    if (_statement.isNull(_columnIndexOfRenewalDate)) {
                        _tmpRenewalDate = null;
                    }
                    else {
                        _tmpRenewalDate = _statement.getText(_columnIndexOfRenewalDate);
                    }
                    // Each of the five date columns goes from text to LocalDateTime through the
                    // converter, with NULL passed in as null.
                    final LocalDateTime _tmpRenewalDate_1 = repo.converters().toLocalDateTime(_tmpRenewalDate);
                    final Double _tmpRenewalAmount;
                    if (_statement.isNull(_columnIndexOfRenewalAmount)) {
                        _tmpRenewalAmount = null;
                    }
                    else {
                        // RENEWAL_AMOUNT is a REAL read as a boxed Double, so NULL stays distinct
                        // from 0.0.
                        _tmpRenewalAmount = _statement.getDouble(_columnIndexOfRenewalAmount);
                    }
                    final String _tmpSubscriptionName;
                    _tmpSubscriptionName = _statement.getText(_columnIndexOfSubscriptionName);
                    final String _tmpRefillDate;
                    if (_statement.isNull(_columnIndexOfRefillDate)) {
                        _tmpRefillDate = null;
                    }
                    else {
                        _tmpRefillDate = _statement.getText(_columnIndexOfRefillDate);
                    }
                    final LocalDateTime _tmpRefillDate_1 = repo.converters().toLocalDateTime(_tmpRefillDate);
                    final String _tmpStartDate;
                    if (_statement.isNull(_columnIndexOfStartDate)) {
                        _tmpStartDate = null;
                    }
                    else {
                        _tmpStartDate = _statement.getText(_columnIndexOfStartDate);
                    }
                    final LocalDateTime _tmpStartDate_1 = repo.converters().toLocalDateTime(_tmpStartDate);
                    final String _tmpStopDate;
                    if (_statement.isNull(_columnIndexOfStopDate)) {
                        _tmpStopDate = null;
                    }
                    else {
                        _tmpStopDate = _statement.getText(_columnIndexOfStopDate);
                    }
                    final LocalDateTime _tmpStopDate_1 = repo.converters().toLocalDateTime(_tmpStopDate);
                    final String _tmpCancelDate;
                    if (_statement.isNull(_columnIndexOfCancelDate)) {
                        _tmpCancelDate = null;
                    }
                    else {
                        _tmpCancelDate = _statement.getText(_columnIndexOfCancelDate);
                    }
                    final LocalDateTime _tmpCancelDate_1 = repo.converters().toLocalDateTime(_tmpCancelDate);
                    final Integer _tmpPeriod;
                    if (_statement.isNull(_columnIndexOfPeriod)) {
                        _tmpPeriod = null;
                    }
                    else {
                        // PERIOD is boxed so NULL stays null; a stored value is narrowed to int,
                        // so 12 gives 12.
                        _tmpPeriod = (int)_statement.getLong(_columnIndexOfPeriod);
                    }
                    // The five LocalDateTime arguments sit next to each other, so their order must
                    // match the SubscriptionDetails constructor: renewal, refill, start, stop,
                    // cancel, with the amount and name in between as shown.
                    _tmpSubscription = new SubscriptionDetails(_tmpSubscriptionId, _tmpRenewalDate_1, _tmpRenewalAmount, _tmpSubscriptionName, _tmpRefillDate_1, _tmpStartDate_1, _tmpStopDate_1, _tmpCancelDate_1, _tmpPeriod);
                }
                // _tmpSubscription may be null here, and the outer entity is built either way.
                timeLimitInfoEntity = new TimeLimitInfoEntity(_tmpId, _tmpUserType, _tmpHasTimeLimit, _tmpTotalRemainingSecs, _tmpTotalAllowedSec, _tmpTotalConsumedSecs, _tmpLabel, _tmpLastUpdated_1, _tmpAllowReading, _tmpTotalConsumptionSeconds, _tmpIsFreeTrial, _tmpLastSyncDate, _tmpSubscription);
            }
            return timeLimitInfoEntity;
        }
        finally {
            _statement.close();
        }
    }

    /**
     * Runs the query for kind against the given connection. Depending on the branch, it returns
     * one mapped object, a list, or null when no row matches.
     */
    @Override
    public final Object invoke(final Object _connection) {
        // One try covers every branch, so any throwable, checked or not, leaves through
        // sneakyThrow with its type unchanged.
        try {
            switch (this.kind) {
            // Loads the audio package with this _id and bundles it with two child lists that the
            // repository fills. Returns null when no row matches.
            case 0: {
                final long _loadInput = this.key;
                final AudioPackageRepository repo = (AudioPackageRepository)this.source;
                final DbConnection _internal_connection = (DbConnection)_connection;
                Intrinsics.checkNotNullParameter(_internal_connection, "_connection");
                final String _sql = "SELECT * FROM AUDIO_PACKAGE_ENTITY WHERE _id = ?";
                final DbStatement _statement = _internal_connection.prepare(_sql);
                try {
                    int _argIndex = 1;
                    _statement.bindLong(_argIndex, _loadInput);
                    final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "_id");
                    final int _columnIndexOfProductId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "PRODUCT_ID");
                    final int _columnIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "DURATION");
                    final int _columnIndexOfIsPreview = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "IS_PREVIEW");
                    final int _columnIndexOfSlicedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "SLICED_AT");
                    // Both maps are keyed by the package _id. Seeding them before the fill calls
                    // means each key already has at least an empty list when the repository
                    // receives the map.
                    final KeyedRelationMap _collectionTracks = new KeyedRelationMap(null);
                    final KeyedRelationMap _collectionSentences = new KeyedRelationMap(null);
                    // The first pass reads only the key column. containsKey stops a repeated key
                    // from replacing a list that was already created.
                    while (_statement.step()) {
                        long _tmpKey;
                        _tmpKey = _statement.getLong(_columnIndexOfId);
                        if (!_collectionTracks.containsKey(_tmpKey)) {
                            _collectionTracks.put(_tmpKey, new ArrayList());
                        }
                        // The key is read again from the same _id column for the second map, so
                        // both maps hold the same key set.
                        _tmpKey = _statement.getLong(_columnIndexOfId);
                        if (!_collectionSentences.containsKey(_tmpKey)) {
                            _collectionSentences.put(_tmpKey, new ArrayList());
                        }
                    }
                    // reset rewinds the statement so the query runs again from its first row.
                    // SQLite keeps bindings across a reset, so the second pass sees the same
                    // result.
                    _statement.reset();
                    // The fill calls come after the key pass and before the row is rebuilt, so the
                    // lists are in place when the bundle is assembled. Both calls use the
                    // connection this statement belongs to.
                    repo.fillFirst(_internal_connection, _collectionTracks);
                    repo.fillSecond(_internal_connection, _collectionSentences);
                    AudioFileBundle audioFileBundle = null;
                    // The second pass reads only the first row. With no match, both passes see
                    // nothing, the fill calls get empty maps, and null is returned.
                    if (_statement.step()) {
                        AudioPackageEntity _tmp;
                        final long _tmpId;
                        _tmpId = _statement.getLong(_columnIndexOfId);
                        final long _tmpProductId;
                        _tmpProductId = _statement.getLong(_columnIndexOfProductId);
                        final int _tmpDuration;
                        _tmpDuration = (int)_statement.getLong(_columnIndexOfDuration);
                        final boolean _tmpIsPreview;
                        final int _tmp_2;
                        _tmp_2 = (int)_statement.getLong(_columnIndexOfIsPreview);
                        _tmpIsPreview = _tmp_2 != 0;
                        final String _tmpSlicedAt;
                        if (_statement.isNull(_columnIndexOfSlicedAt)) {
                            _tmpSlicedAt = null;
                        }
                        else {
                            _tmpSlicedAt = _statement.getText(_columnIndexOfSlicedAt);
                        }
                        // SLICED_AT text becomes an OffsetDateTime, with NULL passed to the
                        // converter as null. The result is not checked, so the entity receives
                        // whatever the converter returns.
                        final OffsetDateTime _tmpSlicedAt_1 = repo.converters().toOffsetDateTime(_tmpSlicedAt);
                        _tmp = new AudioPackageEntity(_tmpId, _tmpProductId, _tmpDuration, _tmpIsPreview, _tmpSlicedAt_1);
                        List tracks = null;
                        // The key is read from the row again to find its list. A missing entry
                        // throws IllegalStateException instead of building a bundle with a null
                        // list.
                        tracks = (List)_collectionTracks.get(_statement.getLong(_columnIndexOfId));
                        if (tracks == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        List _tmpTracks = null;
                        _tmpTracks = tracks;
                        List sentences = null;
                        sentences = (List)_collectionSentences.get(_statement.getLong(_columnIndexOfId));
                        if (sentences == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        List _tmpSentences = null;
                        _tmpSentences = sentences;
                        // The bundle is built from the package entity and the two list objects
                        // taken from the maps, not from copies of them.
                        audioFileBundle = new AudioFileBundle(_tmp, _tmpTracks, _tmpSentences);
                    }
                    return audioFileBundle;
                }
                finally {
                    _statement.close();
                }
            }
            // Loads one bookmark by key. SQLite matches column names without regard to case, so
            // _ID in the WHERE clause and the _id column read below are the same column.
            case 1: {
                final long _loadInput = this.key;
                final BookmarkRepository repo = (BookmarkRepository)this.source;
                final DbConnection _internal_connection = (DbConnection)_connection;
                Intrinsics.checkNotNullParameter(_internal_connection, "_connection");
                final String _sql = "SELECT * FROM BOOKMARK_ENTITY WHERE _ID = ?";
                final DbStatement _statement = _internal_connection.prepare(_sql);
                try {
                    int _argIndex = 1;
                    _statement.bindLong(_argIndex, _loadInput);
                    final int _columnIndexOf_id = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "_id");
                    final int _columnIndexOfBookmarkId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "BOOKMARK_ID");
                    final int _columnIndexOfFormatId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "FORMAT_ID");
                    final int _columnIndexOfProfileId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "PROFILE_ID");
                    final int _columnIndexOfSpineId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "SPINE_ID");
                    final int _columnIndexOfPath = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "PATH");
                    final int _columnIndexOfPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "POSITION");
                    final int _columnIndexOfBlurb = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "BLURB");
                    final int _columnIndexOfElapsedTimeInSpine = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "ELAPSED_TIME_IN_SPINE");
                    final int _columnIndexOfBookmarkedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "BOOKMARKED_AT");
                    final int _columnIndexOfNote = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "NOTE");
                    BookmarkEntity bookmarkEntity = null;
                    if (_statement.step()) {
                        BookmarkEntity _tmp;
                        final long _tmpId_2;
                        _tmpId_2 = _statement.getLong(_columnIndexOf_id);
                        // BOOKMARK_ID is nullable and boxed, separate from the row's own _id read
                        // just above.
                        final Long _tmpBookmarkId;
                        if (_statement.isNull(_columnIndexOfBookmarkId)) {
                            _tmpBookmarkId = null;
                        }
                        else {
                            _tmpBookmarkId = _statement.getLong(_columnIndexOfBookmarkId);
                        }
                        final long _tmpFormatId;
                        _tmpFormatId = _statement.getLong(_columnIndexOfFormatId);
                        final long _tmpProfileId;
                        _tmpProfileId = _statement.getLong(_columnIndexOfProfileId);
                        final String _tmpSpineId;
                        // SPINE_ID is read with no isNull check and treated as required text.
                        _tmpSpineId = _statement.getText(_columnIndexOfSpineId);
                        final String _tmpPath;
                        if (_statement.isNull(_columnIndexOfPath)) {
                            _tmpPath = null;
                        }
                        else {
                            _tmpPath = _statement.getText(_columnIndexOfPath);
                        }
                        // POSITION is a REAL, boxed so that a missing position stays null rather
                        // than 0.0.
                        final Double _tmpPosition;
                        if (_statement.isNull(_columnIndexOfPosition)) {
                            _tmpPosition = null;
                        }
                        else {
                            _tmpPosition = _statement.getDouble(_columnIndexOfPosition);
                        }
                        final String _tmpBlurb;
                        if (_statement.isNull(_columnIndexOfBlurb)) {
                            _tmpBlurb = null;
                        }
                        else {
                            _tmpBlurb = _statement.getText(_columnIndexOfBlurb);
                        }
                        final Long _tmpElapsedTimeInSpine;
                        if (_statement.isNull(_columnIndexOfElapsedTimeInSpine)) {
                            _tmpElapsedTimeInSpine = null;
                        }
                        else {
                            _tmpElapsedTimeInSpine = _statement.getLong(_columnIndexOfElapsedTimeInSpine);
                        }
                        final Long _tmpBookmarkedAt;
                        if (_statement.isNull(_columnIndexOfBookmarkedAt)) {
                            _tmpBookmarkedAt = null;
                        }
                        else {
                            _tmpBookmarkedAt = _statement.getLong(_columnIndexOfBookmarkedAt);
                        }
                        // BOOKMARKED_AT is nullable in storage but required by the entity. A null
                        // Instant from the converter stops the load with IllegalStateException.
                        final Instant _tmpBookmarkedAt_1 = repo.converters().toInstant(_tmpBookmarkedAt);
                        if (_tmpBookmarkedAt_1 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                        }
                        final String _tmpNote;
                        if (_statement.isNull(_columnIndexOfNote)) {
                            _tmpNote = null;
                        }
                        else {
                            _tmpNote = _statement.getText(_columnIndexOfNote);
                        }
                        // The arguments must follow the BookmarkEntity constructor order. Two
                        // boxed Longs and several strings are interleaved here, so a swap would
                        // still compile.
                        _tmp = new BookmarkEntity(_tmpId_2, _tmpBookmarkId, _tmpFormatId, _tmpProfileId, _tmpSpineId, _tmpPath, _tmpPosition, _tmpBlurb, _tmpElapsedTimeInSpine, _tmpBookmarkedAt_1, _tmpNote);
                        bookmarkEntity = _tmp;
                    }
                    return bookmarkEntity;
                }
                finally {
                    _statement.close();
                }
            }
            // Loads one format by _id and joins it with its product, publisher and reading
            // progress, each loaded by the repository through its own map. Returns null when no
            // row matches.
            case 2: {
                final long _loadInput = this.key;
                final ItemsRepository repo = (ItemsRepository)this.source;
                final DbConnection _internal_connection = (DbConnection)_connection;
                Intrinsics.checkNotNullParameter(_internal_connection, "_connection");
                final String _sql = "SELECT * FROM FORMAT_ENTITY WHERE _id = ?";
                final DbStatement _statement = _internal_connection.prepare(_sql);
                try {
                    int _argIndex = 1;
                    _statement.bindLong(_argIndex, _loadInput);
                    final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "_id");
                    final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "TYPE");
                    final int _columnIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "IMAGE_URL");
                    final int _columnIndexOfPublicationDate = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "PUBLICATION_DATE");
                    final int _columnIndexOfPublisherId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "PUBLISHER_ID");
                    final int _columnIndexOfCoverRatio = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "COVER_RATIO");
                    final int _columnIndexOfCoverColor = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "COVER_COLOR");
                    final int _columnIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "DURATION");
                    final int _columnIndexOfPages = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "PAGES");
                    final int _columnIndexOfProductId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "PRODUCT_ID");
                    final int _columnIndexOfFormatState = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "FORMAT_STATE");
                    final int _columnIndexOfIsFree = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "IS_FREE");
                    final int _columnIndexOfIsPurchased = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "IS_PURCHASED");
                    final int _columnIndexOfIsTimeLimited = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "IS_TIME_LIMITED");
                    final int _columnIndexOfPublisherPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "PUBLISHER_PRICE");
                    final int _columnIndexOfPublisherPricePerPage = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "PUBLISHER_PRICE_PER_PAGE");
                    final int _columnIndexOfIsPreviewEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "IS_PREVIEW_ENABLED");
                    final int _columnIndexOfReadAndListen = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "READ_AND_LISTEN");
                    // These maps hold one value per key, not lists. Product and publisher are
                    // keyed by the row's PRODUCT_ID and PUBLISHER_ID, and progress by the format's
                    // own _id.
                    final KeyedRelationMap _collectionProduct = new KeyedRelationMap(null);
                    final KeyedRelationMap _collectionPublisher = new KeyedRelationMap(null);
                    final KeyedRelationMap _collectionProgress = new KeyedRelationMap(null);
                    while (_statement.step()) {
                        // Putting null registers each key with an empty value before the loader
                        // calls. A repeated key simply overwrites null with null.
                        _collectionProduct.put(_statement.getLong(_columnIndexOfProductId), (ProductWithFormatsEntity)null);
                        _collectionPublisher.put(_statement.getLong(_columnIndexOfPublisherId), (ShortPublisherEntity)null);
                        _collectionProgress.put(_statement.getLong(_columnIndexOfId), (CurrentProfileFormatReadingProgressView)null);
                    }
                    // reset rewinds the query so the first row can be read again after the loaders
                    // run. The bound key is kept.
                    _statement.reset();
                    // Each loader receives its own map and the same connection. All three run
                    // before the row is rebuilt, so the lookups below see their results.
                    repo.loadProducts(_internal_connection, _collectionProduct);
                    repo.loadPublishers(_internal_connection, _collectionPublisher);
                    repo.loadProgress(_internal_connection, _collectionProgress);
                    DownloadFormat downloadFormat = null;
                    if (_statement.step()) {
                        FormatEntity _tmp;
                        final int _tmpId_3;
                        // The 64-bit _id is narrowed to int for FormatEntity. The map lookup for
                        // progress further down reads it again as a long.
                        _tmpId_3 = (int)_statement.getLong(_columnIndexOfId);
                        final FormatType _tmpType;
                        // TYPE and FORMAT_STATE text are turned into enum-like values by static
                        // parsers on the repository class.
                        _tmpType = ItemsRepository.parseFormatType(_statement.getText(_columnIndexOfType));
                        final String _tmpImageUrl;
                        _tmpImageUrl = _statement.getText(_columnIndexOfImageUrl);
                        final String _tmpPublicationDate;
                        if (_statement.isNull(_columnIndexOfPublicationDate)) {
                            _tmpPublicationDate = null;
                        }
                        else {
                            _tmpPublicationDate = _statement.getText(_columnIndexOfPublicationDate);
                        }
                        // PUBLICATION_DATE must convert to a non-null LocalDate. A null conversion
                        // result aborts with IllegalStateException.
                        final LocalDate _tmpPublicationDate_1 = repo.converters().toLocalDate(_tmpPublicationDate);
                        if (_tmpPublicationDate_1 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
                        }
                        final int _tmpPublisherId;
                        // PUBLISHER_ID is narrowed to int for the entity, while the publisher
                        // lookup below reads it again as a long. The map key therefore uses the
                        // full stored value.
                        _tmpPublisherId = (int)_statement.getLong(_columnIndexOfPublisherId);
                        final float _tmpCoverRatio;
                        // COVER_RATIO is a REAL read as a double and narrowed to float. Nullable
                        // COVER_COLOR gets an isNull check; this column does not.
                        _tmpCoverRatio = (float)_statement.getDouble(_columnIndexOfCoverRatio);
                        final String _tmpCoverColor;
                        if (_statement.isNull(_columnIndexOfCoverColor)) {
                            _tmpCoverColor = null;
                        }
                        else {
                            _tmpCoverColor = _statement.getText(_columnIndexOfCoverColor);
                        }
                        final int _tmpDuration;
                        _tmpDuration = (int)_statement.getLong(_columnIndexOfDuration);
                        final int _tmpPages;
                        _tmpPages = (int)_statement.getLong(_columnIndexOfPages);
                        final int _tmpProductId;
                        _tmpProductId = (int)_statement.getLong(_columnIndexOfProductId);
                        final FormatState _tmpFormatState;
                        _tmpFormatState = ItemsRepository.parseFormatState(_statement.getText(_columnIndexOfFormatState));
                        final boolean _tmpIsFree;
                        final int _tmp_2;
                        _tmp_2 = (int)_statement.getLong(_columnIndexOfIsFree);
                        _tmpIsFree = _tmp_2 != 0;
                        final boolean _tmpIsPurchased;
                        final int _tmp_3;
                        _tmp_3 = (int)_statement.getLong(_columnIndexOfIsPurchased);
                        _tmpIsPurchased = _tmp_3 != 0;
                        final boolean _tmpIsTimeLimited;
                        final int _tmp_4;
                        _tmp_4 = (int)_statement.getLong(_columnIndexOfIsTimeLimited);
                        _tmpIsTimeLimited = _tmp_4 != 0;
                        final Double _tmpPublisherPrice;
                        if (_statement.isNull(_columnIndexOfPublisherPrice)) {
                            _tmpPublisherPrice = null;
                        }
                        else {
                            _tmpPublisherPrice = _statement.getDouble(_columnIndexOfPublisherPrice);
                        }
                        final Double _tmpPublisherPricePerPage;
                        if (_statement.isNull(_columnIndexOfPublisherPricePerPage)) {
                            _tmpPublisherPricePerPage = null;
                        }
                        else {
                            _tmpPublisherPricePerPage = _statement.getDouble(_columnIndexOfPublisherPricePerPage);
                        }
                        final boolean _tmpIsPreviewEnabled;
                        final int _tmp_5;
                        _tmp_5 = (int)_statement.getLong(_columnIndexOfIsPreviewEnabled);
                        _tmpIsPreviewEnabled = _tmp_5 != 0;
                        final boolean _tmpReadAndListen;
                        final int _tmp_6;
                        _tmp_6 = (int)_statement.getLong(_columnIndexOfReadAndListen);
                        _tmpReadAndListen = _tmp_6 != 0;
                        // The FormatEntity constructor takes eighteen arguments in a fixed order.
                        // Several adjacent ones share a type, such as the three int fields in a
                        // row and the five booleans, so the order must match exactly.
                        _tmp = new FormatEntity(_tmpId_3, _tmpType, _tmpImageUrl, _tmpPublicationDate_1, _tmpPublisherId, _tmpCoverRatio, _tmpCoverColor, _tmpDuration, _tmpPages, _tmpProductId, _tmpFormatState, _tmpIsFree, _tmpIsPurchased, _tmpIsTimeLimited, _tmpPublisherPrice, _tmpPublisherPricePerPage, _tmpIsPreviewEnabled, _tmpReadAndListen);
                        ProductWithFormatsEntity productWithFormatsEntity = null;
                        // The product is required: a missing key or a null value left by the
                        // loader throws IllegalStateException.
                        productWithFormatsEntity = (ProductWithFormatsEntity)_collectionProduct.get(_statement.getLong(_columnIndexOfProductId));
                        if (productWithFormatsEntity == null) {
                            throw new IllegalStateException("Relationship item 'product' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'PRODUCT_ID' and entityColumn named '_id'.");
                        }
                        ProductWithFormatsEntity _tmpProduct = null;
                        _tmpProduct = productWithFormatsEntity;
                        ShortPublisherEntity shortPublisherEntity = null;
                        // The publisher is required in the same way, looked up by the row's
                        // PUBLISHER_ID.
                        shortPublisherEntity = (ShortPublisherEntity)_collectionPublisher.get(_statement.getLong(_columnIndexOfPublisherId));
                        if (shortPublisherEntity == null) {
                            throw new IllegalStateException("Relationship item 'publisher' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'PUBLISHER_ID' and entityColumn named '_id'.");
                        }
                        ShortPublisherEntity _tmpPublisher = null;
                        _tmpPublisher = shortPublisherEntity;
                        CurrentProfileFormatReadingProgressView currentProfileFormatReadingProgressView = null;
                        // Progress is optional. A missing or null entry passes null into
                        // DownloadFormat instead of failing.
                        currentProfileFormatReadingProgressView = (CurrentProfileFormatReadingProgressView)_collectionProgress.get(_statement.getLong(_columnIndexOfId));
                        CurrentProfileFormatReadingProgressView _tmpProgress_1 = null;
                        _tmpProgress_1 = (CurrentProfileFormatReadingProgressView)currentProfileFormatReadingProgressView;
                        downloadFormat = new DownloadFormat(_tmp, _tmpProduct, _tmpPublisher, _tmpProgress_1);
                    }
                    return downloadFormat;
                }
                finally {
                    _statement.close();
                }
            }
            // Loads one product by _id with three child lists (formats, authors and narrators),
            // using the same two-pass pattern as the audio package branch. Returns null when no
            // row matches.
            case 3: {
                final long _loadInput = this.key;
                final EntityConverters repo = (EntityConverters)this.source;
                final DbConnection _internal_connection = (DbConnection)_connection;
                Intrinsics.checkNotNullParameter(_internal_connection, "_connection");
                final String _sql = "SELECT * FROM PRODUCT_ENTITY WHERE _id = ?";
                final DbStatement _statement = _internal_connection.prepare(_sql);
                try {
                    int _argIndex = 1;
                    _statement.bindLong(_argIndex, _loadInput);
                    final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "_id");
                    final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "TITLE");
                    final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "TYPE");
                    final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "DESCRIPTION");
                    final int _columnIndexOfLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "LANGUAGE");
                    final int _columnIndexOfVolume = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "VOLUME");
                    final int _columnIndexOfAverageRating = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "AVERAGE_RATING");
                    final int _columnIndexOfNumberOfRates = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "NUMBER_OF_RATES");
                    final int _columnIndexOfSeriesId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "SERIES_ID");
                    final int _columnIndexOfSeriesName = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "SERIES_NAME");
                    final int _columnIndexOfIsAdultBook = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "IS_ADULT_BOOK");
                    final int _columnIndexOfESalesTicket = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "E_SALES_TICKET");
                    final int _columnIndexOfShareUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "SHARE_URL");
                    // All three maps are keyed by the product _id and seeded with empty lists
                    // during the first pass below.
                    final KeyedRelationMap _collectionFormats = new KeyedRelationMap(null);
                    final KeyedRelationMap _collectionAuthors = new KeyedRelationMap(null);
                    final KeyedRelationMap _collectionNarrators = new KeyedRelationMap(null);
                    // The same _id is read once for each map. Checking containsKey keeps any list
                    // already created for a key.
                    while (_statement.step()) {
                        long _tmpKey;
                        _tmpKey = _statement.getLong(_columnIndexOfId);
                        if (!_collectionFormats.containsKey(_tmpKey)) {
                            _collectionFormats.put(_tmpKey, new ArrayList());
                        }
                        _tmpKey = _statement.getLong(_columnIndexOfId);
                        if (!_collectionAuthors.containsKey(_tmpKey)) {
                            _collectionAuthors.put(_tmpKey, new ArrayList());
                        }
                        _tmpKey = _statement.getLong(_columnIndexOfId);
                        if (!_collectionNarrators.containsKey(_tmpKey)) {
                            _collectionNarrators.put(_tmpKey, new ArrayList());
                        }
                    }
                    // Rewinds the query for the second pass; the key binding stays in place.
                    _statement.reset();
                    // The three fill calls run between the key pass and the rebuild, each writing
                    // into its own map over the same connection.
                    repo.fillFormats(_internal_connection, _collectionFormats);
                    repo.fillAuthors(_internal_connection, _collectionAuthors);
                    repo.fillNarrators(_internal_connection, _collectionNarrators);
                    ProductWithFormatsEntity productWithFormatsEntity = null;
                    if (_statement.step()) {
                        ProductEntity _tmp;
                        final int _tmpId_4;
                        // The product _id is narrowed to int for ProductEntity, while the map
                        // lookups below read it again as a long.
                        _tmpId_4 = (int)_statement.getLong(_columnIndexOfId);
                        final String _tmpTitle;
                        _tmpTitle = _statement.getText(_columnIndexOfTitle);
                        final ProductType _tmpType;
                        // TYPE text is turned into a ProductType by a static parser on the
                        // repository class.
                        _tmpType = EntityConverters.parseProductType(_statement.getText(_columnIndexOfType));
                        final String _tmpDescription;
                        _tmpDescription = _statement.getText(_columnIndexOfDescription);
                        final String _tmpLanguage;
                        _tmpLanguage = _statement.getText(_columnIndexOfLanguage);
                        final Integer _tmpVolume;
                        if (_statement.isNull(_columnIndexOfVolume)) {
                            _tmpVolume = null;
                        }
                        else {
                            _tmpVolume = (int)_statement.getLong(_columnIndexOfVolume);
                        }
                        final Float _tmpAverageRating;
                        if (_statement.isNull(_columnIndexOfAverageRating)) {
                            _tmpAverageRating = null;
                        }
                        else {
                            // AVERAGE_RATING is a REAL narrowed to a boxed Float, so NULL stays
                            // null and 4.5 stays 4.5.
                            _tmpAverageRating = (float)_statement.getDouble(_columnIndexOfAverageRating);
                        }
                        final Integer _tmpNumberOfRates;
                        if (_statement.isNull(_columnIndexOfNumberOfRates)) {
                            _tmpNumberOfRates = null;
                        }
                        else {
                            _tmpNumberOfRates = (int)_statement.getLong(_columnIndexOfNumberOfRates);
                        }
                        final Integer _tmpSeriesId;
                        if (_statement.isNull(_columnIndexOfSeriesId)) {
                            _tmpSeriesId = null;
                        }
                        else {
                            _tmpSeriesId = (int)_statement.getLong(_columnIndexOfSeriesId);
                        }
                        final String _tmpSeriesName;
                        if (_statement.isNull(_columnIndexOfSeriesName)) {
                            _tmpSeriesName = null;
                        }
                        else {
                            _tmpSeriesName = _statement.getText(_columnIndexOfSeriesName);
                        }
                        final boolean _tmpIsAdultBook;
                        final int _tmp_7;
                        _tmp_7 = (int)_statement.getLong(_columnIndexOfIsAdultBook);
                        _tmpIsAdultBook = _tmp_7 != 0;
                        final String _tmpESalesTicket;
                        if (_statement.isNull(_columnIndexOfESalesTicket)) {
                            _tmpESalesTicket = null;
                        }
                        else {
                            _tmpESalesTicket = _statement.getText(_columnIndexOfESalesTicket);
                        }
                        final String _tmpShareUrl;
                        if (_statement.isNull(_columnIndexOfShareUrl)) {
                            _tmpShareUrl = null;
                        }
                        else {
                            _tmpShareUrl = _statement.getText(_columnIndexOfShareUrl);
                        }
                        // The arguments must follow the ProductEntity constructor order. Several
                        // adjacent strings and boxed Integers mean a swap would still compile.
                        _tmp = new ProductEntity(_tmpId_4, _tmpTitle, _tmpType, _tmpDescription, _tmpLanguage, _tmpVolume, _tmpAverageRating, _tmpNumberOfRates, _tmpSeriesId, _tmpSeriesName, _tmpIsAdultBook, _tmpESalesTicket, _tmpShareUrl);
                        List formats = null;
                        // Each list is looked up by the row's _id. A missing entry for formats,
                        // authors or narrators throws IllegalStateException.
                        formats = (List)_collectionFormats.get(_statement.getLong(_columnIndexOfId));
                        if (formats == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        List _tmpFormats = null;
                        _tmpFormats = formats;
                        List authors = null;
                        authors = (List)_collectionAuthors.get(_statement.getLong(_columnIndexOfId));
                        if (authors == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        List _tmpAuthors = null;
                        _tmpAuthors = authors;
                        List narrators = null;
                        narrators = (List)_collectionNarrators.get(_statement.getLong(_columnIndexOfId));
                        if (narrators == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        List _tmpNarrators = null;
                        _tmpNarrators = narrators;
                        // The result wraps the product entity together with the three list objects
                        // from the maps.
                        productWithFormatsEntity = new ProductWithFormatsEntity(_tmp, _tmpFormats, _tmpAuthors, _tmpNarrators);
                    }
                    return productWithFormatsEntity;
                }
                finally {
                    _statement.close();
                }
            }
            // Returns the categories linked to the product whose id is key, through the join
            // table. Unlike the other id-based branches, it returns a list, which is empty when
            // the product has no categories.
            case 4: {
                final long _loadInput = this.key;
                final ListRepository repo = (ListRepository)this.source;
                // The converters are kept as a value read with getValue() for each column on each
                // row, rather than through a converters() call.
                final LazyValue converters2 = repo.converters;
                final DbConnection _internal_connection = (DbConnection)_connection;
                Intrinsics.checkNotNullParameter(_internal_connection, "_connection");
                // SELECT category.* limits the result to the category table's columns, so the _id
                // read below is the category's id, not a join-row id.
                final String _sql = "\n        SELECT category.* FROM PRODUCT_CATEGORY_ENTITY as category \n        INNER JOIN PRODUCT_X_PRODUCT_CATEGORY_ENTITY as product_category on category._id = product_category.CATEGORY_ID\n        WHERE PRODUCT_ID = ?\n        ";
                final DbStatement _statement = _internal_connection.prepare(_sql);
                try {
                    int _argIndex = 1;
                    _statement.bindLong(_argIndex, _loadInput);
                    final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "_id");
                    final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "TITLE");
                    final int _columnIndexOfShowFilter = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "SHOW_FILTER");
                    final int _columnIndexOfSortKeys = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "SORT_KEYS");
                    final int _columnIndexOfDefaultSortKey = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "DEFAULT_SORT_KEY");
                    final List _result = new ArrayList();
                    // Every joined row becomes one ProductCategoryEntity, in the order SQLite
                    // returns them; the query sets no ORDER BY.
                    while (_statement.step()) {
                        final ProductCategoryEntity _item;
                        final int _tmpId_5;
                        _tmpId_5 = (int)_statement.getLong(_columnIndexOfId);
                        final String _tmpTitle;
                        _tmpTitle = _statement.getText(_columnIndexOfTitle);
                        final boolean _tmpShowFilter;
                        final int _tmp_8;
                        _tmp_8 = (int)_statement.getLong(_columnIndexOfShowFilter);
                        _tmpShowFilter = _tmp_8 != 0;
                        final List<SortField.Key> _tmpSortKeys;
                        final String _tmp_9;
                        _tmp_9 = _statement.getText(_columnIndexOfSortKeys);
                        // SORT_KEYS text is decoded into a list of SortField.Key with no isNull
                        // check.
                        _tmpSortKeys = ((NextoryTypeConverters)converters2.getValue()).toSortKeys(_tmp_9);
                        final SortField.Key _tmpDefaultSortKey;
                        final String _tmp_10;
                        if (_statement.isNull(_columnIndexOfDefaultSortKey)) {
                            _tmp_10 = null;
                        }
                        else {
                            _tmp_10 = _statement.getText(_columnIndexOfDefaultSortKey);
                        }
                        // DEFAULT_SORT_KEY may be NULL, and that reaches the converter as null.
                        // The result is passed on without a check.
                        _tmpDefaultSortKey = ((NextoryTypeConverters)converters2.getValue()).toSortKey(_tmp_10);
                        _item = new ProductCategoryEntity(_tmpId_5, _tmpTitle, _tmpShowFilter, _tmpSortKeys, _tmpDefaultSortKey);
                        _result.add(_item);
                    }
                    return _result;
                }
                finally {
                    _statement.close();
                }
            }
            // Kinds 5 to 7 use the private loaders above, which follow the same sequence of
            // prepare, bind, map and close.
            case 5: {
                return this.loadProfile(_connection);
            }
            case 6: {
                return this.loadSearchHistory(_connection);
            }
            case 7: {
                return this.loadTimeLimitInfo(_connection);
            }
            // Every kind not matched above, including negatives and values over 7, loads one
            // table-of-contents element by _id with its list of children.
            default: {
                final long _loadInput = this.key;
                final TocRepository repo = (TocRepository)this.source;
                final DbConnection _internal_connection = (DbConnection)_connection;
                Intrinsics.checkNotNullParameter(_internal_connection, "_connection");
                final String _sql = "SELECT * FROM TOC_ELEMENT_ENTITY WHERE _id = ?";
                final DbStatement _statement = _internal_connection.prepare(_sql);
                try {
                    int _argIndex = 1;
                    _statement.bindLong(_argIndex, _loadInput);
                    final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "_id");
                    final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "NAME");
                    final int _columnIndexOfSrc = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "SRC");
                    final int _columnIndexOfIdref = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "IDREF");
                    final int _columnIndexOfParentId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "PARENT_ID");
                    // This map is keyed by the element's own _id and seeded with an empty list
                    // before the repository fills it.
                    final KeyedRelationMap _collectionChildren = new KeyedRelationMap(null);
                    while (_statement.step()) {
                        final long _tmpKey = _statement.getLong(_columnIndexOfId);
                        if (!_collectionChildren.containsKey(_tmpKey)) {
                            _collectionChildren.put(_tmpKey, new ArrayList());
                        }
                    }
                    _statement.reset();
                    // The fill runs after the key pass and the reset, and before the element row
                    // is rebuilt, so the children list is ready for the lookup.
                    repo.fill(_internal_connection, _collectionChildren);
                    TocEntity tocEntity = null;
                    // Only the first row is rebuilt. With no match, null is returned after the
                    // fill call has received an empty map.
                    if (_statement.step()) {
                        TocElementEntity _tmp_11;
                        final long _tmpId_6;
                        _tmpId_6 = _statement.getLong(_columnIndexOfId);
                        final String _tmpName;
                        if (_statement.isNull(_columnIndexOfName)) {
                            _tmpName = null;
                        }
                        else {
                            _tmpName = _statement.getText(_columnIndexOfName);
                        }
                        final String _tmpSrc;
                        if (_statement.isNull(_columnIndexOfSrc)) {
                            _tmpSrc = null;
                        }
                        else {
                            _tmpSrc = _statement.getText(_columnIndexOfSrc);
                        }
                        final String _tmpIdref;
                        if (_statement.isNull(_columnIndexOfIdref)) {
                            _tmpIdref = null;
                        }
                        else {
                            _tmpIdref = _statement.getText(_columnIndexOfIdref);
                        }
                        // PARENT_ID is boxed, so an element with no parent keeps a null parent
                        // rather than 0.
                        final Long _tmpParentId;
                        if (_statement.isNull(_columnIndexOfParentId)) {
                            _tmpParentId = null;
                        }
                        else {
                            _tmpParentId = _statement.getLong(_columnIndexOfParentId);
                        }
                        _tmp_11 = new TocElementEntity(_tmpId_6, _tmpName, _tmpSrc, _tmpIdref, _tmpParentId);
                        List children = null;
                        // A missing children entry for the element's _id throws
                        // IllegalStateException instead of producing a null list.
                        children = (List)_collectionChildren.get(_statement.getLong(_columnIndexOfId));
                        if (children == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        List _tmpChildren = null;
                        _tmpChildren = children;
                        // The children come from the repository's fill and are attached as the
                        // same list object held in the map.
                        tocEntity = new TocEntity(_tmp_11, _tmpChildren);
                    }
                    return tocEntity;
                }
                finally {
                    _statement.close();
                }
            }
            }
        }
        catch (Throwable throwable) {
            // sneakyThrow never returns normally; the throw keyword only tells the compiler this
            // path ends. What propagates is the original throwable, with its type and stack trace
            // unchanged.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable unchecked so invoke() need not declare the statement API's exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure, the cast to T performs no check at runtime, so the same object is
        // thrown. At the call site T is inferred as an unchecked type, which is why the compiler
        // accepts it without a throws clause.
        throw (T) thrown;
    }
}
