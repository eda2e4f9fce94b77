/*
 * Implements many small callbacks in one Function1 class: the integer caseId picks a switch
 * branch, and the two captured values serve as that branch's inputs. Several branches do database
 * work on the SQLiteConnection passed in. Some push a captured entity list through a DAO's
 * delete-or-update adapter. Some run product queries that read their rows twice so that related
 * data can be bulk-loaded between the passes. The default branch runs a single statement with
 * bound ids. The remaining branches unpack a chip, boolean, focus state, result object or
 * animation value and forward fields to captured callbacks, state holders or a navigation
 * controller.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.gestures.DragScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.focus.FocusState;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;
import androidx.room.RoomRawQuery;

import com.mirarel.nextory.database.epub.SpineDao_Impl;
import com.mirarel.nextory.database.library.LibraryListProductPageDao_Impl;
import com.mirarel.nextory.database.product.CurrentProfileProductView;
import com.mirarel.nextory.database.product.ProductDao_Impl;
import com.mirarel.nextory.database.product.ProductPageDao_Impl;
import com.mirarel.nextory.database.profile.ProfileDao_Impl;
import com.mirarel.nextory.database.subscription.TimeLimitInfoDao_Impl;
import com.mirarel.nextory.database.product.ProductEntity;
import com.mirarel.nextory.database.subscription.TimeLimitInfoEntity;
import com.mirarel.nextory.library.savetolist.SaveToListViewModel;
import com.mirarel.nextory.models.facets.AttributeName;
import com.mirarel.nextory.models.product.ProductType;
import com.skydoves.balloon.compose.BalloonWindow;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class ActionDispatcher4 implements Function1 {
   /**
    * Selects the branch in invoke; any value outside 0–23 falls to the default branch, which runs
    * a bound SQL statement.
    */
   public final int caseId;
   /**
    * The types of first and second depend entirely on caseId, and each branch casts them, so a
    * mismatched pairing fails with ClassCastException inside invoke.
    */
   public final Object first;
   public final Object second;

   public ActionDispatcher4(int caseId, Object first, Object second) {
      this.caseId = caseId;
      this.first = first;
      this.second = second;
   }

   // Runs the lambda body selected by caseId with the two captured values.
   @Override
   public final Object invoke(Object obj) {
      // Anything thrown below, including checked exceptions from delegated calls, is rethrown with
      // its original type through sneakyThrow.
      try {
         // Used only by the default branch as the loop counter over the id array.
         int index = 0;
         Unit unit = Unit.INSTANCE;
         Object first = this.first;
         Object second = this.second;
         // Every case returns: either Unit.INSTANCE, a query result, or the value a delegated
         // call produced.
         switch (this.caseId) {
            case 0: {
               // Cases 0, 2 and 7 share one shape: the captured DAO's deleteOrUpdateAdapter
               // receives the captured list together with this connection, and Unit is returned.
               SQLiteConnection connection = (SQLiteConnection) obj;
               Intrinsics.checkNotNullParameter(connection, "_connection");
               ((ProductDao_Impl) first).deleteOrUpdateAdapter.handleMultiple(connection, (List) second);
               return unit;
            }
            case 1: {
               // Loads the products of one library list, each with its formats, authors,
               // narrators, extras and current-profile view.
               String libraryListId = (String) first;
               LibraryListProductPageDao_Impl dao = (LibraryListProductPageDao_Impl) second;
               SQLiteConnection connection = (SQLiteConnection) obj;
               Intrinsics.checkNotNullParameter(connection, "_connection");
               // The outer SELECT fixes the column indexes read below: 0 is _id, 1–4 are title,
               // type, description and language, and 5–12 are the optional and flag columns.
               SQLiteStatement statement = connection.prepare("SELECT `_id`, `TITLE`, `TYPE`, `DESCRIPTION`, `LANGUAGE`, `VOLUME`, `AVERAGE_RATING`, `NUMBER_OF_RATES`, `SERIES_ID`, `SERIES_NAME`, `IS_ADULT_BOOK`, `E_SALES_TICKET`, `SHARE_URL` FROM (\n        SELECT *\n        FROM PRODUCT_ENTITY P \n        INNER JOIN LIBRARY_LIST_PRODUCT_PAGE_ENTITY LL ON LL.PRODUCT_ID = P._id AND LL.LIBRARY_LIST_ID = ?\n        ORDER BY LL.POSITION\n    )");
               ArrayList result;
               try {
                  // Parameter 1 fills the LIBRARY_LIST_ID placeholder in the join condition.
                  statement.bindText(1, libraryListId);
                  // Each map is keyed by product _id; productViews starts with null values, while
                  // each list map gets an empty list per id before the loaders run.
                  KeyedRelationMap productViews = new KeyedRelationMap(null);
                  KeyedRelationMap extras = new KeyedRelationMap(null);
                  KeyedRelationMap formats = new KeyedRelationMap(null);
                  KeyedRelationMap authors = new KeyedRelationMap(null);
                  KeyedRelationMap narrators = new KeyedRelationMap(null);
                  // First pass: collect the product ids for the relation lookups.
                  while (statement.step()) {
                     productViews.put(statement.getLong(0), null);
                     long extrasKey = statement.getLong(0);
                     // The containsKey check keeps the first list when an id repeats across rows,
                     // instead of replacing it with a new empty one.
                     if (!extras.containsKey(extrasKey)) {
                        extras.put(extrasKey, new ArrayList<>());
                     }
                     long formatsKey = statement.getLong(0);
                     if (!formats.containsKey(formatsKey)) {
                        formats.put(formatsKey, new ArrayList<>());
                     }
                     long authorsKey = statement.getLong(0);
                     if (!authors.containsKey(authorsKey)) {
                        authors.put(authorsKey, new ArrayList<>());
                     }
                     long narratorsKey = statement.getLong(0);
                     if (!narrators.containsKey(narratorsKey)) {
                        narrators.put(narratorsKey, new ArrayList<>());
                     }
                  }
                  // reset rewinds the statement so the second loop reads the same rows again;
                  // SQLite keeps bound parameters across a reset, so the list id stays bound.
                  statement.reset();
                  // Each relation loader is called once, with every id collected in the first
                  // pass, so the per-row work in the second pass is only map lookups.
                  dao.loadProductViews(connection, productViews);
                  dao.loadExtras(connection, extras);
                  dao.loadFormats(connection, formats);
                  dao.loadAuthors(connection, authors);
                  dao.loadNarrators(connection, narrators);
                  result = new ArrayList<>();
                  while (statement.step()) {
                     // The long _id is narrowed to int for the entity, while the map lookups below
                     // keep using the full long value.
                     int id = (int) statement.getLong(0);
                     String title = statement.getText(1);
                     ProductType type = LibraryListProductPageDao_Impl.parseProductType(statement.getText(2));
                     String description = statement.getText(3);
                     String language = statement.getText(4);
                     // Optional columns are tested with isNull first, because getLong on a NULL
                     // column yields 0 rather than null.
                     Integer volume = statement.isNull(5) ? null : Integer.valueOf((int) statement.getLong(5));
                     Float averageRating;
                     if (statement.isNull(6)) {
                        averageRating = null;
                     } else {
                        averageRating = (float) statement.getDouble(6);
                     }
                     Integer numberOfRates = statement.isNull(7) ? null : Integer.valueOf((int) statement.getLong(7));
                     Integer seriesId = statement.isNull(8) ? null : Integer.valueOf((int) statement.getLong(8));
                     String seriesName = statement.isNull(9) ? null : statement.getText(9);
                     // IS_ADULT_BOOK is read as an integer: 0 gives false, and any other value,
                     // for example 1, gives true.
                     boolean isAdultBook = (int) statement.getLong(10) != 0;
                     String eSalesTicket = statement.isNull(11) ? null : statement.getText(11);
                     String shareUrl = statement.isNull(12) ? null : statement.getText(12);
                     ProductEntity entity = new ProductEntity(id, title, type, description, language, volume, averageRating,
                           numberOfRates, seriesId, seriesName, isAdultBook, eSalesTicket, shareUrl);
                     // Each list lookup must find the list seeded in the first pass; if it is
                     // missing, the query ends with IllegalStateException.
                     Object formatsValue = formats.get(statement.getLong(0));
                     if (formatsValue == null) {
                        throw new IllegalStateException("Required value was null.");
                     }
                     List productFormats = (List) formatsValue;
                     Object authorsValue = authors.get(statement.getLong(0));
                     if (authorsValue == null) {
                        throw new IllegalStateException("Required value was null.");
                     }
                     List productAuthors = (List) authorsValue;
                     Object narratorsValue = narrators.get(statement.getLong(0));
                     if (narratorsValue == null) {
                        throw new IllegalStateException("Required value was null.");
                     }
                     List productNarrators = (List) narratorsValue;
                     ProductWithFormatsEntity productWithFormats = new ProductWithFormatsEntity(entity, productFormats, productAuthors, productNarrators);
                     // The view is not null-checked, so a product without a current-profile view
                     // is built with a null view.
                     CurrentProfileProductView view = (CurrentProfileProductView) productViews.get(statement.getLong(0));
                     Object extrasValue = extras.get(statement.getLong(0));
                     if (extrasValue == null) {
                        throw new IllegalStateException("Required value was null.");
                     }
                     List productExtras = (List) extrasValue;
                     // Rows are appended in cursor order, so the result follows LL.POSITION.
                     result.add(new LibraryListProduct(productWithFormats, view, productExtras));
                  }
               } finally {
                  // Closing in finally releases the statement whether the loops finish or a lookup
                  // throws.
                  statement.close();
               }
               return result;
            }
            case 2: {
               SQLiteConnection connection = (SQLiteConnection) obj;
               Intrinsics.checkNotNullParameter(connection, "_connection");
               ((ProfileDao_Impl) first).deleteOrUpdateAdapter.handleMultiple(connection, (List) second);
               return unit;
            }
            case 3: {
               // Same two-pass pattern as case 1, but for a caller-supplied raw query, loading
               // only views, formats and authors, and producing FirstPageProduct items.
               ProductPageDao_Impl repository = (ProductPageDao_Impl) second;
               SQLiteConnection connection = (SQLiteConnection) obj;
               Intrinsics.checkNotNullParameter(connection, "_connection");
               RoomRawQuery query = (RoomRawQuery) first;
               SQLiteStatement statement = connection.prepare(query.getSql());
               // The query's own binding function fills its placeholders before the first step.
               query.getBindingFunction().invoke(statement);
               ArrayList result;
               try {
                  KeyedRelationMap productViews = new KeyedRelationMap(null);
                  KeyedRelationMap formats = new KeyedRelationMap(null);
                  KeyedRelationMap authors = new KeyedRelationMap(null);
                  while (statement.step()) {
                     productViews.put(statement.getLong(0), null);
                     long formatsKey = statement.getLong(0);
                     if (!formats.containsKey(formatsKey)) {
                        formats.put(formatsKey, new ArrayList<>());
                     }
                     long authorsKey = statement.getLong(0);
                     if (!authors.containsKey(authorsKey)) {
                        authors.put(authorsKey, new ArrayList<>());
                     }
                  }
                  statement.reset();
                  repository.loadProductViews(connection, productViews);
                  repository.loadFormats(connection, formats);
                  repository.loadAuthors(connection, authors);
                  result = new ArrayList<>();
                  while (statement.step()) {
                     // Columns are read by fixed index, so the raw SQL must return the same 13
                     // columns, in the same order, as case 1.
                     int id = (int) statement.getLong(0);
                     String title = statement.getText(1);
                     // The type text is converted by the DAO's parseProductType helper.
                     ProductType type = ProductPageDao_Impl.parseProductType(statement.getText(2));
                     String description = statement.getText(3);
                     String language = statement.getText(4);
                     Integer volume = statement.isNull(5) ? null : Integer.valueOf((int) statement.getLong(5));
                     Float averageRating = statement.isNull(6) ? null : Float.valueOf((float) statement.getDouble(6));
                     Integer numberOfRates = statement.isNull(7) ? null : Integer.valueOf((int) statement.getLong(7));
                     Integer seriesId = statement.isNull(8) ? null : Integer.valueOf((int) statement.getLong(8));
                     String seriesName = statement.isNull(9) ? null : statement.getText(9);
                     boolean isAdultBook = (int) statement.getLong(10) != 0;
                     String eSalesTicket = statement.isNull(11) ? null : statement.getText(11);
                     String shareUrl = statement.isNull(12) ? null : statement.getText(12);
                     ProductEntity entity = new ProductEntity(id, title, type, description, language, volume, averageRating,
                           numberOfRates, seriesId, seriesName, isAdultBook, eSalesTicket, shareUrl);
                     CurrentProfileProductView view = (CurrentProfileProductView) productViews.get(statement.getLong(0));
                     Object formatsValue = formats.get(statement.getLong(0));
                     if (formatsValue == null) {
                        throw new IllegalStateException("Required value was null.");
                     }
                     List productFormats = (List) formatsValue;
                     Object authorsValue = authors.get(statement.getLong(0));
                     if (authorsValue == null) {
                        throw new IllegalStateException("Required value was null.");
                     }
                     List productAuthors = (List) authorsValue;
                     result.add(new FirstPageProduct(entity, view, productFormats, productAuthors));
                  }
               } finally {
                  statement.close();
               }
               return result;
            }
            case 4: {
               // Chip click: the chip id must be an Integer, and title and type are read from the
               // State when the click happens, not when the callback was built.
               ChipData chip = (ChipData) obj;
               Intrinsics.checkNotNullParameter(chip, "it");
               Integer value = (Integer) chip.getId();
               State state = (State) second;
               String title = ((ViewState) state.getValue()).title;
               String type = ((ViewState) state.getValue()).type;
               ((FilterState) first).invoke(value, title, type);
               return unit;
            }
            case 5: {
               // Handles a profile-creation result: a success hands the login link URL back to an
               // earlier screen, and a created-and-selected profile reports to the captured
               // callback.
               LazyHolder loginResult = (LazyHolder) obj;
               Intrinsics.checkNotNullParameter(loginResult, "result");
               if (loginResult instanceof LoginSuccess) {
                  Iterable entries = CollectionsKt.listOf(new kotlin.Pair("create_profile_login_link_result", ((LoginSuccess) loginResult).loginLinkUrl));
                  KClass route = Reflection.getOrCreateKotlinClass(ProfileRoute.class);
                  NavController controller = (NavHostController) first;
                  // With inclusive true and saveState false, the ProfileRoute entry itself is
                  // removed as well, so the URL goes to the entry beneath it.
                  controller.popBackStack(route, true, false);
                  NavBackStackEntry currentBackStackEntry = controller.getCurrentBackStackEntry();
                  // If popping leaves no current entry, the URL is not stored anywhere.
                  if (currentBackStackEntry != null) {
                     // Each pair is written into the entry's SavedStateHandle; here there is a
                     // single one, keyed create_profile_login_link_result.
                     for (kotlin.Pair<String, Object> entry : (Iterable<kotlin.Pair<String, Object>>) entries) {
                        currentBackStackEntry.getSavedStateHandle().set(entry.getFirst(), entry.getSecond());
                     }
                  }
               } else {
                  // Only these two result types are handled; any other subtype throws
                  // NoWhenBranchMatchedException.
                  if (!(loginResult instanceof ProfileCreatedAndSelected)) {
                     throw new NoWhenBranchMatchedException();
                  }
                  // A profile that was created and selected reports false to the captured
                  // callback.
                  Boolean dismissed = Boolean.FALSE;
                  ((IntCallback) second).invoke(dismissed);
               }
               return unit;
            }
            case 6: {
               ((Boolean) obj).booleanValue();
               // The incoming boolean is unboxed only as a null check; whatever its value, the
               // entry's Pair becomes the new state value.
               kotlin.Pair value = (kotlin.Pair) ((Map.Entry) first).getValue();
               Object selection = Unit.INSTANCE;
               ((MutableState) second).setValue(value);
               return unit;
            }
            case 7: {
               SQLiteConnection connection = (SQLiteConnection) obj;
               Intrinsics.checkNotNullParameter(connection, "_connection");
               ((SpineDao_Impl) first).deleteOrUpdateAdapter.handleMultiple(connection, (List) second);
               return unit;
            }
            case 8: {
               // A finish result passes its granted value to first; a notification permission
               // request passes its rationale flag to second; any other type throws.
               SerializationMarker navigation = (SerializationMarker) obj;
               Intrinsics.checkNotNullParameter(navigation, "navigation");
               if (navigation instanceof FinishWithResult) {
                  Boolean value = ((FinishWithResult) navigation).granted;
                  ((Function1) first).invoke(value);
               } else {
                  if (!(navigation instanceof RequestNotificationPermissionEffect)) {
                     throw new NoWhenBranchMatchedException();
                  }
                  Boolean value = ((RequestNotificationPermissionEffect) navigation).isRationaleEnabled();
                  ((Function1) second).invoke(value);
               }
               return unit;
            }
            case 9: {
               // The chip is only null-checked; the callback receives the captured string.
               Intrinsics.checkNotNullParameter((ChipData) obj, "it");
               ((Function1) first).invoke((String) second);
               return unit;
            }
            case 10: {
               // getClass acts as a null check on the boxed Boolean before it is forwarded.
               Boolean saved = (Boolean) obj;
               saved.getClass();
               ((Function1) first).invoke(saved);
               MutableStateFlow flow;
               Object value;
               // Lock-free update: read the value, build a copy, and retry if compareAndSet sees
               // that another writer changed it first; the copy$default mask 3 sets bits 0 and 1,
               // so the first two properties keep their values, the third becomes false and the
               // fourth true.
               do {
                  flow = ((SaveToListViewModel) second).getUiStateFlowSource();
               } while (!flow.compareAndSet(value = flow.getValue(),
                     SaveToListState.copy$default((SaveToListState) value, null, null, false, true, 3)));
               return unit;
            }
            case 11: {
               // Forwards the captured library list and the new checked value, in that order, to
               // the two-argument callback.
               Boolean checked = (Boolean) obj;
               checked.booleanValue();
               ((Function2) first).invoke((com.mirarel.nextory.library.models.LibraryList) second, checked);
               return unit;
            }
            case 12: {
               // Identical to case 3, except that the type column is converted inline rather than
               // through the DAO helper.
               ProductPageDao_Impl relations = (ProductPageDao_Impl) second;
               SQLiteConnection connection = (SQLiteConnection) obj;
               Intrinsics.checkNotNullParameter(connection, "_connection");
               RoomRawQuery query = (RoomRawQuery) first;
               SQLiteStatement statement = connection.prepare(query.getSql());
               query.getBindingFunction().invoke(statement);
               ArrayList result;
               try {
                  KeyedRelationMap productViews = new KeyedRelationMap(null);
                  KeyedRelationMap formats = new KeyedRelationMap(null);
                  KeyedRelationMap authors = new KeyedRelationMap(null);
                  while (statement.step()) {
                     productViews.put(statement.getLong(0), null);
                     long formatsKey = statement.getLong(0);
                     if (!formats.containsKey(formatsKey)) {
                        formats.put(formatsKey, new ArrayList<>());
                     }
                     long authorsKey = statement.getLong(0);
                     if (!authors.containsKey(authorsKey)) {
                        authors.put(authorsKey, new ArrayList<>());
                     }
                  }
                  statement.reset();
                  relations.loadProductViews(connection, productViews);
                  relations.loadFormats(connection, formats);
                  relations.loadAuthors(connection, authors);
                  result = new ArrayList<>();
                  while (statement.step()) {
                     int id = (int) statement.getLong(0);
                     String title = statement.getText(1);
                     String typeText = statement.getText(2);
                     ProductType type;
                     // Only the exact texts BOOK and MAGAZINE map to an enum constant; any other
                     // text, null included, throws IllegalArgumentException with that value in the
                     // message.
                     if (Intrinsics.areEqual(typeText, "BOOK")) {
                        type = ProductType.BOOK;
                     } else {
                        if (!Intrinsics.areEqual(typeText, "MAGAZINE")) {
                           throw new IllegalArgumentException("Can't convert value to enum, unknown value: "
                                 + typeText);
                        }
                        type = ProductType.MAGAZINE;
                     }
                     String description = statement.getText(3);
                     String language = statement.getText(4);
                     Integer volume = statement.isNull(5) ? null : Integer.valueOf((int) statement.getLong(5));
                     Float averageRating = statement.isNull(6) ? null : Float.valueOf((float) statement.getDouble(6));
                     Integer numberOfRates = statement.isNull(7) ? null : Integer.valueOf((int) statement.getLong(7));
                     Integer seriesId = statement.isNull(8) ? null : Integer.valueOf((int) statement.getLong(8));
                     String seriesName = statement.isNull(9) ? null : statement.getText(9);
                     boolean isAdultBook = (int) statement.getLong(10) != 0;
                     String eSalesTicket = statement.isNull(11) ? null : statement.getText(11);
                     String shareUrl = statement.isNull(12) ? null : statement.getText(12);
                     ProductEntity entity = new ProductEntity(id, title, type, description, language, volume, averageRating,
                           numberOfRates, seriesId, seriesName, isAdultBook, eSalesTicket, shareUrl);
                     CurrentProfileProductView view = (CurrentProfileProductView) productViews.get(statement.getLong(0));
                     Object formatsValue = formats.get(statement.getLong(0));
                     if (formatsValue == null) {
                        throw new IllegalStateException("Required value was null.");
                     }
                     List productFormats = (List) formatsValue;
                     Object authorsValue = authors.get(statement.getLong(0));
                     if (authorsValue == null) {
                        throw new IllegalStateException("Required value was null.");
                     }
                     List productAuthors = (List) authorsValue;
                     result.add(new FirstPageProduct(entity, view, productFormats, productAuthors));
                  }
               } finally {
                  statement.close();
               }
               return result;
            }
            case 13: {
               // Acts only when focus is gained while the captured view state shows results, and
               // then passes on that state's query; losing focus does nothing.
               FocusState focusState = (FocusState) obj;
               Intrinsics.checkNotNullParameter(focusState, "it");
               if (focusState.getHasFocus()) {
                  SearchScreenViewState viewState = (SearchScreenViewState) first;
                  if (viewState.searchState instanceof ResultsState) {
                     String query = viewState.query;
                     ((Function1) second).invoke(query);
                  }
               }
               return unit;
            }
            case 14: {
               // Passes the selected market code followed by the captured string.
               String marketCountryCode = (String) obj;
               Intrinsics.checkNotNullParameter(marketCountryCode, "marketCountryCode");
               ((NavigationFunctionAdapter) first).invoke(marketCountryCode, (String) second);
               return unit;
            }
            case 15: {
               ((Boolean) obj).booleanValue();
               // The boolean is unboxed only as a null check; the callback always gets the
               // captured market's country code.
               String countryCode = ((Market) second).countryCode;
               ((Function1) first).invoke(countryCode);
               return unit;
            }
            case 16: {
               // Adds one grid item per entry in the captured list; the key and content-type
               // factories index into the same list, and the null span leaves every item at the
               // default span.
               LazyGridScope scope = (LazyGridScope) obj;
               Intrinsics.checkNotNullParameter(scope, "$this$LazyVerticalGrid");
               List items = ((GridContentHolder) first).items;
               NoOpClickHandler handler = new NoOpClickHandler(12);
               scope.items(items.size(), new SliderEventReporter(18, handler, items), null, new SliderEventReporter(19, NullContentType.instance, items),
                     (Function4) ComposableLambdaKt.composableLambdaInstance(699646206, true, new ListItemContent(items, (Function1) second, 3)));
               return unit;
            }
            case 17: {
               // Forwards the captured filter's field, dimension and value, followed by the new
               // checked state.
               Boolean checked = (Boolean) obj;
               checked.booleanValue();
               FilterModel filter = (FilterModel) second;
               AttributeName field = filter.field;
               String filterDimension = filter.filterDimension;
               String value = filter.value;
               ((Function4) first).invoke(field, filterDimension, value, checked);
               return unit;
            }
            case 18: {
               // The chip is only null-checked; the callback receives the captured sort filter's
               // dimension.
               Intrinsics.checkNotNullParameter((ChipData) obj, "it");
               AttributeName dimension = ((SortFilterState) second).dimension;
               ((Function1) first).invoke(dimension);
               return unit;
            }
            case 19: {
               Intrinsics.checkNotNullParameter((ChipData) obj, "it");
               // Copies six fields of the row into a new CategoryDetails, with sortFields cast to
               // List as it is.
               SettingsRow row = (SettingsRow) second;
               CategoryDetails holder = new CategoryDetails(row.id, row.imageUrl, row.title, row.showFilters, (List) row.sortFields, row.hasSubCategories);
               ((Function1) first).invoke(holder);
               return unit;
            }
            case 20: {
               // Drags by the gap between the animation value and the current offset; for example,
               // a value of 120 with an offset of 100 gives dragBy(20), so repeated calls make the
               // offset follow the animation.
               float delta = ((Number) ((Animatable) obj).getValue()).floatValue() - ((DraggableStateHolder) second).getOffsetPx().getFloatValue();
               ((DragScope) first).dragBy(delta);
               return unit;
            }
            case 21: {
               // Unlike the list cases, this returns the adapter's handle result for the single
               // captured entity instead of Unit.
               SQLiteConnection connection = (SQLiteConnection) obj;
               Intrinsics.checkNotNullParameter(connection, "_connection");
               return ((TimeLimitInfoDao_Impl) first).deleteOrUpdateAdapter.handle(connection, (TimeLimitInfoEntity) second);
            }
            case 22: {
               // Hands the map passed in, together with the captured connection, to the captured
               // writer.
               KeyedRelationMap map = (KeyedRelationMap) obj;
               Intrinsics.checkNotNullParameter(map, "_tmpMap");
               ((RelationWriter) first).write((SQLiteConnection) second, map);
               return unit;
            }
            case 23:
               // Returns the handler built from the captured balloon window and lifecycle owner as
               // the DisposableEffect result.
               Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
               return new DisposableEffectHandler((BalloonWindow) first, (LifecycleOwner) second);
            default: {
               // Any other caseId runs the captured SQL once, with the captured ids bound as
               // positional parameters.
               Integer[] ids = (Integer[]) second;
               SQLiteConnection connection = (SQLiteConnection) obj;
               Intrinsics.checkNotNullParameter(connection, "_connection");
               SQLiteStatement statement = connection.prepare((String) first);
               try {
                  int length = ids.length;
                  int argIndex = 1;
                  // Parameters are 1-based: ids {5, 7} bind 5 to ?1 and 7 to ?2. The SQL needs one
                  // placeholder per id, and a null element fails on intValue; an empty array binds
                  // nothing.
                  for (; index < length; index++) {
                     statement.bindLong(argIndex, ids[index].intValue());
                     argIndex++;
                  }
                  // A single step executes the statement; no result rows are read.
                  statement.step();
               } finally {
                  statement.close();
               }
               return unit;
            }
         }
      } catch (Throwable error) {
         throw sneakyThrow(error);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // At the call site T is inferred as RuntimeException, and erasure leaves the cast unchecked,
      // so checked exceptions leave invoke with their original type; the return type exists only
      // so callers can write throw.
      throw (T) thrown;
   }
}
