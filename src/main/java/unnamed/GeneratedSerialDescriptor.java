/*
 * Describes a serializable class's structure for kotlinx.serialization. The constructor sizes the
 * per-element arrays, addElement fills names and optional flags in order, and adding the last
 * element builds a name-to-index map for lookups. Child serializers, type parameter descriptors
 * and the hash code come from lazies that run on first use, so element descriptors are resolved
 * only when requested. Equality compares the serial name, the type parameters and each element's
 * name and kind.
 */
package unnamed;
import kotlin.collections.EmptyList;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlin.Lazy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GeneratedSerialDescriptor implements SerialDescriptor, SetProvider {
    public final String serialName;
    public final GeneratedSerializer kind;
    public final int elementCount;
    public final Object typeParameterDescriptors;
    public final Object childSerializers;
    public final String[] names;
    public final List[] elementAnnotations;
    public final boolean[] elementOptional;
    /**
     * Starts as EmptyMap.INSTANCE and is replaced only when addElement fills the last slot, so
     * name lookups and getSerialNames reflect no elements until then.
     */
    public Object indexMap;
    /**
     * Index of the last element added. The value -1 means none yet, so the first addElement writes
     * slot 0.
     */
    public int position;
    public final Object hashCodeLazy;

    public GeneratedSerialDescriptor(String serialName, GeneratedSerializer kind, int elementsCount) {
        this.serialName = serialName;
        this.kind = kind;
        this.elementCount = elementsCount;
        this.position = -1;
        // Placeholder names fill every slot, so getElementName returns a non-null string for slots
        // that addElement has not reached yet.
        String[] strings = new String[elementsCount];
        for (int i = 0; i < elementsCount; i++) {
            strings[i] = "[UNINITIALIZED]";
        }
        this.names = strings;
        this.elementAnnotations = new List[this.elementCount];
        this.elementOptional = new boolean[this.elementCount];
        this.indexMap = EmptyMap.INSTANCE;
        // PUBLICATION lets several threads run an initializer at the same time but publishes only
        // the first value to finish, so each initializer must tolerate being run more than once.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        this.childSerializers = LazyKt.lazy(mode, new DescriptorLazyInitializer(this, 0));
        this.typeParameterDescriptors = LazyKt.lazy(mode, new DescriptorLazyInitializer(this, 1));
        this.hashCodeLazy = LazyKt.lazy(mode, new DescriptorLazyInitializer(this, 2));
    }

    @Override // unnamed.SetProvider
    public final Set getSerialNames() {
        return ((Map) this.indexMap).keySet();
    }

    @Override // unnamed.SerialDescriptor
    public final boolean isNullable() {
        return false;
    }

    @Override // unnamed.SerialDescriptor
    public final int getElementIndex(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        Integer result = (Integer) ((Map) this.indexMap).get(name);
        // A name missing from the map returns -3. This includes every lookup made before all
        // elements have been added.
        return result != null ? result : -3;
    }

    @Override // unnamed.SerialDescriptor
    public final int getElementsCount() {
        return this.elementCount;
    }

    @Override // unnamed.SerialDescriptor
    public final String getElementName(int i) {
        return this.names[i];
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object instanceof GeneratedSerialDescriptor) {
            SerialDescriptor otherDescriptor = (SerialDescriptor) object;
            // Type parameter arrays are compared element by element with Arrays.equals, which
            // forces both lazies.
            if (!this.serialName.equals(otherDescriptor.getSerialName()) || !Arrays.equals((SerialDescriptor[]) ((Lazy) this.typeParameterDescriptors).getValue(), (SerialDescriptor[]) ((Lazy) ((GeneratedSerialDescriptor) object).typeParameterDescriptors).getValue())) {
                return false;
            }
            if (this.elementCount != otherDescriptor.getElementsCount()) {
                return false;
            }
            // Elements are compared pairwise by serial name and kind, which resolves each child
            // descriptor on both sides.
            for (int i = 0; i < this.elementCount; i++) {
                if (!Intrinsics.areEqual(this.getElementDescriptor(i).getSerialName(), otherDescriptor.getElementDescriptor(i).getSerialName()) || !Intrinsics.areEqual(this.getElementDescriptor(i).getKind(), otherDescriptor.getElementDescriptor(i).getKind())) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override // unnamed.SerialDescriptor
    public final List getElementAnnotations(int i) {
        List annotations = this.elementAnnotations[i];
        // addElement clears each slot to null, so an element without annotations yields EmptyList.
        return annotations == null ? EmptyList.INSTANCE : annotations;
    }

    @Override // unnamed.SerialDescriptor
    public SerialDescriptor getElementDescriptor(int i) {
        return ((KSerializer[]) ((Lazy) this.childSerializers).getValue())[i].getDescriptor();
    }

    @Override // unnamed.SerialDescriptor
    public final List getAnnotations() {
        return EmptyList.INSTANCE;
    }

    @Override // unnamed.SerialDescriptor
    public AppNotificationsActions getKind() {
        return DescriptorKinds.DEFAULT;
    }

    @Override
    public int hashCode() {
        return ((Number) ((Lazy) this.hashCodeLazy).getValue()).intValue();
    }

    @Override // unnamed.SerialDescriptor
    public final String getSerialName() {
        return this.serialName;
    }

    @Override // unnamed.SerialDescriptor
    public boolean isInline() {
        return false;
    }

    @Override // unnamed.SerialDescriptor
    public final boolean isElementOptional(int i) {
        return this.elementOptional[i];
    }

    public final void addElement(String name, boolean isOptional) {
        Intrinsics.checkNotNullParameter(name, "name");
        // Each call advances position by one. Calling it more than elementCount times throws
        // ArrayIndexOutOfBoundsException.
        int i = this.position + 1;
        this.position = i;
        String[] elementNames = this.names;
        elementNames[i] = name;
        this.elementOptional[i] = isOptional;
        this.elementAnnotations[i] = null;
        // Example with elementCount 2: the second call sets position to 1, which equals 2 - 1, so
        // the map {first:0, second:1} is built. If two names are the same, HashMap keeps the later
        // index.
        if (this.position == this.elementCount - 1) {
            HashMap map = new HashMap();
            for (int i2 = 0; i2 < elementNames.length; i2++) {
                Integer index = i2;
                map.put(elementNames[i2], index);
            }
            this.indexMap = map;
        }
    }

    @Override
    public String toString() {
        return SqliteExec.toDescriptorString(this);
    }
}
