/*
 * Adapts flows to the lifecycle of the owner found in the composition. One helper returns a
 * remembered Flow gated on the STARTED state. The other turns a StateFlow into a Compose State
 * seeded with the flow's current value and fed by a producer built from the lifecycle, STARTED and
 * the flow. Both read the owner from LocalLifecycleOwner and wrap their work in a replace group.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

public abstract class LifecycleFlowKt {
    public static final Flow rememberFlowWithLifecycle(Flow flow, Composer composer) {
        Intrinsics.checkNotNullParameter(flow, "flow");
        composer.startReplaceGroup(-357827666);
        Lifecycle lifecycle = composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner()).getLifecycle();
        Lifecycle.State state = Lifecycle.State.STARTED;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-357827666, 0, -1, "com.mirarel.nextory.common.compose.rememberFlowWithLifecycle (LifecycleFlow.kt:19)");
        }
        composer.startReplaceGroup(-1633490746);
        // Uses | rather than || so both changed calls run every time; the flow is rebuilt and
        // stored again whenever either the flow or the lifecycle instance differs from the last
        // composition.
        boolean changed = composer.changed(flow) | composer.changed(lifecycle);
        Object removeCurly = composer.rememberedValue();
        if (changed || removeCurly == Composer.Companion.getEmpty()) {
            // flowWithLifecycle collects the upstream only while the lifecycle is at least STARTED
            // and cancels that collection when it drops below.
            removeCurly = FlowExtKt.flowWithLifecycle(flow, lifecycle, state);
            composer.updateRememberedValue(removeCurly);
        }
        Flow flow2 = (Flow) removeCurly;
        composer.endReplaceGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return flow2;
    }

    public static final State rememberStateWithLifecycle(StateFlow stateFlow, Composer composer) {
        Intrinsics.checkNotNullParameter(stateFlow, "stateFlow");
        composer.startReplaceGroup(1000785623);
        Lifecycle lifecycle = composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner()).getLifecycle();
        Lifecycle.State state = Lifecycle.State.STARTED;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1000785623, 0, -1, "com.mirarel.nextory.common.compose.rememberStateWithLifecycle (LifecycleFlow.kt:31)");
        }
        composer.startReplaceGroup(5004770);
        boolean changed = composer.changed(stateFlow);
        Object removeCurly = composer.rememberedValue();
        // The initial value is read once per StateFlow instance, so later values reach the State
        // only through the producer, not through this read.
        if (changed || removeCurly == Composer.Companion.getEmpty()) {
            removeCurly = stateFlow.getValue();
            composer.updateRememberedValue(removeCurly);
        }
        composer.endReplaceGroup();
        composer.startReplaceGroup(-1746271574);
        // The producer is rebuilt when the lifecycle instance, the minimum state's ordinal or the
        // StateFlow instance changes.
        boolean changedInstance = composer.changedInstance(lifecycle) | composer.changed(state.ordinal()) | composer.changedInstance(stateFlow);
        Object removeCurly2 = composer.rememberedValue();
        if (changedInstance || removeCurly2 == Composer.Companion.getEmpty()) {
            removeCurly2 = new LifecycleStateProducer(lifecycle, state, stateFlow);
            composer.updateRememberedValue(removeCurly2);
        }
        composer.endReplaceGroup();
        // produceState starts with the remembered value and restarts the producer whenever
        // stateFlow, lifecycle or state changes as a key.
        State produceState = SnapshotStateKt.produceState(removeCurly, stateFlow, lifecycle, state, (Function2) removeCurly2, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return produceState;
    }
}
