/*
 * Combines seven flow values into a MiniPlayerState for the mini player bar. invoke copies each
 * argument into a fresh instance, unboxing the boolean and numeric ones, and runs invokeSuspend on
 * it at once; the eighth argument is the continuation. invokeSuspend may first clear the view
 * model's resumePending flag. It returns a reduced state unless the current item is audio with
 * pending media and its id matches the one in the extras.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Parcelable;

import com.mirarel.nextory.audio.common.MediaId;
import com.mirarel.nextory.home.MiniBarViewModel;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function8;

public final class MiniBarStateCombiner extends SuspendLambda implements Function8<Object, Object, Object, Object, Object, Object, Object, Object, Object> {
    public BookSettings currentItem;
    public Boolean shouldResume;
    public Bundle extras;
    public boolean hasPendingMedia;
    public long positionMs;
    public BookReading progressInfo;
    public boolean resetOnChange;
    public final MiniBarViewModel viewModel;

    public MiniBarStateCombiner(MiniBarViewModel miniBarViewModel, Continuation continuation) {
        super(8, continuation);
        this.viewModel = miniBarViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8) {
        // Each call builds its own instance, so the fields written below belong to that call only.
        MiniBarStateCombiner miniBarStateCombiner = new MiniBarStateCombiner(viewModel, (Continuation) obj8);
        miniBarStateCombiner.currentItem = (BookSettings) obj;
        miniBarStateCombiner.shouldResume = (Boolean) obj2;
        miniBarStateCombiner.extras = (Bundle) obj3;
        miniBarStateCombiner.hasPendingMedia = ((Boolean) obj4).booleanValue();
        miniBarStateCombiner.positionMs = ((Number) obj5).longValue();
        miniBarStateCombiner.progressInfo = (BookReading) obj6;
        miniBarStateCombiner.resetOnChange = ((Boolean) obj7).booleanValue();
        return miniBarStateCombiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        BookSettings book = this.currentItem;
        Boolean shouldResume = this.shouldResume;
        BaseBundle extras = this.extras;
        boolean pendingMedia = this.hasPendingMedia;
        long position = this.positionMs;
        BookReading readingProgress = this.progressInfo;
        boolean resetOnItemChange = this.resetOnChange;
        // Only an explicit FALSE counts here. A null shouldResume leaves resumePending untouched.
        if (Intrinsics.areEqual(shouldResume, Boolean.FALSE) && resetOnItemChange) {
            viewModel.resumePending.setValue(Boolean.FALSE);
        }
        // Items that are not audio, or calls with no pending media, end here. Because instanceof
        // is false for null, a null item also takes this branch.
        if (!(book.getItem() instanceof AudioFormat) || !pendingMedia) {
            return new MiniPlayerState(false, 31);
        }
        String string = extras.getString("com.mirarel.nextory.audio.common.EXTRA_CURRENT_MEDIA_ID");
        if (string != null) {
            Parcelable.Creator<MediaId> creator = MediaId.CREATOR;
        }
        viewModel.getClass();
        // The second part of the media id string is parsed to a Long. A missing id yields null,
        // which never equals a non-null item id.
        Long valueOf = string != null ? Long.valueOf(MediaId.parseSecondPart(string)) : null;
        Item2 item = book.getItem();
        // Example: an extras id that parses to 42 with an item id of 42 falls through to the full
        // state, while an item id of 7 returns the mismatch state.
        if (!Intrinsics.areEqual(valueOf, item != null ? Long.valueOf(item.getId()) : null)) {
            return new MiniPlayerState(resetOnItemChange, 27);
        }
        // Missing reading progress shows as 0. Otherwise the progress is narrowed to float.
        return new MiniPlayerState(new Long(position), shouldResume, resetOnItemChange, book.getSettings().title, readingProgress != null ? (float) readingProgress.getProgress() : 0.0f);
    }
}
