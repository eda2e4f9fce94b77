/*
 * Compose item-content lambda for a lazy list, with two modes fixed by the constructor used. Each
 * call receives the item scope, the item index, the Composer and change flags. It looks up the
 * item at that index through items.a. It either skips recomposition or draws one row: a clickable
 * review row in mode 0, or a library list row in mode 1. payload and callback are untyped and are
 * cast by mode, so a mode must always be paired with its matching constructor.
 */
package unnamed;

import com.mirarel.nextory.library.models.LibraryList;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ItemContentLambda3 implements Function4 {
    public final int mode;
    public final cF1 items;
    public final WindowSizeClass windowSizeClass;
    /**
     * Mode 0 holds a ReviewsContentState; mode 1 holds a Function3 for the row content.
     */
    public final Object payload;
    /**
     * Mode 0 holds a ReviewEventHandler; mode 1 holds a Function2 event callback.
     */
    public final b41 callback;

    /**
     * Review-row constructor; it sets mode 0.
     */
    public ItemContentLambda3(cF1 items, ReviewsContentState reviewsContentState, WindowSizeClass windowSizeClass, ReviewEventHandler handler) {
        this.mode = 0;
        this.items = items;
        this.payload = reviewsContentState;
        this.windowSizeClass = windowSizeClass;
        this.callback = handler;
    }

    @Override // unnamed.c41
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.mode) {
            case 0: {
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$items");
                // Bits 16 and 32 describe the index argument; when neither is set, the composer is
                // asked and records 32 if the index changed or 16 if it is the same.
                if ((intValue2 & 48) == 0) {
                    intValue2 |= composer.changed(intValue) ? 32 : 16;
                }
                // The body is skipped only when the flags masked with 145 equal 144 and the
                // composer allows skipping. For example, 16|128 gives 144 and may skip, while
                // 32|128 masks to 128 and runs, as does any value with bit 1 set.
                if ((intValue2 & 145) != 144 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        // Each trace start is paired with the traceEventEnd below, including when
                        // no item is found.
                        ComposerKt.traceEventStart(785343184, intValue2, -1, "com.mirarel.nextory.bookcard.reviews.AllReviewsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AllReviewsScreen.kt:155)");
                    }
                    // A null item draws nothing for this index, but the group and the trace still
                    // close normally.
                    Review review = (Review) this.items.a(intValue);
                    if (review != null) {
                        ReviewsContentState reviewsContentState = (ReviewsContentState) this.payload;
                        String selectedId = reviewsContentState.selectedId;
                        // Marks whether this review is the currently selected one; the value is
                        // captured in the click action.
                        boolean equals = review.id.equals(selectedId);
                        // Brackets the remembered click action in its own group; it must stay
                        // paired with endReplaceGroup.
                        composer.startReplaceGroup(-1224400529);
                        ReviewEventHandler handler = (ReviewEventHandler) this.callback;
                        // Non-short-circuit | makes every changed call run on every pass, so the
                        // composer's slot reads stay in the same order.
                        boolean changed = composer.changed(handler) | composer.changedInstance(reviewsContentState) | composer.changedInstance(review) | composer.changed(equals);
                        Object rememberedValue = composer.rememberedValue();
                        // The click action is rebuilt only when an input changed or nothing is
                        // stored yet; otherwise the stored instance is reused, so ReviewListItem
                        // receives a stable callback.
                        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                            rememberedValue = new CallbackAction(handler, reviewsContentState, review, equals);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        Function0 onClick = (Function0) rememberedValue;
                        composer.endReplaceGroup();
                        String text = review.text;
                        String author = review.author;
                        // The window size class, the remembered click action and the review's
                        // rating, text and author feed the row.
                        ReviewListItemKt.ReviewListItem(this.windowSizeClass, onClick, null, review.rating, text, author, false, null, 0L, 0L, composer, 12607488, 0, 1796);
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                // Both branches return the shared eS3.a value as the lambda result.
                return eS3.a;
            }
            default: {
                LazyItemScope lazyItemScope2 = (LazyItemScope) obj;
                int intValue3 = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int intValue4 = ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope2, "$this$items");
                if ((intValue4 & 48) == 0) {
                    intValue4 |= composer2.changed(intValue3) ? 32 : 16;
                }
                if ((intValue4 & 145) != 144 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(846253051, intValue4, -1, "com.mirarel.nextory.library.ResultView.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LibraryScreen.kt:337)");
                    }
                    // Mode 1 uses the same lookup by index; the row is drawn only for non-null
                    // entries.
                    LibraryList libraryItem = (LibraryList) this.items.a(intValue3);
                    if (libraryItem != null) {
                        // The window size class is converted via WindowSizeUtils; payload and
                        // callback are passed on as the row's content and event functions.
                        LibraryListItemComponents.LibraryListItem(libraryItem, null, WindowSizeUtils.fromWindowSizeClass(this.windowSizeClass), (Function3) this.payload, (Function2) this.callback, composer2, 0, 2);
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return eS3.a;
            }
        }
    }

    /**
     * Library-row constructor; it sets mode 1.
     */
    public ItemContentLambda3(cF1 items, WindowSizeClass windowSizeClass, Function3 content, Function2 onEvent) {
        this.mode = 1;
        this.items = items;
        this.windowSizeClass = windowSizeClass;
        this.payload = content;
        this.callback = onEvent;
    }
}
