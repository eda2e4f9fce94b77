/*
 * Describes a component for registration: its interfaces, dependencies, priority, type, factory
 * and published interfaces, all held as unmodifiable views. createComponent builds one for a given
 * object, and the static helpers start dependency builders.
 */
package unnamed;

import com.google.firebase.components.ComponentFactory;

import java.util.Collections;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.Collections;

public final class ComponentDefinition
{
    public final String name;
    public final Set interfaces;
    public final Set dependencies;
    public final int priority;
    public final int componentType;
    public final ComponentFactory factory;
    public final Set publishedInterfaces;
    
    /**
     * The sets are wrapped, not copied, so later changes to a passed-in set still show through
     * these fields.
     */
    public ComponentDefinition(final String name, final Set interfaces, final Set dependencies, final int priority, final int componentType, final ComponentFactory factory, final Set publishedInterfaces) {
        this.name = name;
        this.interfaces = Collections.unmodifiableSet(interfaces);
        this.dependencies = Collections.unmodifiableSet(dependencies);
        this.priority = priority;
        this.componentType = componentType;
        this.factory = factory;
        this.publishedInterfaces = Collections.unmodifiableSet(publishedInterfaces);
    }
    
    public static DependencyBuilder requiredInterface(final InterfaceKey key) {
        return new DependencyBuilder(key, new InterfaceKey[0]);
    }
    
    public static DependencyBuilder requiredClass(final Class c) {
        return new DependencyBuilder(c, new Class[0]);
    }
    
    /**
     * clazz is added as an interface along with each extra class, and each extra class must be
     * non-null. Duplicates collapse in the set. The name is null, priority and type are 0, there
     * are no dependencies or published interfaces, and the factory is a WindowCallback over o
     * built with 2.
     */
    public static ComponentDefinition createComponent(final Object o, final Class clazz, final Class... array) {
        final HashSet s = new HashSet<>();
        final HashSet s2 = new HashSet<>();
        final HashSet s3 = new HashSet<>();
        s.add(InterfaceKey.fromClass(clazz));
        for (final Class clazz2 : array) {
            Preconditions.checkNotNull(clazz2, "Null interface");
            s.add(InterfaceKey.fromClass(clazz2));
        }
        final WindowCallback factory = new WindowCallback(o, 2);
        return new ComponentDefinition(null, new HashSet<>(s), new HashSet<>(s2), 0, 0, factory, s3);
    }
    
    @Override
    public final String toString() {
        // With default values and no dependencies, this prints, for example, Component<[key]>{0,
        // type=0, deps=[]}.
        return "Component<" + Arrays.toString(this.interfaces.toArray()) + ">{" + this.priority + ", type=" + this.componentType + ", deps=" + Arrays.toString(this.dependencies.toArray()) + "}";
    }
}
