/*
 * Packs many unrelated one-argument functions into one Function1 class: the selector fixed at
 * construction picks the branch invoke runs, and each branch casts its input to the type it
 * expects. The branches are no-op callbacks that only reject null, field readers, mappers from
 * response or row objects to model objects, and SQL deletes that clear a whole table on a given
 * connection. Any selector outside 0 to 28 takes the default branch, which reads a NetworkState's
 * mode exactly as selector 8 does.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.Pair;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.lazy.grid.GridItemSpan;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.foundation.lazy.grid.LazyGridSpanKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.datastore.core.CorruptionException;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.mirarel.nextory.audio.core.playback.AudioPlaybackService;
import com.mirarel.nextory.network.brand.BrandResponse;
import com.mirarel.nextory.network.brand.BrandsResponse;
import com.mirarel.nextory.network.category.OnboardingAuthorResponse;
import com.mirarel.nextory.network.selection.AdditionalAttributesResponse;
import com.mirarel.nextory.network.selection.SelectionListResponse;
import com.mirarel.nextory.network.selection.SelectionResponse;
import com.mirarel.nextory.network.socialmeta.SocialMetaInfoResponse;
import com.skydoves.balloon.compose.BalloonKt;
import com.skydoves.balloon.compose.BalloonWindow;

import java.util.ArrayList;
import java.util.List;

public final class LambdaDispatcher2 implements Function1 {
   /**
    * Final, so one instance always performs the same conversion.
    */
   public final int selector;

   public LambdaDispatcher2(int selector) {
      this.selector = selector;
   }

   @Override
   public final Object invoke(Object input) {
      try {
         Object result = null;
         // Returned by branches that exist only for their side effect or their null check.
         Unit unit = Unit.INSTANCE;
         switch(this.selector) {
         case 0:
            // Callback that ignores its value: a null input fails the check, and an input of
            // another type fails the cast.
            Intrinsics.checkNotNullParameter((String) input, "it");
            return unit;
         case 1: {
            FilterModel filterModel = (FilterModel) input;
            Intrinsics.checkNotNullParameter(filterModel, "it");
            return filterModel.value;
         }
         case 2: {
            IdStatusProvider provider = (IdStatusProvider) input;
            Intrinsics.checkNotNullParameter(provider, "it");
            return provider.getId();
         }
         case 3: {
            AudioEntityRow row = (AudioEntityRow) input;
            Intrinsics.checkNotNullParameter(row, "it");
            return row.fileName;
         }
         case 4: {
            AudioFile audioFile = (AudioFile) input;
            Intrinsics.checkNotNullParameter(audioFile, "audioFile");
            return AudioFileMapper2Kt.toAudioFileEntity(audioFile);
         }
         case 5: {
            SQLiteConnection connection = (SQLiteConnection) input;
            Intrinsics.checkNotNullParameter(connection, "_connection");
            // With no WHERE clause the statement removes every row of the table; one step call
            // runs it.
            SQLiteStatement statement = connection.prepare("DELETE FROM AUDIO_PACKAGE_ENTITY");
            try {
               statement.step();
            } finally {
               statement.close();
            }
            return unit;
         }
         case 6: {
            AudioMetadataHolder holder = (AudioMetadataHolder) input;
            int flags = AudioPlaybackService.DEFAULT_FLAGS;
            // A null holder, or a holder without a download, yields null instead of throwing.
            if (holder != null) {
               Download download = holder.download;
               if (download != null) {
                  result = download.status;
               }
            }
            return result;
         }
         case 7: {
            ActiveProfileData pair = (ActiveProfileData) input;
            int flags = AudioPlaybackService.DEFAULT_FLAGS;
            Account2 account;
            Long accountId;
            // Account id and profile id are read independently, so either side of the pair can be
            // null: input with an account but no profile yields (accountId, null), and a null
            // input yields (null, null).
            if (pair != null && (account = pair.getAccount()) != null) {
               accountId = account.id;
            } else {
               accountId = null;
            }
            if (pair != null) {
               Profile profile = pair.getProfile();
               if (profile != null) {
                  result = profile.getId();
               }
            }
            return new Pair(accountId, result);
         }
         case 8:
            // No null check here, so a null input throws NullPointerException on the field read.
            return ((NetworkState) input).mode;
         case 9:
            Intrinsics.checkNotNullParameter((ListItem3) input, "it");
            return unit;
         case 10: {
            ResultWrapper wrapper = (ResultWrapper) input;
            Intrinsics.checkNotNullParameter(wrapper, "it");
            // When the unwrapped settings or their format is missing, the branch returns null
            // instead of an id.
            BookSettings settings = (BookSettings) ResultUnwrapper.unwrap(wrapper);
            if (settings != null) {
               Item2 item = settings.getFormat();
               if (item != null) {
                  result = item.getId();
               }
            }
            return result;
         }
         case 11:
            // AutoClosingSupportSQLiteDatabase's renamed lambda a: one read of the wrapped database (attachedDbs).
            return ((SupportSQLiteDatabase) input).getAttachedDbs();
         case 12:
            // Balloon's default onComposedAnchor: nothing to do.
            Intrinsics.checkNotNullParameter((ComposeView) input, "it");
            return unit;
         case 13:
            // Balloon's default onBalloonWindowInitialized: nothing to do.
            Intrinsics.checkNotNullParameter((BalloonWindow) input, "it");
            return unit;
         case 14:
            Intrinsics.checkNotNullParameter((CorruptionException) input, "it");
            // Every corruption exception is answered with an empty list, whatever its cause.
            return CollectionsKt.emptyList();
         case 15: {
            SelectionListResponse response = (SelectionListResponse) input;
            Intrinsics.checkNotNullParameter(response, "it");
            Iterable selections = response.getSelections();
            // Uses the size when selections is a Collection, otherwise 10; it only sets the
            // initial capacity.
            int capacity = CollectionsKt.collectionSizeOrDefault(selections, 10);
            ArrayList items = new ArrayList<>(capacity);
            for (SelectionResponse selection : (Iterable<SelectionResponse>) selections) {
               Intrinsics.checkNotNullParameter(selection, "<this>");
               String type = selection.getType();
               SectionType section;
               if (type != null) {
                  // Maps the type string to a section; for example "series" gives
                  // SectionType.SERIES.
                  switch (type) {
                  case "author":
                     section = SectionType.AUTHOR;
                     break;
                  case "series":
                     section = SectionType.SERIES;
                     break;
                  case "product_recommendations":
                     section = SectionType.RECOMMENDATIONS;
                     break;
                  case "narrator":
                     section = SectionType.NARRATOR;
                     break;
                  default:
                     // An unrecognized non-null type aborts the whole mapping, so one bad
                     // selection fails the entire list instead of being skipped.
                     throw new IllegalArgumentException();
                  }
               } else {
                  // A missing type is allowed and leaves the section null.
                  section = null;
               }

               ArrayList sortFields = BookSettingsMapperKt.toSortFields(selection.getSortFieldResponses());
               SocialMetaInfoResponse socialMetaInfoResponse = selection.getSocialMetaInfo();
               SocialMetaInfo socialMetaInfo;
               if (socialMetaInfoResponse != null) {
                  boolean notify = socialMetaInfoResponse.getNotify();
                  int followers = socialMetaInfoResponse.getFollowers();
                  boolean subscribed = socialMetaInfoResponse.getSubscribed();
                  // The constructor order is followers, subscribed, notify, which differs from the
                  // order the values are read in.
                  socialMetaInfo = new SocialMetaInfo(followers, subscribed, notify);
               } else {
                  socialMetaInfo = null;
               }

               AdditionalAttributesResponse attributesResponse = selection.getAdditionalAttributes();
               AdditionalAttributes attributes;
               if (attributesResponse != null) {
                  String subtitle = attributesResponse.getSubtitle();
                  attributes = new AdditionalAttributes(subtitle);
               } else {
                  attributes = null;
               }

               String title = selection.getTitle();
               boolean showFilter = selection.getShowFilter();
               int id = selection.getId();
               items.add(new SelectionItem(id, section, title, showFilter, sortFields, socialMetaInfo, attributes));
            }

            // Returns a List copy of the mapped items, in the same order as the response.
            return CollectionsKt.toList(items);
         }
         case 16: {
            AudioEntityRow row = (AudioEntityRow) input;
            Intrinsics.checkNotNullParameter(row, "it");
            return row.fileName;
         }
         case 17: {
            AudioPackageRow row = (AudioPackageRow) input;
            Intrinsics.checkNotNullParameter(row, "it");
            return row.title;
         }
         case 18: {
            SQLiteConnection connection = (SQLiteConnection) input;
            Intrinsics.checkNotNullParameter(connection, "_connection");
            SQLiteStatement statement = connection.prepare("DELETE FROM BOOK_READING_ENTITY");
            try {
               statement.step();
            } finally {
               statement.close();
            }
            return unit;
         }
         case 19: {
            SQLiteConnection connection = (SQLiteConnection) input;
            Intrinsics.checkNotNullParameter(connection, "_connection");
            SQLiteStatement statement = connection.prepare("DELETE FROM BOOKMARK_ENTITY");
            try {
               statement.step();
            } finally {
               statement.close();
            }
            return unit;
         }
         case 20: {
            Integer value = (Integer) input;
            // Unboxing makes a null input throw NullPointerException; otherwise the same Integer
            // comes back unchanged.
            value.intValue();
            return value;
         }
         case 21: {
            SettingsRow row = (SettingsRow) input;
            Intrinsics.checkNotNullParameter(row, "it");
            Object sortFields = row.sortFields;
            boolean hasSubCategories = row.hasSubCategories;
            int id = row.id;
            String title = row.title;
            String imageUrl = row.imageUrl;
            boolean showFilters = row.showFilters;
            // Copies the row's fields into a CategoryDetails; the sort fields are cast to List
            // without checking their element types.
            return new CategoryDetails(id, imageUrl, title, showFilters, (List) sortFields, hasSubCategories);
         }
         case 22: {
            SettingsRow row = (SettingsRow) input;
            Intrinsics.checkNotNullParameter(row, "it");
            Object sortFields = row.sortFields;
            boolean hasSubCategories = row.hasSubCategories;
            int id = row.id;
            String imageUrl = row.imageUrl;
            boolean showFilters = row.showFilters;
            // Produces the same CategoryDetails as selector 21 from the same row.
            return new CategoryDetails(id, imageUrl, row.title, showFilters, (List) sortFields, hasSubCategories);
         }
         case 23: {
            SQLiteConnection connection = (SQLiteConnection) input;
            Intrinsics.checkNotNullParameter(connection, "_connection");
            SQLiteStatement statement = connection.prepare("DELETE FROM `CATEGORY_ENTITY`");
            try {
               statement.step();
            } finally {
               statement.close();
            }
            return unit;
         }
         case 24: {
            LazyGridItemSpanScope scope = (LazyGridItemSpanScope) input;
            Intrinsics.checkNotNullParameter(scope, "$this$item");
            // Makes the item span the whole line; with a max line span of 3, for example, the item
            // takes all three cells of its row.
            return ComposeJvm.GridItemSpan_box_impl(LazyGridSpanKt.GridItemSpan(scope.getMaxLineSpan()));
         }
         case 25: {
            OnboardingAuthorResponse response = (OnboardingAuthorResponse) input;
            Intrinsics.checkNotNullParameter(response, "response");
            Iterable authors = response.getAuthors();
            int capacity = CollectionsKt.collectionSizeOrDefault(authors, 10);
            ArrayList items = new ArrayList<>(capacity);
            // Authors are mapped field by field, with no null checks on the entries.
            for (OnboardingAuthorResponse.Author author : (Iterable<OnboardingAuthorResponse.Author>) authors) {
               int id = author.getId();
               String name = author.getName();
               List images = author.getTitles();
               items.add(new AuthorItem(id, name, images));
            }

            // The list is wrapped directly, without the toList copy that the brands branch makes.
            return new ItemList2(items);
         }
         case 26: {
            LazyGridItemSpanScope scope = (LazyGridItemSpanScope) input;
            Intrinsics.checkNotNullParameter(scope, "$this$item");
            // Same full-line span as selector 24.
            return ComposeJvm.GridItemSpan_box_impl(LazyGridSpanKt.GridItemSpan(scope.getMaxLineSpan()));
         }
         case 27: {
            BrandsResponse response = (BrandsResponse) input;
            Intrinsics.checkNotNullParameter(response, "it");
            Iterable brands = response.getBrands();
            int capacity = CollectionsKt.collectionSizeOrDefault(brands, 10);
            ArrayList items = new ArrayList<>(capacity);
            for (BrandResponse brand : (Iterable<BrandResponse>) brands) {
               items.add(new BrandSummary(brand.getId(), brand.getTitle(), brand.getImagesUrl()));
            }

            // Copies the mapped brands before wrapping them.
            List brandList = CollectionsKt.toList(items);
            return new ItemList2(brandList);
         }
         case 28:
            Intrinsics.checkNotNullParameter((TextLayoutResult) input, "it");
            return unit;
         default:
            // Selectors above 28 and negative ones land here and behave like selector 8.
            return ((NetworkState) input).mode;
         }
      } catch (Throwable thrown) {
         // Catches every throwable, unchecked ones included, and rethrows it as is, so callers see
         // the original exception, checked or not.
         throw rethrowUnchecked(thrown);
      }
   }

   // Rethrows any throwable without having to declare it.
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // T is inferred as RuntimeException at the call site and the cast is erased at run time, so
      // the original throwable is thrown without wrapping; the return type only lets the caller
      // write throw, so the compiler sees the branch end.
      throw (T) thrown;
   }
}
