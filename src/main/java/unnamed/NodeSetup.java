package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

/** Layout-node setup of compiled Compose layouts called from Java (ThreeDotsMenuContent); as CommonUtils2.setNodeParams, which waits on the core cycle. */
public final class NodeSetup {
    /** Sets the measure policy and the composition locals on the node and returns the key-hash setter. */
    public static Function2 applyMeasurePolicy(ComposeUiNode.Companion companion, Composer composer, MeasurePolicy measurePolicy, Composer composer2, CompositionLocalMap locals) {
        ComposeJvm.set_impl_2(composer, measurePolicy, companion.getSetMeasurePolicy());
        ComposeJvm.set_impl_2(composer2, locals, companion.getSetResolvedCompositionLocals());
        return companion.getSetCompositeKeyHash();
    }
}
