package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import androidx.activity.result.ActivityResult;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

// Holds several lambda bodies; caseId selects the one that runs.
public final class SliderEventReporter extends Lambda implements Function1 {
   public final int caseId;
   public final Object owner;
   public final Object source;

   public SliderEventReporter(int caseId, Object owner, Object source) {
      super(1);
      this.caseId = caseId;
      this.owner = owner;
      this.source = source;
   }

   @Override
   public final Object invoke(Object arg) {
      switch (this.caseId) {
         // In cases of this shape the item is fetched only so a bad index throws. getClass() only
         // null-checks owner, and the case always returns null.
         case 0: {
            int index = ((Number)arg).intValue();
            ((ArrayList)this.source).get(index);
            ((ListContentType)this.owner).getClass();
            return null;
         }
         case 1: {
            int index = ((Number)arg).intValue();
            ((List)this.source).get(index);
            ((RowContentType)this.owner).getClass();
            return null;
         }
         case 2: {
            int index = ((Number)arg).intValue();
            ((ArrayList)this.source).get(index);
            ((GridContentType)this.owner).getClass();
            return null;
         }
         // Returns just the declaration if its name matches. Otherwise it returns the resolver's
         // functions followed by its properties.
         case 3: {
            SlotKey accessorName = (SlotKey)arg;
            Intrinsics.checkNotNullParameter(accessorName, "accessorName");
            NamedDeclaration declaration = (NamedMember)this.owner;
            List list;
            if (Intrinsics.areEqual(declaration.getName_2(), accessorName)) {
               list = CollectionUtils.listOf(declaration);
            } else {
               ClassResolverContext resolver = (ClassResolverContext)this.source;
               list = ListUtils.concatLists(ClassResolverContext.getFunctions(resolver, accessorName), ClassResolverContext.getProperties(resolver, accessorName));
            }

            return list;
         }
         case 4: {
            SlotKey name = (SlotKey)arg;
            Intrinsics.checkNotNullParameter(name, "name");
            ClassResolverContext resolver = (ClassResolverContext)this.owner;
            // Name kinds are checked in a fixed order: class names first, then object names, then
            // field members. A name in both sets is treated as a class.
            boolean isClassName = ((Set)resolver.classNames.invoke()).contains(name);
            TextAndImageBuilder context = (TextAndImageBuilder)this.source;
            ClassSymbol result = null;
            ClassSymbol ownerDescriptor = resolver.classDescriptor;
            if (isClassName) {
               ResolutionContext components = (ResolutionContext)context.dispatcher;
               SlotScope ownerId = SymbolUtils.getClassId(ownerDescriptor);
               Intrinsics.checkNotNull(ownerId);
               SlotScope classId = ownerId.createNestedClassId(name);
               ClassFinder classFinder = components.classLoaderHolder;
               classFinder.getClass();
               QualifiedName packageName = classId.getPackageFqName();
               Intrinsics.checkNotNullExpressionValue(packageName, "classId.packageFqName");
               // Builds the binary name. For package a.b and nested Outer.Inner this gives
               // "a.b.Outer$Inner". In the root package the package prefix is left off.
               String relativeName = StringUtils.replace(classId.getRelativeClassName().asString(), '.', '$');
               String binaryName = !packageName.isRoot() ? packageName.asString() + "." + relativeName : relativeName;
               // If the class cannot be loaded, result stays null.
               Class loadedClass = ClassLookupResult.tryLoadClass(classFinder.classLoader, binaryName);
               JavaClassHolder javaClass;
               if (loadedClass != null) {
                  javaClass = new JavaClassHolder(loadedClass);
               } else {
                  javaClass = null;
               }

               if (javaClass != null) {
                  JavaClassSymbol symbol = new JavaClassSymbol(context, ownerDescriptor, javaClass, null);
                  ((ResolutionContext)context.dispatcher).resolverCache.getClass();
                  result = symbol;
               }
            } else if (((Set)resolver.objectNames.invoke()).contains(name)) {
               // Nothing is added to the builder here, so generated is empty and result stays
               // null.
               MutableListBuilder builder = CollectionUtils.newListBuilder();
               ((MultiTypeHelper)((ResolutionContext)context.dispatcher).typeHelper).getClass();
               Intrinsics.checkNotNullParameter(context, "_context_receiver_0");
               Intrinsics.checkNotNullParameter(ownerDescriptor, "thisDescriptor");
               Intrinsics.checkNotNullParameter(name, "name");
               List generated = CollectionUtils.build(builder);
               int size = generated.size();
               // One generated class is returned. More than one is treated as an error.
               if (size != 0) {
                  if (size != 1) {
                     String message = ("Multiple classes with same name are generated: " + generated).toString();
                     throw new IllegalStateException(message);
                  }

                  result = (ClassSymbol)ListUtils.single(generated);
               }
            } else {
               // A name that is in neither set and has no field member yields null.
               FieldMember member = (FieldMember)((Map)resolver.fieldMembers.invoke()).get(name);
               if (member != null) {
                  BaseLoader loader = ((ResolutionContext)context.dispatcher).loader;
                  ClassLambda lambda = new ClassLambda(resolver, 2);
                  loader.getClass();
                  LoaderBinding binding = new LoaderBinding(loader, lambda, 0);
                  ResolutionContext components = (ResolutionContext)context.dispatcher;
                  BaseLoader componentLoader = components.loader;
                  LazyAnnotations annotations = CategoryMapper.mapAnnotations(context, member);
                  JavaElementWrapper element = components.javaElementFactory.wrap(member);
                  result = ClassFactory.create(componentLoader, resolver.classDescriptor, name, binding, annotations, element);
               }
            }

            return result;
         }
         // Resolves a class in this package, preferring a Kotlin class and falling back to a plain
         // Java class.
         case 5: {
            ClassRequest request = (ClassRequest)arg;
            Intrinsics.checkNotNullParameter(request, "request");
            ClassLookupHelper helper = (ClassLookupHelper)this.owner;
            QualifiedName packageName = helper.packageView.fqName;
            SlotKey name = request.name;
            SlotScope classId = new SlotScope(packageName, name);
            TextAndImageBuilder context = (TextAndImageBuilder)this.source;
            Object found = null;
            ResolutionContext components = (ResolutionContext)context.dispatcher;
            JavaClassHolder javaClass = request.javaClass;
            ValueHolder lookup;
            // A given Java class is loaded by its own fully qualified name. Without one, the
            // lookup goes by the class id built from the package and the requested name.
            if (javaClass != null) {
               MetadataVersion version = ClassLookupHelper.getMetadataVersion(helper);
               BinaryClassFinder classFinder = components.classHeadFinder;
               classFinder.getClass();
               Intrinsics.checkNotNullParameter(version, "jvmMetadataVersion");
               String className = javaClass.getFqName().asString();
               Class loadedClass = ClassLookupResult.tryLoadClass((ClassLoader)classFinder.classLoader, className);
               if (loadedClass != null) {
                  KotlinClass created = KotlinClassFactory.create(loadedClass);
                  if (created != null) {
                     lookup = new ValueHolder(created, 6);
                  } else {
                     lookup = null;
                  }
               } else {
                  lookup = null;
               }
            } else {
               MetadataVersion version = ClassLookupHelper.getMetadataVersion(helper);
               lookup = components.classHeadFinder.findKotlinClass(classId, version);
            }

            KotlinClass kotlinClass;
            if (lookup != null) {
               kotlinClass = (KotlinClass)lookup.value;
            } else {
               kotlinClass = null;
            }

            SlotScope kotlinClassId;
            if (kotlinClass != null) {
               kotlinClassId = ClassIds.of(kotlinClass.klass);
            } else {
               kotlinClassId = null;
            }

            // Only top-level, non-local classes are resolved here.
            if (kotlinClassId == null || kotlinClassId.relativeClassName.parent().isRoot() && !kotlinClassId.local) {
               // With no Kotlin class found, the fallback result leads to the Java path below.
               ClassLookupResult result = ClassLookupFallback.INSTANCE;
               if (kotlinClass != null) {
                  ClassHeader header = kotlinClass.classHeader;
                  HeaderKind classKind = HeaderKind.CLASS;
                  // Only CLASS headers are deserialized. Any other header kind marks the class as
                  // not Kotlin, and the case returns null.
                  if (header.kind == classKind) {
                     DescriptorFinder descriptorFinder = ((ResolutionContext)helper.holder.dispatcher).descriptorFinder;
                     descriptorFinder.getClass();
                     ClassFileContent classData = descriptorFinder.readClassData(kotlinClass);
                     ClassSymbol descriptor;
                     if (classData == null) {
                        descriptor = null;
                     } else {
                        DeserializerComponents deserializer = descriptorFinder.getComponents();
                        SlotScope resolvedId = ClassIds.of(kotlinClass.klass);
                        descriptor = deserializer.classDeserializer.deserializeClass(resolvedId, classData);
                     }

                     // If class data or deserialization yields nothing, result stays the fallback,
                     // so the Java path is still tried.
                     if (descriptor != null) {
                        result = new ClassFound(descriptor);
                     }
                  } else {
                     result = NotKotlinClass.INSTANCE;
                  }
               }

               if (result instanceof ClassFound) {
                  found = ((ClassFound)result).descriptor;
               } else if (!(result instanceof NotKotlinClass)) {
                  if (!(result instanceof ClassLookupFallback)) {
                     throw new NoWhenBranchMatchedException();
                  }

                  // The Java class is loaded by binary name only when the request did not carry
                  // one.
                  if (javaClass == null) {
                     ClassFinder classFinder = components.classLoaderHolder;
                     classFinder.getClass();
                     QualifiedName classPackage = classId.getPackageFqName();
                     Intrinsics.checkNotNullExpressionValue(classPackage, "classId.packageFqName");
                     String relativeName = StringUtils.replace(classId.getRelativeClassName().asString(), '.', '$');
                     String binaryName = !classPackage.isRoot() ? classPackage.asString() + "." + relativeName : relativeName;
                     Class loadedClass = ClassLookupResult.tryLoadClass(classFinder.classLoader, binaryName);
                     if (loadedClass != null) {
                        javaClass = new JavaClassHolder(loadedClass);
                     } else {
                        javaClass = null;
                     }
                  }

                  if (ArtifactKind.BINARY == null) {
                     StringBuilder builder = new StringBuilder("Couldn't find kotlin binary class for light class created by kotlin binary file\nJavaClass: ")
                        .append(javaClass)
                        .append("\nClassId: ")
                        .append(classId)
                        .append("\nfindKotlinClass(JavaClass) = ");
                     MetadataVersion version = ClassLookupHelper.getMetadataVersion(helper);
                     BinaryClassFinder classFinder = components.classHeadFinder;
                     Intrinsics.checkNotNullParameter(classFinder, "<this>");
                     Intrinsics.checkNotNullParameter(javaClass, "javaClass");
                     Intrinsics.checkNotNullParameter(version, "jvmMetadataVersion");
                     String className = javaClass.getFqName().asString();
                     Class loadedClass = ClassLookupResult.tryLoadClass((ClassLoader)classFinder.classLoader, className);
                     KotlinClass created;
                     ValueHolder javaLookup;
                     if (loadedClass != null && (created = KotlinClassFactory.create(loadedClass)) != null) {
                        javaLookup = new ValueHolder(created, 6);
                     } else {
                        javaLookup = null;
                     }

                     StringBuilder detailBuilder = builder.append(javaLookup != null ? (KotlinClass)javaLookup.value : found)
                        .append("\nfindKotlinClass(ClassId) = ");
                     MetadataVersion idVersion = ClassLookupHelper.getMetadataVersion(helper);
                     String message = detailBuilder.append(BinaryClassFinders.findKotlinClass(components.classHeadFinder, classId, idVersion)).append('\n').toString();
                     throw new IllegalStateException(message);
                  }

                  QualifiedName javaFqName;
                  if (javaClass != null) {
                     javaFqName = javaClass.getFqName();
                  } else {
                     javaFqName = null;
                  }

                  // A Java class is accepted only if its direct parent name equals this package's
                  // name, so nested or foreign classes give null.
                  if (javaFqName != null && !javaFqName.isRoot()) {
                     QualifiedName parentName = javaFqName.parent();
                     PackageFragmentNode packageView = helper.packageView;
                     if (Intrinsics.areEqual(parentName, packageView.fqName)) {
                        JavaClassSymbol symbol = new JavaClassSymbol(context, packageView, javaClass, null);
                        components.resolverCache.getClass();
                        found = symbol;
                     }
                  }
               }
            }

            return found;
         }
         case 6: {
            // -1 is Activity.RESULT_OK.
            ActivityResult result = (ActivityResult)arg;
            Intrinsics.checkNotNullParameter(result, "result");
            int resultCode = result.getResultCode();
            // OK results go to the owner's handler under the login request code. Any other code,
            // including cancel, finishes the activity.
            if (resultCode == -1) {
               ((com.facebook.login.i)this.owner).l().i(RequestCodes.Login.toRequestCode(), resultCode, result.getData());
            } else {
               ((FragmentActivity)this.source).finish();
            }

            return Unit.INSTANCE;
         }
         case 7: {
            ClassState state = (ClassState)arg;
            LoadStateSet sourceStates;
            // A missing state or missing source states count as IDLE.
            if (state == null || (sourceStates = state.sourceStates) == null) {
               sourceStates = LoadStateSet.IDLE;
            }

            LoadStateSet mediatorStates = state != null ? state.mediatorStates : null;
            LoadType loadType = (LoadType)this.owner;
            sourceStates.getClass();
            LoadStateSet updated;
            switch (loadType) {
               case APPEND:
                  updated = LoadStateSet.copy(sourceStates, 3);
                  break;
               case PREPEND:
                  updated = LoadStateSet.copy(sourceStates, 5);
                  break;
               case REFRESH:
                  updated = LoadStateSet.copy(sourceStates, 6);
                  break;
               // Only APPEND, PREPEND and REFRESH are handled. Any other value throws.
               default:
                  throw new NoWhenBranchMatchedException();
            }

            return FlowOperator.combine((FlowOperator)this.source, state, updated, mediatorStates);
         }
         // Maps the item at index through owner. A bad index throws before owner runs.
         case 8: {
            int index = ((Number)arg).intValue();
            Object item = ((List)this.source).get(index);
            return ((MappingFunction)this.owner).invoke(item);
         }
         case 9: {
            int index = ((Number)arg).intValue();
            ((List)this.source).get(index);
            ((CardContentType)this.owner).getClass();
            return null;
         }
         case 10: {
            int index = ((Number)arg).intValue();
            ((List)this.source).get(index);
            ((ChipContentType)this.owner).getClass();
            return null;
         }
         case 11: {
            int index = ((Number)arg).intValue();
            ((List)this.source).get(index);
            ((TileContentType)this.owner).getClass();
            return null;
         }
         case 12: {
            int index = ((Number)arg).intValue();
            ((List)this.source).get(index);
            ((CellContentType)this.owner).getClass();
            return null;
         }
         case 13: {
            LoadStateTracker tracker = (LoadStateTracker)arg;
            Intrinsics.checkNotNullParameter(tracker, "it");
            LoadType loadType = (LoadType)this.owner;
            tracker.addRequest$paging_common_ktx(loadType);
            // The request is always recorded. The state is set to COMPLETED only when source is
            // enabled.
            if (((SliderEventStart)this.source).enabled) {
               tracker.setState$paging_common_ktx(loadType, RefreshStatus.COMPLETED);
            }

            return Unit.INSTANCE;
         }
         case 14: {
            LoadStateTracker tracker = (LoadStateTracker)arg;
            Intrinsics.checkNotNullParameter(tracker, "it");
            LoadType loadType = (LoadType)this.owner;
            tracker.addRequest$paging_common_ktx(loadType);
            // Records the request, then stores the failure as an error state for that load type.
            Exception exception = ((FailureResult2)this.source).exception;
            tracker.setResult$paging_common_ktx(loadType, new LoadErrorState(exception));
            return Unit.INSTANCE;
         }
         case 15: {
            LoadStateTracker tracker = (LoadStateTracker)arg;
            Intrinsics.checkNotNullParameter(tracker, "it");
            LoadType loadType = (LoadType)this.owner;
            Intrinsics.checkNotNullParameter(loadType, "loadType");
            PagingState pagingState = (PagingState)this.source;
            Intrinsics.checkNotNullParameter(pagingState, "pagingState");
            RingDeque pendingRequests = tracker.pendingRequests;
            Iterator iterator = pendingRequests.iterator();
            Object candidate;
            // Finds the first queued request with the same load type.
            do {
               if (!iterator.hasNext()) {
                  candidate = null;
                  break;
               }

               candidate = iterator.next();
            } while (((QueuedRequest)candidate).loadType != loadType);

            QueuedRequest existing = (QueuedRequest)candidate;
            boolean queued = false;
            // Reuses a queued request of the same type. Only its paging state is refreshed, and
            // the case returns false.
            if (existing != null) {
               existing.pagingState = pagingState;
            } else {
               RefreshStatus status = tracker.loadStates[loadType.ordinal()];
               // While a refresh is required, non-refresh requests are queued but still return
               // false.
               if (status == RefreshStatus.REQUIRES_REFRESH && loadType != LoadType.REFRESH) {
                  pendingRequests.addLast(new QueuedRequest(loadType, pagingState));
               } else if (status == RefreshStatus.UNBLOCKED || loadType == LoadType.REFRESH) {
                  LoadType refresh = LoadType.REFRESH;
                  if (loadType == refresh) {
                     tracker.setResult$paging_common_ktx(refresh, null);
                  }

                  // Queues only if no result is stored for this type. Only this path returns true.
                  if (tracker.loadResults[loadType.ordinal()] == null) {
                     pendingRequests.addLast(new QueuedRequest(loadType, pagingState));
                     queued = true;
                  }
               }
            }

            return queued;
         }
         case 16: {
            LoadStateTracker tracker = (LoadStateTracker)arg;
            Intrinsics.checkNotNullParameter(tracker, "it");
            // Clears the flag before dispatching, so each pending flag triggers one REFRESH.
            if (tracker.pending) {
               tracker.pending = false;
               PagingRemoteMediatorController controller = (PagingRemoteMediatorController)this.owner;
               controller.dispatchLoad(controller.events, LoadType.REFRESH, (PagingState)this.source);
            }

            return Unit.INSTANCE;
         }
         case 17: {
            int index = ((Number)arg).intValue();
            ((List)this.source).get(index);
            ((EntryContentType)this.owner).getClass();
            return null;
         }
         case 18: {
            int index = ((Number)arg).intValue();
            Object item = ((List)this.source).get(index);
            return ((NoOpClickHandler)this.owner).invoke(item);
         }
         case 19: {
            int index = ((Number)arg).intValue();
            ((List)this.source).get(index);
            ((OptionContentType)this.owner).getClass();
            return null;
         }
         case 20: {
            int index = ((Number)arg).intValue();
            Object item = ((ArrayList)this.source).get(index);
            return ((NoOpClickHandler)this.owner).invoke(item);
         }
         case 21: {
            int index = ((Number)arg).intValue();
            ((ArrayList)this.source).get(index);
            ((PageContentType)this.owner).getClass();
            return null;
         }
         case 22: {
            int index = ((Number)arg).intValue();
            Object item = ((List)this.source).get(index);
            return ((NoOpClickHandler)this.owner).invoke(item);
         }
         case 23: {
            int index = ((Number)arg).intValue();
            ((List)this.source).get(index);
            ((SectionContentType)this.owner).getClass();
            return null;
         }
         // Passes both the index and the item to owner.
         case 24: {
            int index = ((Number)arg).intValue();
            Integer boxedIndex = index;
            Object item = ((List)this.source).get(index);
            return ((IndexedFunction)this.owner).invoke(boxedIndex, item);
         }
         case 25: {
            int index = ((Number)arg).intValue();
            Integer boxedIndex = index;
            Object item = ((List)this.source).get(index);
            return ((IndexedFunction)this.owner).invoke(boxedIndex, item);
         }
         case 26: {
            int index = ((Number)arg).intValue();
            Object item = ((List)this.source).get(index);
            return ((MixedLambdaDispatcher)this.owner).invoke(item);
         }
         case 27: {
            int index = ((Number)arg).intValue();
            ((List)this.source).get(index);
            ((BlockContentType)this.owner).getClass();
            return null;
         }
         case 28: {
            int index = ((Number)arg).intValue();
            Object item = ((List)this.source).get(index);
            return ((MixedLambdaDispatcher)this.owner).invoke(item);
         }
         // Every caseId above 28 lands here.
         default: {
            int index = ((Number)arg).intValue();
            ((List)this.source).get(index);
            ((SlotContentType)this.owner).getClass();
            return null;
         }
      }
   }
}
