/*
 * A zero-argument function object that carries one captured value and an index choosing which of
 * 25 jobs invoke runs: cases 0 to 23, plus a default for any other index. Each case casts captured
 * to the type its job needs, so index and captured must be paired correctly at construction or
 * invoke fails with ClassCastException. The jobs range from one-line getters and factories to
 * building serializer arrays, mapping type upper bounds, picking a visible list item, assembling
 * wearable data clients, packing three longs into a BigInteger and decoding an SVG into a bitmap
 * drawable. Any throwable from a case leaves invoke unwrapped and undeclared.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;
import android.app.Application;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.util.Log;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.lifecycle.ViewModelStoreOwner;

import com.google.android.horologist.datalayer.phone.PhoneDataLayerListenerService;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public final class DispatchingLambda2 extends Lambda implements ResultSupplier {
    /**
     * Selects the case in invoke; fixed for the life of the object.
     */
    public final int index;
    /**
     * The single input for every case; its runtime type must match what the chosen case casts it
     * to.
     */
    public final Object captured;

    /**
     * Takes the captured value first and the index second; super(0) declares the function's arity
     * as zero.
     */
    public DispatchingLambda2(Object holder, int arg) {
        super(0);
        this.index = arg;
        this.captured = holder;
    }

    @Override
    public final Object invoke() {
        // One try wraps all cases so checked exceptions, such as those from SVG parsing in case
        // 19, reach the caller through rethrow.
        try {
            // Returned by cases that exist only for a side effect, such as 12 and 23.
            Unit NONE = Unit.INSTANCE;

            switch (this.index) {
                case 0:
                    {
                        ProviderHolder holder0 = (ProviderHolder) captured;
                        // The descriptor map is read through DateConverter.getValue with the first
                        // ENTRIES element; its values are the descriptors resolved below.
                        Iterable iterable = (Iterable) ((Map) DateConverter.getValue(
                                holder0.classDescriptor.properties, ClassDescriptor.ENTRIES[0])).values();
                        ArrayList list = new ArrayList<>();
                        for (Descriptor descriptor : (Iterable<Descriptor>) iterable) {
                            SerializerModule module = (SerializerModule) holder0.components.value;
                            ClassDescriptor classDescriptor = holder0.classDescriptor;
                            // Each descriptor is resolved against the same class descriptor; a
                            // null result means it is left out of the output.
                            ResolvedSerializer serializer = module.resolver.resolve(classDescriptor, descriptor);
                            if (serializer != null) {
                                list.add(serializer);
                            }
                        }
                        // The zero-length array argument makes toArray allocate a Serializer array
                        // of exactly the list's size; no resolved serializers gives an empty
                        // array.
                        return (Serializer[]) CollectionHelpers.toList(list).toArray(new Serializer[0]);
                    }
                case 1:
                    // Wraps the holder's current value in an array.
                    return ArrayUtils.toArray(((ValueHolder) captured).getValue());
                case 2:
                    return new PropertyGetterCallback(((PropertyProvider) captured));
                case 3:
                    return new PropertySetterCallback((MutablePropertyImpl) captured);
                case 4:
                    return new ExtensionPropertyCallback(((ExtensionPropertyProvider) captured));
                case 5:
                    {
                        Iterable upperBounds = ((TypeParameterHolder) captured).descriptor.getUpperBounds();
                        // Presizes the list to the bounds count when it is a collection, otherwise
                        // to 10.
                        int capacity = CollectionsKt.collectionSizeOrDefault(upperBounds, 10);
                        ArrayList list = new ArrayList<>(capacity);
                        for (UpperBound sa : (Iterable<UpperBound>) upperBounds) {
                            // Each upper bound becomes one UpperBoundType with a null second
                            // argument, keeping the bounds' order.
                            list.add(new UpperBoundType(sa, null));
                        }
                        return list;
                    }
                case 6:
                    {
                        ScrollHolder scrollHolder7 = (ScrollHolder) captured;
                        MappedSequence items = ListUtil.map(
                                SequenceUtil.asSequence(scrollHolder7.listState.getLayoutInfo().getVisibleItemsInfo()),
                                ItemInfoMapper.INSTANCE);
                        // Keeps the last visible item whose size fits the threshold
                        Object lastMatch = null;
                        // Items are mapped one at a time through the sequence's transformer, so
                        // only visible items are converted.
                        for (Iterator iterator = items.source.iterator(); iterator.hasNext(); ) {
                            Object mapped = items.transformer.invoke(iterator.next());
                            VisibleItemInfo visibleItem = (VisibleItemInfo) mapped;
                            // The threshold comes from offsetProvider per item, so it can differ
                            // between items; with sizes 100, 200 and 300 against a constant 250,
                            // the item of size 200 is kept.
                            if (visibleItem.getSize() <= ((Number) scrollHolder7.offsetProvider.invoke(scrollHolder7, visibleItem)).intValue()) {
                                lastMatch = mapped;
                            }
                        }
                        // Null when no item is visible or none fits its threshold.
                        return (VisibleItemInfo) lastMatch;
                    }
                case 7:
                    // Returns the captured fragment itself as the result.
                    return (KidsModeDialogFragment) captured;
                case 8:
                    // Delegates to another instance of this class and treats its result as the
                    // store owner.
                    return (ViewModelStoreOwner) ((DispatchingLambda2) captured).invoke();
                case 9:
                    return (ViewModelStoreOwner) ((MenuListFragmentProvider) captured).invoke();
                case 10:
                    return (ViewModelStoreOwner) ((MenuListFragmentProvider) captured).invoke();
                case 11:
                    {
                        ResultSupplier function0 = ((SupertypeSet) captured).supertypesProvider;
                        // Null when no supertypes provider is set; otherwise whatever list the
                        // provider yields.
                        return function0 != null ? (List) function0.invoke() : null;
                    }
                case 12:
                    ((ClearableRegistry) captured).clear();
                    // Returns Unit after clearing the registry.
                    return NONE;
                case 13:
                    {
                        FlingBehavior flingBehavior = (FlingBehavior) captured;
                        ScrollAnimationState scrollAnimationState = null;

                        // Any FlingBehavior that is not a ScrollAnimationState yields null below.
                        if (flingBehavior instanceof ScrollAnimationState)
                            scrollAnimationState = (ScrollAnimationState) flingBehavior;

                        if (scrollAnimationState == null)
                            return null;

                        // Reads the current target index held by the animation state.
                        return (Integer) scrollAnimationState.targetIndex.getValue();
                    }
                case 14:
                    {
                        PhoneDataLayerListenerService phoneDataLayerListenerService = (PhoneDataLayerListenerService) captured;
                        // The coroutine scope is taken from the service's field and must be
                        // non-null before the registry is built.
                        CoroutineScope coroutineScope = phoneDataLayerListenerService.x;
                        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");

                        Constant constant = WearConstants.DEFAULT;
                        WearCodecs wearCodecs = WearCodecs.DEFAULT_SETTINGS;

                        // Three clients share the default codecs and differ only by their int
                        // argument (1, 2, 0); the second one comes from createClient instead.
                        WearableDataClient wearableDataClient = new WearableDataClient(phoneDataLayerListenerService, wearCodecs, 1);
                        WearableDataClient wearableDataClient2 = WearConstants.createClient(phoneDataLayerListenerService);
                        WearableDataClient wearableDataClient3 = new WearableDataClient(phoneDataLayerListenerService, wearCodecs, 2);
                        WearableDataClient wearableDataClient4 = new WearableDataClient(phoneDataLayerListenerService, wearCodecs, 0);

                        // The four clients are passed in the order they were built, followed by
                        // the service's scope.
                        ClientRegistry clientRegistry = new ClientRegistry(wearableDataClient, wearableDataClient2, wearableDataClient3, wearableDataClient4, coroutineScope);

                        RegistryHelper registryHelper = new RegistryHelper(phoneDataLayerListenerService, clientRegistry);

                        return registryHelper;
                    }
                case 15:
                    {
                        ParamHolder paramHolder = (ParamHolder) captured;
                        // Calls the holder's factory with its stored argument and returns the
                        // produced serializer.
                        return (Serializer) ((ArgFunction) paramHolder.factory).invoke(paramHolder.argument);
                    }
                case 16:
                    // Builds the result from the holder's Spec value.
                    return ChapterMath.fromSpec(((Spec) ((Holder) captured).value));
                case 17:
                    {
                        IdResolver idResolver = (IdResolver) captured;
                        // Parses the resolver's own reference and resolves the parsed result
                        // through the same resolver.
                        return idResolver.resolve(Assertions.parseRef(idResolver.reference, null, 3));
                    }
                case 18:
                    // Builds a new query from the captured query's current state.
                    return Query.fromState(((Query) captured).getState());
                case 19:
                    {
                        // Decodes the SVG source and renders it into a bitmap drawable
                        SvgRequest svgRequest = (SvgRequest) captured;
                        // The source is closed on both paths: by closeFinally when parsing fails
                        // and by close at 276 when it succeeds.
                        BufferedSource bufferedSource = svgRequest.imageSource.source();
                        MultiRoleHolder svg;
                        try {
                            svg = MultiRoleHolder.parseSvg(bufferedSource.inputStream());
                        } catch (Throwable e) {
                            // The parse failure is rethrown unchanged; closeFinally gets it as the
                            // cause so a failure while closing does not hide it.
                            try {
                                throw e;
                            } finally {
                                KotlinHelpers.closeFinally(bufferedSource, e);
                            }
                        }
                        bufferedSource.close();
                        // A document without a root element cannot be sized or rendered, so it is
                        // rejected at once.
                        SvgElement root = (SvgRoot) svg.rootElement;
                        if (root == null) {
                            throw new IllegalArgumentException("SVG document is empty");
                        }
                        // The view box stores a minimum corner and extent; RectF needs both
                        // corners, so right and bottom come from maxX and maxY.
                        ViewBox viewBox = root.viewBox;
                        RectF viewBoxRect;
                        if (viewBox == null) {
                            viewBoxRect = null;
                        } else {
                            float left = viewBox.minX;
                            float top = viewBox.minY;
                            float right = viewBox.maxX();
                            float bottom = viewBox.maxY();
                            viewBoxRect = new RectF(left, top, right, bottom);
                        }
                        float width;
                        float height;
                        // The intrinsic size is the view box size only when the request asks for
                        // it and a view box exists; otherwise the document's computed bounds are
                        // used.
                        if (svgRequest.useViewBoundsAsIntrinsicSize && viewBoxRect != null) {
                            width = viewBoxRect.width();
                            height = viewBoxRect.height();
                        } else {
                            if ((SvgRoot) svg.rootElement == null) {
                                throw new IllegalArgumentException("SVG document is empty");
                            }
                            width = svg.getDocumentBounds().width;
                            if ((SvgRoot) svg.rootElement == null) {
                                throw new IllegalArgumentException("SVG document is empty");
                            }
                            height = svg.getDocumentBounds().height;
                        }
                        ImageOptions options = svgRequest.options;
                        ScaleMode scale = options.scale;
                        SizeSpec original = SizeSpec.ORIGINAL;
                        SizeSpec size = options.size;
                        ValuePair targetSize;
                        // For the original size request, any non-positive intrinsic side falls
                        // back to 512: a document of width 0 and height 300 targets 512 by 300.
                        if (Intrinsics.areEqual(size, original)) {
                            float fallbackHeight = height > 0.0F ? height : 512.0F;
                            Float originalWidth = width > 0.0F ? width : 512.0F;
                            Float originalHeight = fallbackHeight;
                            targetSize = new ValuePair(originalWidth, originalHeight);
                        } else {
                            // Any other requested size is converted to pixels with the request's
                            // scale mode.
                            Float sizeWidth = DimensionUtils.toPx(size.width, scale);
                            Float sizeHeight = DimensionUtils.toPx(size.height, scale);
                            targetSize = new ValuePair(sizeWidth, sizeHeight);
                        }
                        float targetWidth = ((Number) targetSize.first).floatValue();
                        float targetHeight = ((Number) targetSize.second).floatValue();
                        int bitmapWidth;
                        int bitmapHeight;
                        // With a known intrinsic size the image keeps its aspect ratio: FIT takes
                        // the smaller ratio, FILL the larger. Intrinsic 100 by 50 with target 200
                        // by 200 gives ratios 2 and 4, so FIT yields 200 by 100 and FILL 400 by
                        // 200.
                        if (width > 0.0F && height > 0.0F) {
                            float widthRatio = targetWidth / width;
                            float heightRatio = targetHeight / height;
                            float multiplier;
                            switch (options.scale) {
                                case FILL:
                                    multiplier = Math.max(widthRatio, heightRatio);
                                    break;
                                case FIT:
                                    multiplier = Math.min(widthRatio, heightRatio);
                                    break;
                                default:
                                    throw new NoWhenBranchMatchedException();
                            }
                            // The int cast truncates, so 133.9 becomes 133.
                            bitmapWidth = (int) (multiplier * width);
                            bitmapHeight = (int) (multiplier * height);
                        } else {
                            // Without a usable intrinsic size the target size is used directly,
                            // rounded to the nearest integer.
                            bitmapWidth = kotlin.math.MathKt.roundToInt(targetWidth);
                            bitmapHeight = kotlin.math.MathKt.roundToInt(targetHeight);
                        }
                        // A view box spanning the intrinsic size is added when the document lacks
                        // one, so the renderer scales the content to the bitmap.
                        if (viewBoxRect == null && width > 0.0F && height > 0.0F) {
                            SvgElement rootElement = (SvgRoot) svg.rootElement;
                            if (rootElement == null) {
                                throw new IllegalArgumentException("SVG document is empty");
                            }
                            rootElement.viewBox = new ViewBox(0.0F, 0.0F, width, height);
                        }
                        SvgRoot widthRoot = (SvgRoot) svg.rootElement;
                        if (widthRoot == null) {
                            throw new IllegalArgumentException("SVG document is empty");
                        }
                        // Setting root width and height to 100% makes them resolve to the full
                        // viewport, which is the canvas size, at 419 and 423.
                        widthRoot.width = LengthParser.parseLength("100%");
                        SvgRoot heightRoot = (SvgRoot) svg.rootElement;
                        if (heightRoot == null) {
                            throw new IllegalArgumentException("SVG document is empty");
                        }
                        heightRoot.height = LengthParser.parseLength("100%");
                        Bitmap.Config config = options.config;
                        // A null config, or HARDWARE on API 26 and above, becomes ARGB_8888,
                        // because a Canvas cannot draw into a hardware bitmap.
                        Bitmap bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight,
                                config == null || Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE
                                        ? Bitmap.Config.ARGB_8888 : config);
                        if (options.parameters.entries.get("coil#css") != null) {
                            throw new ClassCastException();
                        }
                        // The render settings' viewport defaults to the whole canvas when none is
                        // set.
                        Canvas canvas = new Canvas(bitmap);
                        RenderSettings settings = new RenderSettings();
                        CssRuleSet cssRules = settings.css;
                        if (settings.viewPort == null) {
                            float canvasWidth = canvas.getWidth();
                            float canvasHeight = canvas.getHeight();
                            settings.viewPort = new ViewBox(0.0F, 0.0F, canvasWidth, canvasHeight);
                        }
                        SvgRenderer renderer = new SvgRenderer();
                        renderer.canvas = canvas;
                        renderer.document = svg;
                        SvgRoot documentRoot = (SvgRoot) svg.rootElement;
                        if (documentRoot == null) {
                            // With no root the warning is logged, rendering is skipped and the
                            // bitmap is returned as created.
                            Log.w("SVGAndroidRenderer", "Nothing to render. Document is empty.");
                        } else {
                            ViewBox documentViewBox = documentRoot.viewBox;
                            AspectRatio aspectRatio = documentRoot.preserveAspectRatio;
                            int hasCssRules;
                            // Render-time CSS rules are merged into the document only when at
                            // least one exists; a null rule set or null list counts as none.
                            if (cssRules != null) {
                                ArrayList rules = cssRules.rules;
                                if ((rules != null ? rules.size() : 0) > 0) {
                                    hasCssRules = 1;
                                } else {
                                    hasCssRules = 0;
                                }
                            } else {
                                hasCssRules = 0;
                            }
                            if (hasCssRules != 0) {
                                ((CssRuleSet) svg.styleRules).addAll(cssRules);
                            }
                            // Renderer state starts from the default style; viewport and space
                            // preservation are then reset before a copy is pushed as the base of
                            // the state stack.
                            renderer.state = new RendererState();
                            renderer.stateStack = new Stack<>();
                            renderer.updateStyle((RendererState) renderer.state, SvgStyle.defaultStyle());
                            RendererState state = (RendererState) renderer.state;
                            state.viewPort = null;
                            state.spacePreserve = false;
                            ((Stack) renderer.stateStack).push(new RendererState(state));
                            renderer.matrixStack = new Stack<>();
                            renderer.parentStack = new Stack<>();
                            // The root's own space-preservation setting, when present, overrides
                            // the reset value.
                            Boolean spacePreserve = documentRoot.spacePreserve;
                            if (spacePreserve != null) {
                                ((RendererState) renderer.state).spacePreserve = spacePreserve;
                            }
                            // pushState here pairs with popState at 426 so the root render does
                            // not leave its state behind.
                            renderer.pushState();
                            ViewBox initialViewPort = settings.viewPort;
                            // The viewport is copied so resolving the root's width and height does
                            // not alter the settings object.
                            ViewBox viewPort = new ViewBox(initialViewPort);
                            Length rootWidth = documentRoot.width;
                            if (rootWidth != null) {
                                // Lengths resolve against the viewport size; with the 100% set
                                // above the viewport keeps the canvas width and height.
                                viewPort.width = rootWidth.toPixels(renderer, viewPort.width);
                            }
                            Length rootHeight = documentRoot.height;
                            if (rootHeight != null) {
                                viewPort.height = rootHeight.toPixels(renderer, viewPort.height);
                            }
                            renderer.render(documentRoot, viewPort, documentViewBox, aspectRatio);
                            renderer.popState();
                            int addedCssRules;
                            // The same test as before the render, so cleanup runs only when rules
                            // were merged.
                            if (cssRules != null) {
                                ArrayList rules = cssRules.rules;
                                if ((rules != null ? rules.size() : 0) > 0) {
                                    addedCssRules = 1;
                                } else {
                                    addedCssRules = 0;
                                }
                            } else {
                                addedCssRules = 0;
                            }
                            if (addedCssRules != 0) {
                                // Removes the rules that were added for this render only
                                RuleSource source = RuleSource.RenderOptions;
                                ArrayList documentRules = ((CssRuleSet) svg.styleRules).rules;
                                if (documentRules != null) {
                                    Iterator iterator = documentRules.iterator();
                                    while (iterator.hasNext()) {
                                        // Compares sources by identity, so only rules tagged with
                                        // this source are removed and the document's own rules
                                        // stay.
                                        if (((CssRule) iterator.next()).source == source) {
                                            iterator.remove();
                                        }
                                    }
                                }
                            }
                        }
                        Resources resources = options.context.getResources();
                        // The drawable wraps the bitmap with the context's resources.
                        BitmapDrawable drawable = new BitmapDrawable(resources, bitmap);
                        return new DecodeResult(drawable, true);
                    }
                case 20:
                    // Produces an error type whose detail text is the captured holder's toString.
                    return ErrorTypes.createErrorType(
                            ErrorCode.CANNOT_COMPUTE_ERASED_BOUND,
                            ((MultiRoleHolder) captured).toString()
                    );
                case 21:
                    // Returns the list currently held by the state.
                    return (List) ((StateHolder) captured).items.getValue();
                case 22:
                    {
                        LongTriple longTriple = (LongTriple) captured;
                        // Packs the three values as first·2^64 + second·2^32 + third when second
                        // and third lie in 0..2^32−1: 1, 2, 3 gives 18446744082299486211. A
                        // negative BigInteger sets every higher bit under or, so parts outside
                        // that range overlap.
                        return BigInteger.valueOf(longTriple.first)
                                .shiftLeft(32).or(BigInteger.valueOf(longTriple.second))
                                .shiftLeft(32).or(BigInteger.valueOf(longTriple.third));
                    }
                case 23:
                    // Initializes with the Application held as the proxy's target; returns Unit.
                    ApplicationInitializer.initialize((Application) ((ActivityCallbacksProxy) captured).target);
                    return NONE;
                default:
                    // Any index not matched above yields an array of nulls with one slot per flow.
                    return new ChatAttachment[((Flow[]) captured).length];
            }
        } catch (Throwable throwable) {
            // rethrow always throws; its RuntimeException return type lets this line be a throw
            // statement so the method needs no return after the catch.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic erasure removes this cast, so the original throwable is thrown as-is without
        // wrapping or a throws clause.
        throw (T) thrown;
    }
}
