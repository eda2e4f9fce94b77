/*
 * A Flow that pairs an upstream source with one extra object. When collected, it wraps the
 * downstream collector in a case-specific collector that carries that object, then collects the
 * source through it. selector picks the pairing and fixes the runtime types that source and
 * viewModel must have. The casts happen inside collect, so a mismatched pair is accepted at
 * construction and fails with ClassCastException only when collection starts. Cases 8 and 9
 * differ: source is a Flow array merged through the kotlinx combine machinery.
 */
package unnamed;

import com.mirarel.nextory.audio.core.playback.AudioPlaybackService;
import com.mirarel.nextory.bookcard.BookCardViewModel;
import com.mirarel.nextory.bookcard.formats.FormatsViewModel;
import com.mirarel.nextory.bookcard.reviews.AllReviewsViewModel;
import com.mirarel.nextory.epub.ui.BaseReaderViewModel;
import com.mirarel.nextory.epub.ui.ReaderViewModel;
import com.mirarel.nextory.home.HomeViewModel;
import com.mirarel.nextory.library.libraryproducts.LibraryProductsViewModel;
import com.mirarel.nextory.library.options.OptionsViewModel;
import com.mirarel.nextory.models.library.LibraryListType;
import com.mirarel.nextory.navigation.error.formatfilters.DestinationFormatFiltersErrorViewModel;
import com.mirarel.nextory.onboarding.OnBoardingViewModel;
import com.mirarel.nextory.player.player.AudioPlayerViewModel;
import com.mirarel.nextory.readingdiary.ReadingDiaryViewModel;
import com.mirarel.nextory.recommendedbooks.RecommendedBooksViewModel;
import com.mirarel.nextory.search.SearchScreenViewModel;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.internal.CombineKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class MappedFlow2 implements Flow {
    // Picks which source/collector pairing collect() uses.
    public final int selector;

    /**
     * The upstream to collect. Its required type depends on selector: a plain Flow, a specific
     * flow class, or a Flow array in cases 8 and 9.
     */
    public final Object source;
    /**
     * The context handed to the wrapping collector or combine transform. Despite its name it is
     * not always a view model: case 6 passes a List, case 7 a Function1 and case 21 a
     * LibraryListType.
     */
    public final Object viewModel;

    /**
     * The arguments are stored unchecked, so s, a and b must match one of the pairings in collect.
     */
    public MappedFlow2(int s, Object a, Object b) {
        this.selector = s;
        this.source = a;
        this.viewModel = b;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        // Values outside 0 to 27, negatives included, fall to the default branch and are treated
        // as a SearchScreenViewModel pairing.
        switch (selector) {

            case 0: {
                Object o = source;
                AllReviewsViewModel viewModel1 = (AllReviewsViewModel) viewModel;
                // A shared flow's collect does not complete normally, so this call keeps running
                // until the collecting coroutine is cancelled.
                Object collect = ((MutableSharedFlow) o).collect(new TaggedFlowCollector(0, collector, viewModel1), continuation);
                // Passing the suspension marker back lets the caller's coroutine suspend and
                // resume later. Returning Unit on the direct path reports that collection finished
                // without suspending. Every branch below follows this rule.
                return (collect == CoroutineSingletons.COROUTINE_SUSPENDED) ? collect : Unit.INSTANCE$KtKotlinData;
            }

            case 1: {
                Object o = source;
                AudioPlaybackService playbackService = (AudioPlaybackService) viewModel;
                // Cases 1 and 2 share PlaybackFlowCollector but differ in its last argument and in
                // the source type. Here source must be a PlaybackSourceFlow; in case 2 any Flow
                // works.
                Object collect = ((PlaybackSourceFlow) o).collect(new PlaybackFlowCollector(collector, playbackService, 0), continuation);
                return (collect == CoroutineSingletons.COROUTINE_SUSPENDED) ? collect : Unit.INSTANCE$KtKotlinData;
            }

            case 2: {
                Object o = source;
                AudioPlaybackService playbackService2 = (AudioPlaybackService) viewModel;
                Object collect = ((Flow) o).collect(new PlaybackFlowCollector(collector, playbackService2, 1), continuation);
                return (collect == CoroutineSingletons.COROUTINE_SUSPENDED) ? collect : Unit.INSTANCE$KtKotlinData;
            }

            case 3: {
                Object o = source;
                AudioPlayerViewModel playerViewModel = (AudioPlayerViewModel) viewModel;
                // source must be a BookReadingFlowMapper, and the collector's last argument is
                // fixed at 1 for this case.
                Object collect = ((BookReadingFlowMapper) o).collect(new AudioPlayerFlowCollector(collector, playerViewModel, 1), continuation);
                return (collect == CoroutineSingletons.COROUTINE_SUSPENDED) ? collect : Unit.INSTANCE$KtKotlinData;
            }

            case 4: {
                Object o = source;
                BaseReaderViewModel baseReaderViewModel = (BaseReaderViewModel) viewModel;
                // The first TaggedFlowCollector argument is not the case number. Cases use tags
                // from 0 to 22 with gaps, so a new case must pass the tag the collector expects
                // rather than its selector value.
                Object collect = ((Flow) o).collect(new TaggedFlowCollector(1, collector, baseReaderViewModel), continuation);
                return (collect == CoroutineSingletons.COROUTINE_SUSPENDED) ? collect : Unit.INSTANCE$KtKotlinData;
            }

            case 5: {
                Object o = source;
                BookCardViewModel bookCardViewModel = (BookCardViewModel) viewModel;
                // As in case 0, collecting this shared flow suspends until cancellation.
                Object collect = ((MutableSharedFlow) o).collect(new TaggedFlowCollector(2, collector, bookCardViewModel), continuation);
                return (collect == CoroutineSingletons.COROUTINE_SUSPENDED) ? collect : Unit.INSTANCE$KtKotlinData;
            }

            case 6: {
                Object o = source;
                // Here the context object must be a List.
                List list = (List) viewModel;
                Object collect = ((Flow) o).collect(new TaggedFlowCollector(3, collector, list), continuation);
                return (collect == CoroutineSingletons.COROUTINE_SUSPENDED) ? collect : Unit.INSTANCE$KtKotlinData;
            }

            case 7: {
                Object o = source;
                // Here the context object must be a Function1.
                Function1 function1 = (Function1) viewModel;
                Object collect = ((Flow) o).collect(new TaggedFlowCollector(4, collector, function1), continuation);
                return (collect == CoroutineSingletons.COROUTINE_SUSPENDED) ? collect : Unit.INSTANCE$KtKotlinData;
            }

            case 8: {
                Object o = source;
                CombinedStateHandler handler = (CombinedStateHandler) viewModel;
                // source must be a Flow array. FlowArrayFactory, built over that same array with
                // mode 1, supplies the array that combineInternal fills with each source's latest
                // value. Combine emits only after every source has emitted at least once, then
                // runs the transform on each new value.
                FlowArrayFactory flowArrayFactory = new FlowArrayFactory((Flow[]) o, 1);
                Continuation noContinuation = (Continuation) null;
                // The transform lambda holds the handler and mode 10 and is built with no
                // continuation. combineInternal supplies a continuation each time it invokes the
                // transform.
                Object collect = CombineKt.combineInternal(collector, (Flow[]) o, flowArrayFactory, new ViewModelFlowLambda(noContinuation, (Object) handler, 10), continuation);
                return (collect == CoroutineSingletons.COROUTINE_SUSPENDED) ? collect : Unit.INSTANCE$KtKotlinData;
            }

            case 9: {
                Object o = source;
                CombinedFlowHandler handler2 = (CombinedFlowHandler) viewModel;
                // This is the same combine path as case 8, with array-factory mode 2, transform
                // mode 11 and a CombinedFlowHandler as context.
                FlowArrayFactory flowArrayFactory2 = new FlowArrayFactory((Flow[]) o, 2);
                Continuation noContinuation2 = (Continuation) null;
                Object collect2 = CombineKt.combineInternal(collector, (Flow[]) o, flowArrayFactory2, new ViewModelFlowLambda(noContinuation2, (Object) handler2, 11), continuation);
                return (collect2 == CoroutineSingletons.COROUTINE_SUSPENDED) ? collect2 : Unit.INSTANCE$KtKotlinData;
            }

            case 10: {
                Object o = source;
                DestinationFormatFiltersErrorViewModel destinationFormatFiltersErrorViewModel = (DestinationFormatFiltersErrorViewModel) viewModel;
                Object collect = ((Flow) o).collect(new TaggedFlowCollector(5, collector, destinationFormatFiltersErrorViewModel), continuation);
                return (collect == CoroutineSingletons.COROUTINE_SUSPENDED) ? collect : Unit.INSTANCE$KtKotlinData;
            }

            case 11: {
                Object o = source;
                EpubPageFragment epubPageFragment = (EpubPageFragment) viewModel;
                // Here the context object is a fragment rather than a view model.
                Object collect = ((Flow) o).collect(new TaggedFlowCollector(9, collector, epubPageFragment), continuation);
                return (collect == CoroutineSingletons.COROUTINE_SUSPENDED) ? collect : Unit.INSTANCE$KtKotlinData;
            }

            case 12: {
                Object o = source;
                MappingOwner mappingOwner = (MappingOwner) viewModel;
                Object collect = ((Flow) o).collect(new TaggedFlowCollector(10, collector, mappingOwner), continuation);
                return (collect == CoroutineSingletons.COROUTINE_SUSPENDED) ? collect : Unit.INSTANCE$KtKotlinData;
            }

            case 13: {
                Object o = source;
                MappingTarget mappingTarget = (MappingTarget) viewModel;
                Object collect = ((Flow) o).collect(new TaggedFlowCollector(11, collector, mappingTarget), continuation);
                return (collect == CoroutineSingletons.COROUTINE_SUSPENDED) ? collect : Unit.INSTANCE$KtKotlinData;
            }

            case 14: {
                Object o = source;
                FormatsViewModel formatsViewModel = (FormatsViewModel) viewModel;
                Object collect = ((Flow) o).collect(new TaggedFlowCollector(12, collector, formatsViewModel), continuation);
                return (collect == CoroutineSingletons.COROUTINE_SUSPENDED) ? collect : Unit.INSTANCE$KtKotlinData;
            }

            case 15: {
                Object o = source;
                HomeViewModel homeViewModel = (HomeViewModel) viewModel;
                // Cases 15 and 16 both use HomeFlowCollector2, with last argument 0 here and 1 in
                // case 16, where source must be a FlowMapperLambda.
                Object collect = ((Flow) o).collect(new HomeFlowCollector2(collector, homeViewModel, 0), continuation);
                return (collect == CoroutineSingletons.COROUTINE_SUSPENDED) ? collect : Unit.INSTANCE$KtKotlinData;
            }

            case 16: {
                Object o = source;
                HomeViewModel homeViewModel2 = (HomeViewModel) viewModel;
                Object collect = ((FlowMapperLambda) o).collect(new HomeFlowCollector2(collector, homeViewModel2, 1), continuation);
                return (collect == CoroutineSingletons.COROUTINE_SUSPENDED) ? collect : Unit.INSTANCE$KtKotlinData;
            }

            case 17: {
                Object o = source;
                LibraryProductsViewModel libraryProductsViewModel = (LibraryProductsViewModel) viewModel;
                Object collect = ((Flow) o).collect(new TaggedFlowCollector(13, collector, libraryProductsViewModel), continuation);
                return (collect == CoroutineSingletons.COROUTINE_SUSPENDED) ? collect : Unit.INSTANCE$KtKotlinData;
            }

            case 18: {
                Object o = source;
                OnBoardingViewModel onBoardingViewModel = (OnBoardingViewModel) viewModel;
                Object collect = ((Flow) o).collect(new TaggedFlowCollector(15, collector, onBoardingViewModel), continuation);
                return (collect == CoroutineSingletons.COROUTINE_SUSPENDED) ? collect : Unit.INSTANCE$KtKotlinData;
            }

            case 19: {
                Object o = source;
                OptionsViewModel optionsViewModel = (OptionsViewModel) viewModel;
                Object collect = ((Flow) o).collect(new TaggedFlowCollector(16, collector, optionsViewModel), continuation);
                return (collect == CoroutineSingletons.COROUTINE_SUSPENDED) ? collect : Unit.INSTANCE$KtKotlinData;
            }

            case 20: {
                Object o = source;
                // The context is cast to SuspendLambda, not just Function2, so only suspend
                // lambdas fit this case.
                SuspendLambda viewModel1 = (SuspendLambda) viewModel;
                // Only case 20 uses the two-argument TaggedFlowCollector constructor, with
                // viewModel treated as a Function2. The secondary constructor below always
                // produces this case.
                Object collect = ((Flow) o).collect(new TaggedFlowCollector(collector, (Function2) viewModel1), continuation);
                return (collect == CoroutineSingletons.COROUTINE_SUSPENDED) ? collect : Unit.INSTANCE$KtKotlinData;
            }

            case 21: {
                Object o = source;
                LibraryListType libraryListType = (LibraryListType) viewModel;
                Object collect = ((Flow) o).collect(new TaggedFlowCollector(18, collector, libraryListType), continuation);
                return (collect == CoroutineSingletons.COROUTINE_SUSPENDED) ? collect : Unit.INSTANCE$KtKotlinData;
            }

            case 22: {
                Object o = source;
                Account2 account2 = (Account2) viewModel;
                // source must be a TransformFlow. The collector type and its mode 3 are fixed for
                // this pairing with an Account2 context.
                Object collect = ((TransformFlow) o).collect(new BannerClosedFlowMapper(collector, account2, 3), continuation);
                return (collect == CoroutineSingletons.COROUTINE_SUSPENDED) ? collect : Unit.INSTANCE$KtKotlinData;
            }

            case 23: {
                Object o = source;
                ChoiceResult choiceResult = (ChoiceResult) viewModel;
                Object collect = ((Flow) o).collect(new TaggedFlowCollector(20, collector, choiceResult), continuation);
                return (collect == CoroutineSingletons.COROUTINE_SUSPENDED) ? collect : Unit.INSTANCE$KtKotlinData;
            }

            case 24: {
                Object o = source;
                ReaderViewModel readerViewModel = (ReaderViewModel) viewModel;
                // source must be a ReaderStateFlow rather than any Flow.
                Object collect = ((ReaderStateFlow) o).collect(new TaggedFlowCollector(21, collector, readerViewModel), continuation);
                return (collect == CoroutineSingletons.COROUTINE_SUSPENDED) ? collect : Unit.INSTANCE$KtKotlinData;
            }

            case 25: {
                Object o = source;
                ReadingDiaryViewModel readingDiaryViewModel = (ReadingDiaryViewModel) viewModel;
                // This is the only case that uses ReadingDiaryFlowCollector; its last argument is
                // 1.
                Object collect = ((Flow) o).collect(new ReadingDiaryFlowCollector(collector, readingDiaryViewModel, 1), continuation);
                return (collect == CoroutineSingletons.COROUTINE_SUSPENDED) ? collect : Unit.INSTANCE$KtKotlinData;
            }

            case 26: {
                Object o = source;
                RecommendedBooksViewModel recommendedBooksViewModel = (RecommendedBooksViewModel) viewModel;
                Object collect = ((Flow) o).collect(new TaggedFlowCollector(22, collector, recommendedBooksViewModel), continuation);
                return (collect == CoroutineSingletons.COROUTINE_SUSPENDED) ? collect : Unit.INSTANCE$KtKotlinData;
            }

            case 27: {
                Object o = source;
                SearchScreenViewModel searchScreenViewModel = (SearchScreenViewModel) viewModel;
                // Case 27 and the default share SearchPageCollector, with last arguments 0 and 1.
                // Here source must be a DownloadsFlowWrapper.
                Object collect = ((DownloadsFlowWrapper) o).collect(new SearchPageCollector(collector, searchScreenViewModel, 0), continuation);
                return (collect == CoroutineSingletons.COROUTINE_SUSPENDED) ? collect : Unit.INSTANCE$KtKotlinData;
            }

            default: {
                Object o = source;
                SearchScreenViewModel searchScreenViewModel2 = (SearchScreenViewModel) viewModel;
                // Reached for selector 28 and for any other unlisted value, so all such values
                // need a SearchScreenViewModel context.
                Object collect = ((Flow) o).collect(new SearchPageCollector(collector, searchScreenViewModel2, 1), continuation);
                return (collect == CoroutineSingletons.COROUTINE_SUSPENDED) ? collect : Unit.INSTANCE$KtKotlinData;
            }
        }
    }

    /**
     * A shortcut for the case 20 pairing. fn is cast to SuspendLambda here, so a Function2 that is
     * not a suspend lambda fails at construction, unlike the other pairings.
     */
    public MappedFlow2(Flow f, Function2 fn) {
        this(20, f, (SuspendLambda) fn);
    }
}
