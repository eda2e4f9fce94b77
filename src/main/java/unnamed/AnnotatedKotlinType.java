/*
 * Base class for types that carry annotations, a constructor, type arguments and a nullable mark.
 * replaceAttributes and withNullability pass straight to the abstract withAttributes and
 * makeNullable, which subclasses supply. toString builds the type's text in this order:
 * annotations, constructor, arguments, then the mark.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;

public abstract class AnnotatedKotlinType extends ValueBundle implements TypeMarker, TypeTransformable {
    @Override
    public ValueBundle replaceAttributes(AttributeSet2 attributes) {
        return this.withAttributes(attributes);
    }

    @Override
    public ValueBundle withNullability(boolean nullable) {
        return this.makeNullable(nullable);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        Iterator iterator = this.getAnnotations().iterator();
        while(iterator.hasNext()) {
            // Each annotation is rendered by the DEFAULT printer and wrapped as "[...] ", so all
            // annotations come before the constructor, each followed by a space.
            String[] parts = {"[", DescriptorPrinter.DEFAULT.renderAnnotation(((TypeAnnotation)iterator.next()), null), "] "};
            for(int i = 0; i < 3; ++i) {
                builder.append(parts[i]);
            }
        }

        builder.append(this.getConstructor());
        if(!this.getArguments().isEmpty()) {
            // Arguments are joined as "<A, B>"; an empty argument list is skipped, so no empty
            // "<>" is printed and a plain constructor stays bare.
            ListUtils.joinTo(this.getArguments(), builder, ", ", "<", ">", null, 0x70);
        }

        if(this.isMarkedNullable()) {
            builder.append("?");
        }

        String s = builder.toString();
        Intrinsics.checkNotNullExpressionValue(s, "StringBuilder().apply(builderAction).toString()");
        return s;
    }

    public abstract AnnotatedKotlinType makeNullable(boolean nullable);

    public abstract AnnotatedKotlinType withAttributes(AttributeSet2 attributes);
}
