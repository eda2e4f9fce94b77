/*
 * Acts as a one-argument function whose behaviour is fixed by the kind given at construction, with
 * the three Object fields read as different types for each kind. Kind 0 passes source, transform
 * and target plus the argument to Transformations.e and returns its result. Any other kind treats
 * the argument as a LazyListScope, adds list items and returns Unit.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class DispatchFunction1 implements Function1 {
    public final int kind;
    public final Object source;
    public final Object transform;
    public final Object target;

    public DispatchFunction1(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.source = obj;
        this.transform = obj2;
        this.target = obj3;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return Transformations.e((Function1) this.source, (ActivityHolder2) this.transform, (MediatorLiveData) this.target, obj);
            default:
                LazyListScope LazyRow = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(LazyRow, "$this$LazyRow");
                // One item is added per element of the source list. The key provider, the type
                // provider and the item content all read that same list, and the content lambda
                // also gets transform and target.
                LazyRow.items(((List) this.source).size(), new SliderEventReporter(24, new ListKeyProvider(3), (List) this.source), new ItemTypeProvider((List) this.source, 8), ComposableLambdaKt.composableLambdaInstance(-1091073711, true, new LazyItemsContent((List) this.source, (MarkerType) this.transform, (Function2) this.target, 5)));
                return Unit.INSTANCE;
        }
    }
}
