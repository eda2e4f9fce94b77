/*
 * Turns an AudioPreferences message into a copy with its book id and format id cleared, as a
 * suspend lambda that finishes without suspending.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

import com.mirarel.nextory.audio.common.preferences.AudioPreferences;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class EmitSignal extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object preferences;

    /**
     * The arity is passed through; create always builds the two-argument form.
     */
    public EmitSignal(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        EmitSignal emitSignal = new EmitSignal(2, continuation);
        emitSignal.preferences = obj;
        return emitSignal;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EmitSignal) create((AudioPreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // toBuilder starts from the current message, so every other field carries over to the
        // result.
        GeneratedMessageLite.Builder builder = (AudioPreferencesBuilder) ((AudioPreferences) preferences).toBuilder();
        // copyOnWrite gives the builder its own instance before each clear, so the original
        // preferences object is left unchanged.
        builder.copyOnWrite();
        AudioPreferences.clearBookIdFor((AudioPreferences) builder.instance);
        builder.copyOnWrite();
        AudioPreferences.clearFormatIdFor((AudioPreferences) builder.instance);
        return builder.build();
    }
}
