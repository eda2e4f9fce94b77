/*
 * Builds an array of elementsCount child descriptors when invoked. Each one is named by the
 * prefix, a dot and the element name at the same index, uses the shared element kind and has no
 * children.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class PathDescriptorsFactory implements Function0 {
    public final int $elementsCount;
    public final NamedElementsDescriptor this$0;
    public final String $prefix;

    public PathDescriptorsFactory(int elementsCount, String prefix, NamedElementsDescriptor descriptor) {
        this.$elementsCount = elementsCount;
        this.$prefix = prefix;
        this.this$0 = descriptor;
    }

    @Override
    public final Object invoke() {
        int count = this.$elementsCount;
        ElementDescriptor[] descriptors = new ElementDescriptor[count];
        int index = 0;
        while (index < count) {
            int next = index + 1;
            // With prefix "Book" and element name "title" this gives "Book.title". elementNames
            // needs at least count entries, or the loop throws ArrayIndexOutOfBoundsException.
            String elementPath = this.$prefix + "." + this.this$0.elementNames[index];
            descriptors[index] = ErrorBanner.buildDescriptor(elementPath, DescriptorKinds.elementKind, new ElementDescriptor[0]);
            index = next;
        }
        return descriptors;
    }

}
