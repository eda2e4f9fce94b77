/*
 * Coroutine continuation for SelectProfileViewModel.fetchProfileId. Each time it resumes, it
 * stores the incoming value and calls that method again with itself.
 */
package unnamed;

import com.mirarel.nextory.profile.select.SelectProfileViewModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SelectProfileContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SelectProfileViewModel this$0;

    public SelectProfileContinuation(SelectProfileViewModel selectProfileViewModel, ContinuationImpl completion) {
        super(completion);
        this.this$0 = selectProfileViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the continuation as resumed
        this.label |= 0x80000000;
        // Passing this object back lets fetchProfileId read result and label, so it continues from
        // its saved step instead of starting over.
        return this.this$0.fetchProfileId(this);
    }
}
