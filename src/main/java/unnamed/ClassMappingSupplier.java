/*
 * Supplies one of three results computed from the owner, selected by kind. Kind 0 initializes the
 * owner's component and returns an unmodifiable empty list. Kind 1 walks the owner's class table
 * and builds a map from each class name to the name it resolves to. Every other kind returns an
 * empty ArrayList.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClassMappingSupplier extends Lambda implements Function0 {
    /**
     * A value of 0 selects the list result, 1 the class-name map, and anything else the empty
     * ArrayList.
     */
    public final int kind;
    public final ClassMappingOwner owner;

    public ClassMappingSupplier(ClassMappingOwner e, int i) {
        super(0);
        this.kind = i;
        this.owner = e;
    }

    @Override
    public final Object invoke() {

        switch (this.kind) {
            case 0:
                ClassMappingBottom resolver = owner.resolver;
                ClassMappingSource classMappingSource = (ClassMappingSource) resolver.source;
                // The component is initialized as a side effect, but the list returned here is
                // always empty.
                owner.component.initialize();
                classMappingSource.cache.getClass();
                ArrayList arrayList = new ArrayList();

                return MapUtils.unmodifiable(arrayList);

            case 1:
                HashMap hashMap = new HashMap();
                // The class table is read through a delegated property accessor with the first
                // property descriptor, so it may be computed on first access.
                Iterator it = ((Map) DateConverter.getValue(owner.classes, ClassMappingOwner.properties[0])).entrySet().iterator();

                loop5:
                while (true) {

                    if (it.hasNext()) {
                        Object next = it.next();
                        String str = (String) ((Map.Entry) next).getKey();
                        ClassInfo classInfo = (ClassInfo) ((Map.Entry) next).getValue();
                        ClassName of = ClassName.of(str);
                        ClassMetadata metadata = classInfo.metadata;

                        // Case 1 maps a multifile class part to its facade name, case 2 maps a
                        // class to itself, and every other kind adds no entry.
                        switch (ClassKindSwitchMap.kindSwitchMap[metadata.kind.ordinal()]) {
                            case 1:
                                String className = null;
                                if (metadata.kind == ClassKind.MULTIFILE_CLASS_PART) {
                                    className = metadata.multifileName;
                                }
                                if (className == null) {
                                    // A part with no multifile name is left out of the map rather
                                    // than mapped to null.
                                    continue loop5;
                                }

                                hashMap.put(of, ClassName.of(className));
                                continue loop5;
                            case 2:
                                hashMap.put(of, of);
                                // After this break the enclosing while(true) runs again, so the
                                // loop ends only when the iterator is exhausted.
                                break;

                            default:
                                continue loop5;
                        }

                    } else {
                        return hashMap;
                    }
                }

            default:
                owner.registry.getClass();
                // The list is created empty; only its initial capacity depends on the size hint.
                return new ArrayList(CollectionsKt.collectionSizeOrDefault(EmptyItemList.INSTANCE, 10));
        }
    }

}
