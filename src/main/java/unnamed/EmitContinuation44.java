/*
 * Holds the suspended state of MappingFlowCollector.emit. When the coroutine resumes, it stores
 * the result, sets the sign bit of label and calls emit again with itself, so emit resumes instead
 * of starting over.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation44 extends ContinuationImpl {
  public Object result;
  public int label;
  public final MappingFlowCollector flow;

  public EmitContinuation44(MappingFlowCollector mappingFlowCollector, Continuation continuation) {
    super(continuation);
    this.flow = mappingFlowCollector;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    // The sign bit is the Kotlin coroutine marker that the call is a resumption; the lower bits
    // keep the suspension point.
    label |= -2147483648;
    return this.flow.emit(null, this);
  }
}
