/*
 * Supplies the neighbours of a ClassifierNode as the supertypes of its type constructor, passed
 * through ListUtils.J, then ListUtil.m with SupertypeTransforms.E, and wrapped in a
 * SequenceIterable.
 */
package unnamed;

import java.util.Collection;
import kotlin.jvm.internal.Intrinsics;

public class SupertypeLoader implements NeighborsProvider {
    public static final SupertypeLoader INSTANCE = new SupertypeLoader();

    @Override // unnamed.NeighborsProvider
    public final Iterable getNeighbors(Object obj) {
        ClassifierNode node = (ClassifierNode) obj;
        int ignored = DescriptorSupport.p;
        Collection supertypes = node.getTypeConstructor().c();
        // A null from c() fails here, with the message naming the supertypes expression.
        Intrinsics.checkNotNullExpressionValue(supertypes, "it.typeConstructor.supertypes");
        return new SequenceIterable(ListUtil.m(ListUtils.J(supertypes), SupertypeTransforms.E), 5);
    }
}
