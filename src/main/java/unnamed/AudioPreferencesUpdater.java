/*
 * Suspend lambda that turns one AudioPreferences message into another with value written by
 * setBookIdFor. invoke goes through create, which makes a fresh instance holding the argument, and
 * then runs invokeSuspend on that copy. invokeSuspend takes the stored preferences, converts them
 * to a builder, writes value into the builder's message and returns what builder.d() produces.
 */
package unnamed;

import kotlin.ResultKt;

import com.google.protobuf.GeneratedMessageLite;
import com.mirarel.nextory.audio.common.preferences.AudioPreferences;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class AudioPreferencesUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Captured long that setBookIdFor receives; create passes it on, so every copy writes the same
     * value.
     */
    public final long value;
    public Object preferences;

    @Override
    public final Continuation create(final Object preferences, final Continuation continuation) {
        // Each call gets its own instance, so the preferences field of one run is never shared
        // with another.
        final AudioPreferencesUpdater audioPreferencesUpdater = new AudioPreferencesUpdater(this.value, continuation);
        audioPreferencesUpdater.preferences = preferences;
        return (Continuation)audioPreferencesUpdater;
    }

    @Override
    public final Object invoke(final Object preferences, final Object continuation) {
        // Unit is passed as the result because nothing has suspended yet, so throwOnFailure has no
        // failure to rethrow.
        return ((AudioPreferencesUpdater)this.create((AudioPreferences)preferences, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        final GeneratedMessageLite.Builder builder = (PreferencesBuilder) ((AudioPreferences)this.preferences).toBuilder();
        builder.g();
        AudioPreferences.setBookIdFor((AudioPreferences)builder.b, this.value);
        return builder.d();
    }

    public AudioPreferencesUpdater(final long value, final Continuation continuation) {
        // Arity 2 matches the two arguments Function2.invoke receives.
        super(2, continuation);
        this.value = value;
    }
}
