/*
 * Four-argument composable lambda that draws one of three things, chosen by kind, which the
 * constructor fixes: a page of a profile-creation pager (0), a page of a contents and bookmarks
 * pager (1), or one item of a lazy list of editorial entries (2). The Object-typed fields hold
 * different things per kind and are cast back inside invoke, so each kind must be built through
 * its own constructor. Every branch brackets its work with Compose trace calls and keeps event
 * handlers in remembered slots, rebuilding a handler only when an input it captures changes.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.mirarel.nextory.R;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;

public final class ScreenContentLambda7 implements Function4 {

  /**
   * 0, 1 or 2 as set by the constructors; any other value falls into the lazy-list branch.
   */
  public final int kind;
  /**
   * Profile-creation state for kind 0, contents UI state for kind 1, and the list of editorial
   * entries for kind 2.
   */
  public final Object state;
  public final Object onSelect;
  public final Object scope;
  public final Object pagerState;
  public final AnyFunction pageLambda;
  public final WindowSizeClass windowSizeClass;
  public final ActionHandler onAction;
  public final AnyFunction onClick;

  @Override
  public Object invoke(Object receiver, Object index, Object composerArg, Object flagsArg) {
    switch(kind) {
      case 0 : {
        PagerScope pagerScope = (PagerScope) receiver;
        int page = ((Number) index).intValue();
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Number) flagsArg).intValue();
        Intrinsics.checkNotNullParameter(pagerScope, "$this$HorizontalPager");
        if(ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventStart(1776211588, changedFlags, -1, "com.mirarel.nextory.profile.create.CreateProfileScreen.<anonymous> (CreateProfileScreen.kt:142)");
        }

        CreateProfileState profileState = (CreateProfileState) this.state;
        boolean isLastPage;
        // Only the page equal to the last index of pages counts as last; with three pages that is
        // page 2. The flag is captured by the continue action.
        if(page == CollectionsKt.getLastIndex(profileState.pages)) {
          isLastPage = true;
        } else {
          isLastPage = false;
        }
        composer.startReplaceGroup(-1224400529);
        boolean lastPageChanged = composer.changed(isLastPage);
        Function0 selectHandler = (Function0) this.onSelect;
        boolean selectChanged = lastPageChanged | composer.changed(selectHandler);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        boolean scopeChanged = selectChanged | composer.changedInstance(coroutineScope);
        PagerState pager = (PagerState) this.pagerState;
        boolean forwardInvalid = scopeChanged | composer.changed(pager);
        Object forwardValue = composer.rememberedValue();
        // Rebuilt when the last-page flag, select handler, scope or pager changed, or on first
        // composition when the slot still holds the empty marker; otherwise the remembered action
        // is reused so children receive a stable lambda.
        if(forwardInvalid || forwardValue == Composer.Companion.getEmpty()) {
          forwardValue = new PagerForwardAction(isLastPage, selectHandler, coroutineScope, pager);
          composer.updateRememberedValue(forwardValue);
        }
        Function0 onContinue = (Function0) forwardValue;
        composer.endReplaceGroup();
        composer.startReplaceGroup(-1224400529);
        // Bits 0x30 carry the change state of the page argument. Flags 0 give 0 ^ 0x30 = 48 > 32,
        // so the composer compares the page itself; flags 0x20 give (0x20 & 0x30) == 32, so the
        // page counts as changed without asking; flags 0x10 give 0x20 = 32, not above 32, and 0x10
        // is not 32, so the page counts as unchanged.
        boolean pageChanged = (changedFlags & 0x70 ^ 0x30) > 32 && composer.changed(page)
            || (changedFlags & 0x30) == 32;
        ProfileEventHandler eventHandler = (ProfileEventHandler) this.pageLambda;
        // The page action captures the page index, event handler, scope and pager, so a change to
        // any of them rebuilds it.
        boolean pageInvalid = pageChanged | composer.changed(eventHandler) | composer.changedInstance(coroutineScope) | composer.changed(pager);
        Object pageValue = composer.rememberedValue();
        if(pageInvalid || pageValue == Composer.Companion.getEmpty()) {
          pageValue = new PagerPageAction(page, (Function0) eventHandler, coroutineScope, pager);
          composer.updateRememberedValue(pageValue);
        }
        Function0 onPageAction = (Function0) pageValue;
        composer.endReplaceGroup();
        // Each step subtype selects a different page composable below.
        CreateProfileStep step = (CreateProfileStep) profileState.pages.get(page);
        boolean isAvatarStep = step instanceof AvatarStep;
        int continueLabel = R.string.global_button_continue;
        if(isAvatarStep) {
          composer.startReplaceGroup(1122896024);
          AvatarStep avatarStep = (AvatarStep) step;
          List avatars = avatarStep.avatars;
          String buttonLabel = StringResources_androidKt.stringResource(R.string.global_button_continue, composer, 0);
          String title = StringResources_androidKt.stringResource(R.string.kids_onboarding_avatar_title, composer, 0);
          String body = StringResources_androidKt.stringResource(R.string.kids_onboarding_avatar_body, composer, 0);
          AvatarPageKt.AvatarPage(avatars, avatarStep.selectedAvatar, buttonLabel, title, body, this.windowSizeClass, onContinue, onPageAction, (Function0) eventHandler, this.onAction, null, null, composer, 0, 0, 3072);
          composer.endReplaceGroup();
        }
        else if(step instanceof NameStep) {
          composer.startReplaceGroup(1123557750);
          String name = ((NameStep) step).name;
          // The name page shows progress while the state's status is an InProgressStatus.
          boolean inProgress = profileState.status instanceof InProgressStatus;
          // An existing profile (isNewProfile false) gets the save label, a new profile the
          // continue label.
          String buttonLabel = StringResources_androidKt.stringResource(!profileState.isNewProfile ? R.string.global_action_save : continueLabel, composer, 0);
          // The remembered composable lambda captures the current state and name step for the name
          // page's extra content.
          ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(739105587, true, new ScreenContentLambda9(4, profileState, (NameStep) step), composer, 54);
          ProfileNamePageComponents.ProfileNamePage(name, profileState.isNewProfile, buttonLabel, this.windowSizeClass, (ActionHandler) this.onClick, onContinue, onPageAction, null, content, null, inProgress, composer, 100663296, 0, 640);
          composer.endReplaceGroup();
        }
        else {
          // Any step type other than the three handled ones throws from the helper, keeping the
          // branch exhaustive.
          if(!(step instanceof YoungAdultInfoStep)) {
            throw ComposeHelpers.noWhenBranchMatchedException(composer, 1837336602);
          }

          composer.startReplaceGroup(1837392082);
          composer.startReplaceGroup(-1633490746);
          // The info page's handler captures both the page action and the continue action, so it
          // is rebuilt whenever either is a new instance.
          boolean handlersChanged = composer.changed(onPageAction) | composer.changed(onContinue);
          Object infoValue = composer.rememberedValue();
          if(handlersChanged || infoValue == Composer.Companion.getEmpty()) {
            infoValue = new NavigationHandler2(onPageAction, onContinue, 0);
            composer.updateRememberedValue(infoValue);
          }

          ActionHandler onInfoContinue = (ActionHandler) infoValue;
          composer.endReplaceGroup();
          YoungAdultInfoComposable.YoungAdultInfo(this.windowSizeClass, onInfoContinue, null, null, composer, 0);
          composer.endReplaceGroup();
        }

        if(ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventEnd();
        }

        return Unit.INSTANCE;
      }
      case 1 : {
        PagerScope pagerScope = (PagerScope) receiver;
        int page = ((Number) index).intValue();
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Number) flagsArg).intValue();
        Intrinsics.checkNotNullParameter(pagerScope, "$this$HorizontalPager");
        if(ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventStart(1848033568, changedFlags, -1, "com.mirarel.nextory.epub.ui.toc.TocPager.<anonymous> (EpubToc.kt:297)");
        }

        // Page 0 shows the contents screen, page 1 the bookmarks screen, and any other page only
        // opens and closes an empty group, drawing nothing.
        if(page != 0) {
          if(page != 1) {
            composer.startReplaceGroup(1877905666);
            composer.endReplaceGroup();
          }
          else {
            composer.startReplaceGroup(2138775422);
            ActionHandler actionHandler = this.onAction;
            Function3 bookmarkLambda = (Function3) this.pageLambda;
            // For kind 1 the scope field holds the bookmarks state, and pagerState, pageLambda and
            // onClick hold the bookmark callbacks assigned by the second constructor.
            BookmarkScreenKt.BookmarkScreen((BookmarksUiState) this.scope, this.windowSizeClass, (Function2) this.pagerState, actionHandler, bookmarkLambda, (Function2) this.onClick, composer, 0);
            composer.endReplaceGroup();
          }
        }
        else {
          composer.startReplaceGroup(2138767875);
          TocScreenKt.TocScreen((TocUiState) this.state, this.windowSizeClass, (Function2) this.onSelect, composer, 0);
          composer.endReplaceGroup();
        }

        if(ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventEnd();
        }

        return Unit.INSTANCE;
      }
      default : {
        LazyItemScope itemScope = (LazyItemScope) receiver;
        int itemIndex = ((Number) index).intValue();
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Number) flagsArg).intValue();
        Intrinsics.checkNotNullParameter(itemScope, "$this$items");
        // When bits 0x30 say nothing about the index, the composer compares it and merges in 32
        // (changed) or 16 (same); e.g. flags 0 with a changed index become 32.
        int flags = (changedFlags & 0x30) == 0 ? changedFlags | (composer.changed(itemIndex) ? 32 : 16) : changedFlags;
        // The item is skipped only when the masked flags equal 144, meaning bits 0x80 and 0x10 set
        // and bit 0x01 clear, and the composer allows skipping; e.g. flags 0x90 skip, while 0xA0
        // after an index change gives 0x80 and recomposes.
        if((flags & 0x91) == 144 && composer.getSkipping()) {
          composer.skipToGroupEnd();
        } else {
          if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1028771658, flags, -1, "com.mirarel.nextory.search.inactive.editorialEntries.<anonymous> (InactiveSearch.kt:199)");
          }
          EditorialEntry entry = (EditorialEntry) ((List) this.state).get(itemIndex);
          Integer boxedIndex = itemIndex;
          // The key built from the index lets the visibility check find this item in the list
          // state, with the content padding subtracted as offset.
          Object itemKey = ((LazyListItemsBuilder) this.scope).invoke(boxedIndex);
          float offset = -Dimens2.contentPadding;
          State visibleState = Preconditions2.rememberIsItemVisible((LazyListState) this.onSelect, itemKey, offset, composer, 0, 0);
          composer.startReplaceGroup(1849434622);
          Object shownValue = composer.rememberedValue();
          Composer.Companion companion = Composer.Companion;
          if(shownValue == companion.getEmpty()) {
            // This slot has no inputs, so the shown callback is created once and keeps the handler
            // and entry it first captured.
            shownValue = new EditorialEntryAction(0, (Function3) this.onClick, entry);
            composer.updateRememberedValue(shownValue);
          }
          Function0 onShown = (Function0) shownValue;
          composer.endReplaceGroup();
          WindowSizeClass sizeClass = this.windowSizeClass;
          float horizontalPadding = WindowSizeUtils.horizontalPadding(sizeClass);
          StateFlow stateFlow = entry.stateFlow;
          String etag = String.valueOf(entry.etag);
          String description = String.valueOf(entry.description);
          boolean isVisible = (Boolean) visibleState.getValue();
          composer.startReplaceGroup(-1746271574);
          Function4 itemClick = (Function4) this.pagerState;
          boolean clickChanged = composer.changed(itemClick) | composer.changedInstance(entry);
          int indexFlags = flags & 0x70;
          boolean unchanged = false;
          // indexFlags equals 32 when the index is known to have changed, which alone forces the
          // handlers that capture the index to be rebuilt.
          boolean clickInvalid = clickChanged | indexFlags == 32;
          Object clickValue = composer.rememberedValue();
          if(clickInvalid || clickValue == companion.getEmpty()) {
            clickValue = new EditorialEntryIndexAction(itemClick, entry, itemIndex, 0);
            composer.updateRememberedValue(clickValue);
          }
          Function2 onItemClick = (Function2) clickValue;
          composer.endReplaceGroup();
          composer.startReplaceGroup(-1746271574);
          Function4 itemAction = (Function4) this.pageLambda;
          // unchanged is always false, so this term reduces to indexFlags == 32, the same test as
          // for the click handler.
          boolean actionInvalid = composer.changed(itemAction) | composer.changedInstance(entry) | (indexFlags == 32 ? true : unchanged);
          Object actionValue = composer.rememberedValue();
          if(actionInvalid || actionValue == companion.getEmpty()) {
            actionValue = new EditorialEntryIndexAction(itemAction, entry, itemIndex, 1);
            composer.updateRememberedValue(actionValue);
          }
          Function2 onItemAction = (Function2) actionValue;
          composer.endReplaceGroup();
          composer.startReplaceGroup(-1633490746);
          ActionHandler actionHandler = this.onAction;
          boolean handlerInvalid = composer.changed(actionHandler) | composer.changedInstance(entry);
          Object handlerValue = composer.rememberedValue();
          if(handlerInvalid || handlerValue == companion.getEmpty()) {
            handlerValue = new EditorialEntryAction(1, actionHandler, entry);
            composer.updateRememberedValue(handlerValue);
          }
          Function0 onEntryAction = (Function0) handlerValue;
          composer.endReplaceGroup();
          ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(-1004330700, true,
              new SwitchComposeLambda(entry, sizeClass, onShown, 4), composer, 54);
          // flags << 21 & 0xe000000 moves the index argument's change bits 0x70 into the slot of
          // ItemRow's ninth argument, which is itemIndex, so the row can skip when the index is
          // stable.
          ItemRowKt.ItemRow(onItemClick, onItemAction, this.windowSizeClass, stateFlow, entry.items, etag, description, entry.style, itemIndex, isVisible, onEntryAction, onShown, null, false, horizontalPadding, null,
              null, content, null, composer, flags << 21 & 0xe000000, 12582960, 372736);
          if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
          }
        }
        return Unit.INSTANCE;
      }
    }
  }

  /**
   * Lazy-list form: entries list, list state, key builder, size class, two index-aware callbacks,
   * an action handler and the shown callback.
   */
  public ScreenContentLambda7(List state, LazyListState onSelect, LazyListItemsBuilder scope, WindowSizeClass windowSizeClass, Function4 pagerState, Function4 pageLambda, ActionHandler onAction, Function3 onClick) {
    this.kind = 2;
    this.state = state;
    this.onSelect = onSelect;
    this.scope = scope;
    this.windowSizeClass = windowSizeClass;
    this.pagerState = pagerState;
    this.pageLambda = pageLambda;
    this.onAction = onAction;
    this.onClick = onClick;
  }

  /**
   * Contents and bookmarks pager form; the two UI states go into state and scope.
   */
  public ScreenContentLambda7(TocUiState state, WindowSizeClass windowSizeClass, Function2 onSelect, BookmarksUiState scope, Function2 pagerState, ActionHandler onAction, Function3 pageLambda, Function2 onClick) {
    this.kind = 1;
    this.state = state;
    this.windowSizeClass = windowSizeClass;
    this.onSelect = onSelect;
    this.scope = scope;
    this.pagerState = pagerState;
    this.onAction = onAction;
    this.pageLambda = pageLambda;
    this.onClick = onClick;
  }

  /**
   * Profile-creation pager form; pageHandler is cast to ProfileEventHandler here, so another kind
   * of Function0 throws at construction.
   */
  public ScreenContentLambda7(CreateProfileState state, Function0 onSelect, CoroutineScope scope, PagerState pagerState, Function0 pageHandler, WindowSizeClass windowSizeClass, ActionHandler onAction, ActionHandler onClick) {
    this.kind = 0;
    this.state = state;
    this.onSelect = onSelect;
    this.scope = scope;
    this.pagerState = pagerState;
    this.pageLambda = (ProfileEventHandler) pageHandler;
    this.windowSizeClass = windowSizeClass;
    this.onAction = onAction;
    this.onClick = onClick;
  }
}
