/*
 * Holds the suspended state of ApplicationLifecycleObserver.refreshCount. The fields keep its
 * flow, value, lock and step label across suspensions, and invokeSuspend stores the resumed result
 * and calls refreshCount again with this object so that it continues from the step it stopped at.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CountCoroutine extends ContinuationImpl {
    public MutableStateFlow collector;
    public Object value;
    public CountLock lock;
    public Object result;
    public int label;
    public final ApplicationLifecycleObserver observer;

    public CountCoroutine(ApplicationLifecycleObserver applicationLifecycleObserver, ContinuationImpl continuation) {
        super(continuation);
        this.observer = applicationLifecycleObserver;
    }

    @Override
	public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks this continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        return ApplicationLifecycleObserver.refreshCount(this.observer, this);
    }
}
