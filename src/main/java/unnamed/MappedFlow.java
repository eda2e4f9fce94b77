/*
 * Flow that, on collect, collects the source through a SettingMapCollector. That collector wraps
 * the downstream collector, the stored argument and transform, and a tag chosen from mode. Nothing
 * runs until collect is called, and each call starts a new collection of the source.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappedFlow implements Flow {

    public final int mode;
    public final Flow source;
    public final Object argument;
    public final Account2 transform;

    public MappedFlow(Flow source, Object argument, Account2 transform, int mode) {
        this.mode = mode;
        this.source = source;
        this.argument = argument;
        this.transform = transform;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // The mode picks the tag handed to SettingMapCollector (which ignores the argument): 0
        // maps to tag 1, 1 maps to tag 2, any other value to tag 0.
        switch (this.mode) {
            case 0: {
                Object collector1 = source.collect(new SettingMapCollector(collector, this.argument, this.transform, 1), continuation);
                // If the source suspends, COROUTINE_SUSPENDED is passed through so the caller
                // suspends too. Once collection finishes, Unit is returned in place of the
                // source's result.
                return collector1 == CoroutineSingletons.COROUTINE_SUSPENDED ? collector1 : Unit.INSTANCE;
            }
            case 1: {
                Object collector1 = source.collect(new SettingMapCollector(collector, this.argument, this.transform, 2), continuation);
                return collector1 == CoroutineSingletons.COROUTINE_SUSPENDED ? collector1 : Unit.INSTANCE;
            }
            default: {
                Object collector1 = source.collect(new SettingMapCollector(collector, this.argument, this.transform, 0), continuation);
                return collector1 == CoroutineSingletons.COROUTINE_SUSPENDED ? collector1 : Unit.INSTANCE;
            }
        }
    }
}
