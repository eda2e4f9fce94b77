/*
 * Suspend lambda that stores the time a feedback dialog was seen in a MutablePreferences receiver,
 * as a long under a key built from the dialog id. invoke makes a copy that holds the receiver
 * through create and runs its body at once. The body never suspends, so Unit comes back directly.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class FeedbackDialogSeenWriter extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final FeedbackRepository2 repository;
    /**
     * Set only on copies made by create; invokeSuspend casts it to MutablePreferences.
     */
    public Object receiver;
    public final long dialogId;
    public final long timestamp;

    public FeedbackDialogSeenWriter(final FeedbackRepository2 repository, final long dialogId, final long timestamp, final Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.dialogId = dialogId;
        this.timestamp = timestamp;
    }

    @Override
    public final Continuation create(final Object receiver, final Continuation continuation) {
        final FeedbackDialogSeenWriter feedbackDialogSeenWriter = new FeedbackDialogSeenWriter(this.repository, this.dialogId, this.timestamp, continuation);
        feedbackDialogSeenWriter.receiver = receiver;
        return feedbackDialogSeenWriter;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final FeedbackDialogSeenWriter feedbackDialogSeenWriter = (FeedbackDialogSeenWriter)this.create((MutablePreferences)o, (Continuation)o2);
        final Unit unit = Unit.INSTANCE;
        feedbackDialogSeenWriter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(o);
        final MutablePreferences editor = (MutablePreferences)this.receiver;
        // Example: dialogId 42 gives the key has_seen_feedback_dialog_42, so each id has its own
        // entry and writing again replaces the earlier timestamp.
        final Preferences.Key<Long> key = PreferencesKeys.longKey("has_seen_feedback_dialog_" + this.dialogId);
        final Long value = new Long(this.timestamp);
        editor.set(key, value);
        return Unit.INSTANCE;
    }
}
