/*
 * Completes a TaskCompletionSource from the result delivered to setResult, with `kind` choosing
 * how that result is read.
 */
package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskResultCallback implements ResultSink {
   public final int kind;
   public final TaskCompletionSource taskSource;

   public TaskResultCallback(int kind, TaskCompletionSource taskSource) {
      this.kind = kind;
      this.taskSource = taskSource;
   }

   @Override
   public final void setResult(Object result) {
      // Kind 0 expects a StatusResult2. When s0() reports success, its label becomes the task
      // result; otherwise the task fails with an exception built from its status.
      switch (this.kind) {
         case 0:
            boolean success = ((StatusResult2) result).status.s0();
            TaskCompletionSource taskSource = this.taskSource;
            if (success) {
               taskSource.setResult(((StatusResult2) result).label);
            } else {
               taskSource.setException(StatusErrors.toException(((StatusResult2) result).status));
            }

            return;
      }

      // Any other kind expects a Status. Code 0 completes the task with true and 4002 with false;
      // any other code fails it with an ApiException.
      Status status = (Status)result;
      int code = status.a;
      TaskCompletionSource taskSource = this.taskSource;
      if (code == 0) {
         Boolean value = true;
         taskSource.setResult(value);
      } else {
         if (code == 4002) {
            Boolean value = false;
            taskSource.setResult(value);
         } else {
            taskSource.setException(new ApiException(status));
         }
      }
   }
}
