/*
 * Represents a generic type such as a raw type with its type arguments and optional owner, as a
 * value object. The constructor checks the owner against the raw class and rejects null type
 * arguments before copying the array. Equality and string form are delegated to Preconditions
 * helpers, so an instance can equal any other ParameterizedType implementation.
 */
package unnamed;

import java.util.Objects;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Objects;

public final class ParameterizedTypeImpl implements ParameterizedType {
    public final Type ownerType;
    public final Type rawType;
    public final Type[] typeArguments;

    public ParameterizedTypeImpl(Type ownerType, Type rawType, Type... typeArguments) {
        super();
        // A nested raw class needs an owner type, a top-level one must have none
        if (rawType instanceof Class && (ownerType == null) != (((Class) rawType).getEnclosingClass() == null)) {
            // Raw types that are not a Class skip this owner check.
            throw new IllegalArgumentException();
        }

        for (Type typeArgument : typeArguments) {
            // A null argument fails here with this message, before any field is set.
            Objects.requireNonNull(typeArgument, "typeArgument == null");
            Preconditions.checkNotPrimitive(typeArgument);
        }

        this.ownerType = ownerType;
        this.rawType = rawType;
        // Cloning keeps later writes to the caller's array out of this type; the getter clones
        // again for the same reason.
        this.typeArguments = ((Type[])(typeArguments.clone()));
    }

    @Override
    public boolean equals(Object other) {
        return (other instanceof ParameterizedType) && Preconditions.typesEqual(this, ((ParameterizedType)other));
    }

    @Override
    public Type[] getActualTypeArguments() {
        return this.typeArguments.clone();
    }

    @Override
    public Type getOwnerType() {
        return this.ownerType;
    }

    @Override
    public Type getRawType() {
        return this.rawType;
    }

    @Override
    public int hashCode() {
        Type ownerType = this.ownerType;
        // A null owner adds 0; the three parts are combined with XOR.
        return (ownerType == null ? 0 : ownerType.hashCode()) ^ this.rawType.hashCode() ^ Arrays.hashCode(this.typeArguments);
    }

    @Override
    public String toString() {
        // With no type arguments, only the raw type's name is returned, with no angle brackets.
        if(this.typeArguments.length == 0) {
            return Preconditions.typeToString(this.rawType);
        }

        // Capacity assumes about 30 characters per type: two arguments reserve 90.
        StringBuilder builder = new StringBuilder((this.typeArguments.length + 1) * 30);
        builder.append(Preconditions.typeToString(this.rawType));
        builder.append("<");
        builder.append(Preconditions.typeToString(this.typeArguments[0]));

        int i;
        // Starting at 1 puts ", " before every argument except the first, giving raw<A, B>.
        for(i = 1; true; ++i) {
            Type[] typeArguments = this.typeArguments;
            if(i >= typeArguments.length) {
                break;
            }
            builder.append(", ");
            builder.append(Preconditions.typeToString(typeArguments[i]));
        }

        builder.append(">");
        return builder.toString();
    }
}
