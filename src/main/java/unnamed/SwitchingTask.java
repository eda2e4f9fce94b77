/*
 * Zero-argument function whose invoke() runs one job chosen by kind, using first and second as
 * that job's two inputs cast to the types it needs. The jobs include loading annotations and
 * resolving them, decoding an image drawable, building or looking up descriptors and types,
 * finding a function by JVM signature, turning type arguments into projections, hooking focus
 * changes, formatting an annotation as text, removing a state listener, running work-database
 * transactions followed by scheduling, and registering a window-layout listener. A kind with no
 * case of its own runs the default registration job. Every throwable raised inside invoke()
 * reaches the caller unchanged through rethrowUnchecked, checked ones included.
 */
package unnamed;

import kotlin.LazyKt;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.graphics.ImageDecoder;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.room.RoomDatabase;
import androidx.work.impl.WorkDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.LazyThreadSafetyMode;

/**
 * Zero-argument function whose work is selected by {@code kind}.
 */
public final class SwitchingTask extends Lambda implements Function0 {
    /**
     * Chooses the case in invoke(); set once and never changed, and any value without a case of
     * its own goes to the default branch.
     */
    public final int kind;
    /**
     * Input for the selected job; its expected type depends on kind, and a mismatched object fails
     * with ClassCastException when it is cast.
     */
    public final Object first;
    /**
     * Second input, also typed per kind; for kind 15 it is the optional factory and may be null.
     */
    public final Object second;

    public SwitchingTask(int kind, Object first, Object second) {
        // Arity 0 matches Function0.
        super(0);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // Wraps every case, so any failure, including a failed cast, leaves through
        // rethrowUnchecked.
        try {
            switch (kind) {
                case 7: {
                    ClassMemberOwner owner = (ClassMemberOwner) first;
                    AnnotationLoader loader = owner.context.components.annotationLoader;
                    ProtoMember member = (ProtoMember) second;
                    // Loads the member's annotations from the owner's container and returns them
                    // as a list.
                    return CollectionUtils2.toList(loader.loadAnnotations(owner.container, member));
                }
                case 8: {
                    // Holds the decoder so the finally block can close it; the decode action
                    // receives this holder.
                    final CoroutineScope2 log = new CoroutineScope2();
                    ImageInput imageInput = (ImageInput) first;
                    DecodeSource source = imageInput.body;

                    // The content is checked for compressed image data only when the input is
                    // marked as needing a buffer.
                    if (imageInput.requiresBuffer) {
                        ByteInput bufferedSource = source.source();
                        // Peeks at the leading bytes without consuming them; a match with either
                        // magic sequence sends the data through a SourceAdapter.
                        if (bufferedSource.rangeEquals(0L, MagicBytes.GZIP_WEBP) || bufferedSource.rangeEquals(0L, MagicBytes.GZIP_PNG)) {

                            Object adapter = SourceAdapter.INSTANCE;
                            // A fresh source is taken for wrapping instead of reusing the one that
                            // was peeked.
                            bufferedSource = source.source();

                            BufferedByteInput nonBlockingSource = InstanceUtils.wrap(new SourceAdapter(bufferedSource));
                            Context context = imageInput.holder.context;
                            ContextProvider contextProvider = new ContextProvider(context, 2);
                            // From here on, source refers to the wrapped source, and that one is
                            // what gets decoded and closed.
                            source = new ImageSourceImpl(nonBlockingSource, contextProvider, null);
                        }
                    }

                    try {
                        ImageDecoder.Source source1 = ImageInput.createSource(imageInput, source);
                        FlagHolder2 immediate = (FlagHolder2) second;
                        ImageDecodeAction action = new ImageDecodeAction(log, imageInput, immediate);

                        // The action is the header-decoded listener, which runs before pixels are
                        // decoded and can record the decoder in log.
                        Drawable drawable = ImageDecoder.decodeDrawable(source1, action);
                        Intrinsics.checkNotNullExpressionValue(drawable, "crossinline action: Imag\u2026ction(info, source)\n    }");
                        return drawable;
                    } finally {
                        ImageDecoder decoder = (ImageDecoder) log.decoder;
                        if (decoder != null) {
                            decoder.close();
                        }
                        source.close();
                    }
                }
                case 9: {
                    // Finds the built-in class by fully qualified name in the module's built-ins
                    // and returns its default type.
                    AnnotatedKotlinType type = ((ModuleContext) ((ReadingRepository) first).context).module.builtIns
                            .findClass(((FqNameHolder) second).fqName).getDefaultType();
                    Intrinsics.checkNotNullExpressionValue(type, "c.module.builtIns.getBui\u2026qName(fqName).defaultType");
                    return type;
                }
                case 10: {
                    ClassDescriptorBuilder builder = (ClassDescriptorBuilder) first;
                    Function1 builtInsProvider = builder.builtInsProvider;
                    ModuleDescriptorRef module = builder.module;
                    // The package fragment provider comes from calling the builder's function with
                    // the module.
                    Store packageFragmentProvider = (Store) builtInsProvider.invoke(module);
                    SlotKey name = ClassDescriptorBuilder.KEY;
                    ModalityVariant modality = ModalityVariant.ABSTRACT;
                    DescriptorKind kind2 = DescriptorKind.INTERFACE;
                    List anyType = Assertions.singletonList(module.builtIns.getAnyType());
                    BaseLoader containerSource = (BaseLoader) second;
                    // Builds an abstract interface named by KEY whose only supertype is Any, with
                    // second as its container source.
                    BuiltClassDescriptor serializableDescriptor =
                            new BuiltClassDescriptor(
                                    packageFragmentProvider,
                                    name,
                                    modality,
                                    kind2,
                                    anyType,
                                    containerSource);
                    // The descriptor must be initialized after construction; this passes the
                    // constructor action, an empty set and null.
                    serializableDescriptor.initialize(
                            new ConstructorAction(containerSource, serializableDescriptor), EmptySetValue.INSTANCE, null);

                    return serializableDescriptor;
                }
                case 11: {
                    Object key = BuiltInsPackageFragment.KEY;
                    BuiltInsPackage builtInsPackage = (BuiltInsPackage) first;
                    ModuleDescriptorRef builtInsModule = builtInsPackage._getModule();
                    Intrinsics.checkNotNullExpressionValue(builtInsModule, "builtInsModule");

                    // The lambda uses selector 29 and captures the package.
                    ProviderLambda providerLambda = new ProviderLambda(builtInsPackage, 29);

                    BaseLoader containerSource = (BaseLoader) second;

                    // Combines the built-ins module, the container source in second and the
                    // provider lambda into a fragment.
                    return new BuiltInsPackageFragment(builtInsModule, containerSource, providerLambda);
                }
                case 12: {
                    BuiltInsPackageFragment target = (BuiltInsPackageFragment) first;
                    ModuleDescriptorRef module2 = target.getSettings().module;

                    ClassDescriptorBuilder.companion.getClass();
                    SlotScope slot = ClassDescriptorBuilder.CLASS_ID;

                    Object stringSerializer = BookAccessChecker.STRING_SERIALIZER;
                    ModuleDescriptorRef builtInsModule = target.getSettings().module;
                    BaseLoader annotations = (BaseLoader) second;
                    // The checker is built from second and the module taken from the fragment's
                    // settings.
                    BookAccessChecker builtins = new BookAccessChecker(annotations, builtInsModule);

                    // Looks up CLASS_ID in the module with the checker and returns that class's
                    // default type.
                    return DescriptorLookup.findClass(module2, slot, builtins).getDefaultType();
                }
                case 13: {
                    ClassResolver pkg = (ClassResolver) first;
                    Object companion = ClassResolver.COMPANION;
                    ReadingRepository parent = pkg.repository;
                    ModuleContext parentContext = (ModuleContext) parent.context;

                    // Copies every component of the parent context into a new context, so the
                    // result shares the parent's loader, resolvers and settings.
                    ModuleContext relative = new ModuleContext(
                            parentContext.loader,
                            parentContext.packageRegistry,
                            parentContext.classFinder,
                            parentContext.descriptorResolver,
                            parentContext.signaturePropagator,
                            parentContext.errorReporter,
                            parentContext.resolverCache,
                            parentContext.propertyEvaluator,
                            parentContext.samResolver,
                            parentContext.sourceFactory,
                            parentContext.moduleClassResolver,
                            parentContext.partProvider,
                            parentContext.loopChecker,
                            parentContext.module,
                            parentContext.reflectionTypes,
                            parentContext.annotationResolver,
                            parentContext.signatureEnhancement,
                            parentContext.classesTracker,
                            parentContext.settings,
                            parentContext.typeChecker,
                            parentContext.enhancementState,
                            parentContext.moduleResolver);

                    // The new repository reuses the parent's class data, so the only input that
                    // differs from the parent is the type parameter resolver passed below.
                    ReadingRepository newContext = new ReadingRepository(
                            relative,
                            (ClassDataHolder2) parent.classDataHolder,
                            (LazySerializer) parent.classData);

                    Store containing = pkg.getContainingDeclaration();
                    Intrinsics.checkNotNullExpressionValue(containing, "containingDeclaration");
                    ContainingScope typeParameterResolver = (ContainingScope) second;
                    // Keeps the containing declaration and scope info, and takes the resolver from
                    // second.
                    return new ClassResolver(newContext, containing,
                            pkg.scopeInfo, typeParameterResolver);
                }
                case 14: {
                    SignatureHolder holder = (SignatureHolder) first;
                    MemberContainer scope = holder.container;
                    scope.getClass();
                    String name = (String) second;
                    String signature = holder.signature;
                    Intrinsics.checkNotNullParameter(signature, "signature");
                    // Constructors are looked up under the special name "<init>"
                    Iterable candidates = (Iterable) (name.equals("<init>")
                            ? CollectionUtils2.toList((Iterable) scope.getConstructors())
                            : scope.getFunctions(SlotKey.of(name)));
                    ArrayList matches = new ArrayList<>();
                    // A candidate counts as a match only when its mapped JVM signature string
                    // equals the requested signature exactly.
                    for (Object candidate : candidates) {
                        if (Intrinsics.areEqual(SignatureMapper.map((FunctionMember) candidate).asString(), signature)) {
                            matches.add(candidate);
                        }
                    }
                    // Both no match and several matches fail; for example, a name with no
                    // candidates produces a message ending in "no members found".
                    if (matches.size() != 1) {
                        // Lists every candidate, not only matching ones, one per line, so the
                        // error shows what was available.
                        String members = CollectionUtils2.joinToString(candidates, "\n", null, null, DescriptorRenderers.RENDER, 30);
                        String message = TextBuilders.concat("Function '", name, "' (JVM signature: ", signature, ") not resolved in ").append(scope)
                                .append(':').append(members.length() == 0 ? " no members found" : "\n".concat(members))
                                .toString();
                        throw new ResolutionError(message);
                    }
                    // The size check above guarantees that exactly one element remains here.
                    return (FunctionMember) CollectionUtils2.single(matches);
                }
                case 15: {
                    int index = 0;
                    TypeParameterOwner owner = (TypeParameterOwner) first;
                    List arguments = owner.type.getArguments();
                    Object result;
                    // No type arguments gives a shared empty list, and no lazy value or new list
                    // is created.
                    if (arguments.isEmpty()) {
                        result = EmptyListValue.INSTANCE;
                    } else {
                        // PUBLICATION mode may compute the value on several threads at once, but
                        // only the first result is kept and shared.
                        LazySerializer parameterTypes = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ArgumentsLambda(owner, 0));
                        ArrayList projections = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arguments, 10));
                        for (Object element : arguments) {
                            int nextIndex = index + 1;
                            // index is incremented once per element, so a negative value means the
                            // int overflowed, and that is reported as an error.
                            if (index < 0) {
                                IndexChecks.throwIndexOverflow();
                                throw null;
                            }
                            TypeArgument argument = (TypeArgument) element;
                            TypeArgumentProjection projection;
                            // Star arguments map straight to STAR and carry no type or variance.
                            if (argument.isStar()) {
                                projection = TypeArgumentProjection.STAR;
                            } else {
                                Object companion = TypeParameterOwner.COMPANION;
                                TypeRef argumentType = argument.getType();
                                Intrinsics.checkNotNullExpressionValue(argumentType, "typeProjection.type");
                                // The per-argument lambda exists only when a factory was given;
                                // without one the argument owners get null.
                                ArgumentTypeLambda typeLambda = (Lambda) second == null ? null : new ArgumentTypeLambda(owner, index, parameterTypes);
                                TypeParameterOwner argumentOwner = new TypeParameterOwner(argumentType, typeLambda);
                                VarianceKind variance = argument.getKind();
                                // Variance chooses the projection: invariant goes through
                                // invariantOf, in and out wrap the owner with IN or OUT, and any
                                // other value throws.
                                switch (variance) {
                                    case INVARIANT: {
                                        TypeArgumentProjection star = TypeArgumentProjection.STAR;
                                        projection = ConfirmDialog.invariantOf(argumentOwner);
                                        break;
                                    }
                                    case IN_VARIANCE: {
                                        Object star = TypeArgumentProjection.STAR;
                                        ProjectionVariance in = ProjectionVariance.IN;
                                        projection = new TypeArgumentProjection(in, argumentOwner);
                                        break;
                                    }
                                    case OUT_VARIANCE: {
                                        Object star = TypeArgumentProjection.STAR;
                                        ProjectionVariance out = ProjectionVariance.OUT;
                                        projection = new TypeArgumentProjection(out, argumentOwner);
                                        break;
                                    }
                                    default:
                                        throw new NoWhenBranchMatchedException();
                                }
                            }
                            projections.add(projection);
                            // The index advances for star arguments too, so it always equals the
                            // argument's position in the list.
                            index = nextIndex;
                        }
                        result = projections;
                    }
                    return result;
                }
                case 16: {
                    Object companion = ClassMemberBuilder.COMPANION;
                    ReadingRepository repository = ((ClassMemberHolder) first).repository;
                    MemberSource classProto = (MemberSource) second;
                    // Pairs the holder's repository with the class member source in second.
                    return new ClassMemberBuilder(repository, classProto);
                }
                case 17: {
                    PackageRegistry book = ((ModuleContext) ((ReadingRepository) first).context).packageRegistry;
                    QueryRequest queryRequest = ((PackageHolder) second).module.fqName;
                    book.getClass();
                    // Only checks that the package name is non-null; the case then returns null
                    // whatever the input.
                    Intrinsics.checkNotNullParameter(queryRequest, "packageFqName");
                    return null;
                }
                case 18:
                    // Calls the holder's factory and binds the resulting object to first,
                    // returning what bind returns.
                    return ((Owner) first).bind(
                            (Keyed) ((Function0) ((NodeHolder) second).factory).invoke());
                case 19: {
                    Iterable iterable = (List) ((LazySerializer) ((SupertypeSet) first).supertypes).getValue();
                    // A supertypes value of null is treated as an empty list, so the result is
                    // empty rather than a failure.
                    if (iterable == null) {
                        iterable = EmptyListValue.INSTANCE;
                    }
                    ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (RemoteStore child : (Iterable<RemoteStore>) iterable) {
                        // Each supertype is re-owned by second, keeping the original order.
                        items.add(child.withOwner((Owner) second));
                    }
                    return items;
                }
                case 0: {
                    final FocusHook hook = (FocusHook) first;

                    InputMethodManager manager = hook.inputMethodManager;
                    Field focusedField = hook.focusField;
                    Method finishMethod = hook.focusMethod;

                    Field view = hook.imeField;
                    // The listener gets the input method manager along with the reflective field
                    // and method handles stored on the hook.
                    FocusChangeListener listener = new FocusChangeListener(manager, view, focusedField, finishMethod);

                    Window window = ((Activity) second).getWindow();
                    // Each step from window to root view is checked before it is used.
                    NullChecks.checkResult(window, "activity.window");
                    View decorView = window.getDecorView();
                    NullChecks.checkResult(decorView, "activity.window.decorView");
                    View rootView = decorView.getRootView();
                    NullChecks.checkResult(rootView, "rootView");
                    // Listening on the root view's tree observer reports focus changes anywhere in
                    // the activity's window.
                    rootView.getViewTreeObserver().addOnGlobalFocusChangeListener(listener);
                    return Unit.INSTANCE;
                }
                case 1: {
                    final StringBuilder builder = new StringBuilder();
                    builder.append('@');

                    builder.append(((Class) first).getCanonicalName());
                    String anInterface;
                    // Output is "@", the canonical class name, then the map entries in parentheses
                    // separated by ", "; two entries give "@Name(e1, e2)", with each entry
                    // rendered by FORMATTER.
                    CollectionUtils2.appendJoined((Iterable) ((Map) second).entrySet(), builder, ", ", "(", ")", ServiceKeys.FORMATTER, 48);

                    anInterface = builder.toString();
                    Intrinsics.checkNotNullExpressionValue(anInterface, "StringBuilder().apply(builderAction).toString()");

                    return anInterface;
                }
                case 2: {
                    ListenerTracker tracker = ((StateManager) first).tracker;
                    StateListener listener = (StateListener) second;
                    tracker.getClass();
                    // Holding the tracker's lock keeps the removal and the emptiness check
                    // together, so another thread cannot add a listener between them.
                    synchronized (tracker.lock) {
                        // Tracking stops once the last listener is gone
                        if (tracker.listeners.remove(listener) && tracker.listeners.isEmpty()) {
                            tracker.stopTracking();
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    final WorkManagerCore workManagerImpl = (WorkManagerCore) first;

                    RoomDatabase workDatabase = workManagerImpl.workDatabase;
                    Intrinsics.checkNotNullExpressionValue(workDatabase, "workManagerImpl.workDatabase");

                    final UUID uuid = (UUID) second;

                    // The work for this id runs inside one database transaction.
                    workDatabase.runInTransaction(new TransactionRunnable(12, workManagerImpl, uuid));

                    // Scheduling runs only after the transaction has returned, so the schedulers
                    // work from the updated database.
                    SchedulerSupport.schedule(workManagerImpl.configuration, workManagerImpl.workDatabase, workManagerImpl.schedulers);

                    return Unit.INSTANCE;
                }
                case 4: {
                    final WorkManagerCore workManagerImpl = (WorkManagerCore) first;

                    WorkDatabase workDatabase = workManagerImpl.workDatabase;
                    Intrinsics.checkNotNullExpressionValue(workDatabase, "workManagerImpl.workDatabase");

                    final String str = (String) second;

                    // Same pattern as the id-based case, but the work is keyed by the string in
                    // second.
                    workDatabase.runInTransaction(new StringTransactionRunnable(workDatabase, str, workManagerImpl, 1));

                    SchedulerSupport.schedule(workManagerImpl.configuration, workManagerImpl.workDatabase, workManagerImpl.schedulers);
                    return Unit.INSTANCE;
                }
                case 5: {
                    AnnotationList additionalAnnotations = ((MessageSource) second).getAnnotations();
                    ReadingRepository parent = (ReadingRepository) first;

                    Intrinsics.checkNotNullParameter(parent, "<this>");
                    Intrinsics.checkNotNullParameter(additionalAnnotations, "additionalAnnotations");

                    AnnotationResolver resolver = ((ModuleContext) parent.context).annotationResolver;
                    ElementDefaults classDescriptor = (ElementDefaults) ((LazySerializer) parent.descriptor).getValue();

                    // Resolves the annotations taken from the message source against the
                    // repository's lazily computed class descriptor.
                    return resolver.resolve(classDescriptor, additionalAnnotations);
                }
                case 6: {
                    ReadingRepository parent = (ReadingRepository) first;

                    Intrinsics.checkNotNullParameter(parent, "<this>");
                    final AnnotationList additionalAnnotations = (AnnotationList) second;
                    Intrinsics.checkNotNullParameter(additionalAnnotations, "additionalAnnotations");

                    AnnotationResolver classResolver = ((ModuleContext) parent.context).annotationResolver;
                    ElementDefaults serializableClassDescriptor = (ElementDefaults) ((LazySerializer) parent.descriptor).getValue();

                    // Same as the previous case, except the annotation list is second itself.
                    return classResolver.resolve(serializableClassDescriptor, additionalAnnotations);
                }
                case 20:
                    // Runs the task against the work database in second and returns its result.
                    return ((WorkDatabaseTask) first).invoke((WorkDatabase) second);
                case 21: {
                    Object companion = TypeAliasConstructor.COMPANION;

                    TypeAliasConstructor impl = (TypeAliasConstructor) first;
                    BaseLoader storage = impl.storage;
                    ConstructorDecl constructor = (ConstructorDecl) second;
                    AnnotationList annotations = ((AnnotatedBase) constructor).getAnnotations();
                    // second is used both as the constructor declaration and as the descriptor
                    // that kind and receivers are copied from.
                    FunctionDescriptorBase copyFrom = (FunctionDescriptorBase) second;
                    DeclarationKind declarationKind = copyFrom.getKind();
                    Intrinsics.checkNotNullExpressionValue(declarationKind, "underlyingConstructorDescriptor.kind");
                    AliasDeclaration alias = impl.aliasDeclaration;
                    SourceRef source = alias.getSource();
                    Intrinsics.checkNotNullExpressionValue(source, "typeAliasDescriptor.source");
                    // The new constructor is created before the check below; if that check fails,
                    // this object is discarded and null is returned.
                    FunctionDescriptorBase newConstructor = new TypeAliasConstructor(
                            storage,
                            impl.aliasDeclaration,
                            constructor,
                            impl,
                            annotations,
                            declarationKind,
                            source
                    );

                    companion.getClass();
                    TypeWrapper encoders;
                    // An alias with no class descriptor yields no substitution, so the case
                    // returns null.
                    if (alias.getClassDescriptor() == null) {
                        encoders = null;
                    } else {
                        encoders = TypeWrapper.wrap(alias.getExpandedType());
                    }

                    FunctionDescriptorBase builder = null;
                    if (encoders != null) {
                        ReceiverParameter dispatchReceiver = copyFrom.dispatchReceiver;
                        // The dispatch receiver, if there is one, and every context receiver are
                        // rewritten through the expanded type's substitution.
                        ReceiverParameter expandedParams = dispatchReceiver != null ? dispatchReceiver
                                .substitute(encoders) : null;
                        Iterable iterable = copyFrom.getContextReceiverParameters();
                        Intrinsics.checkNotNullExpressionValue(iterable,
                                "underlyingConstructorDes\u2026contextReceiverParameters");

                        ArrayList collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));

                        for (ReceiverParameter it : (Iterable<ReceiverParameter>) iterable) {
                            ReceiverParameter receiverParameter = it.substitute(encoders);

                            collection.add(receiverParameter);
                        }

                        List typeParams = alias.getTypeParameters();

                        List valueParameters = impl.getValueParameters();

                        TypeRef returnType = impl.returnType;
                        // The return type must already be set on impl; if it is null this throws.
                        Intrinsics.checkNotNull(returnType);

                        // Initialized with the alias's type parameters, impl's value parameters,
                        // FINAL modality and the alias's visibility.
                        newConstructor.initialize(
                                null,
                                expandedParams,
                                collection,
                                typeParams,
                                valueParameters,
                                returnType,
                                ModalityVariant.FINAL,
                                alias.visibility
                        );
                        builder = newConstructor;
                    }

                    return builder;
                }
                case 22: {
                    ListContext context = ((ListContextHolder) first).context;
                    // Resolves the request within the holder's scope using the module's resolver.
                    return context.module
                            .resolver
                            .resolve((QueryRequest2) second, context.scope);
                }
                default:
                    ((WindowLayoutRegistry) ((DispatcherHolder) first).registry).register((WindowLayoutInfoListener) second);
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // The throw keyword is never reached, because rethrowUnchecked always throws first; it
            // only lets the compiler see that this path ends.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Shortcut for the type-argument job: it sets kind to 15 with the owner and an optional
     * factory.
     */
    public SwitchingTask(TypeParameterOwner owner, Function0 factory) {
        super(0);
        this.kind = 15;
        this.first = owner;
        // A non-null factory must be a Lambda, or this cast throws.
        this.second = (Lambda) factory;
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased and checks nothing, so the original throwable propagates
        // unchanged.
        throw (T) thrown;
    }
}
