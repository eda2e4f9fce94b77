/*
 * Runs tasks on the calling thread, one at a time. A task submitted from inside a running task is
 * queued and runs after the current one finishes, in submission order. Exceptions thrown by tasks
 * are logged and never reach the caller.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class SerialExecutor implements Executor {
	public static final Logger logger = Logger.getLogger(SerialExecutor.class.getName());
	public boolean executing;
	public ArrayDeque<Runnable> queue;

	public final void drainQueue() {
		while (true) {
			// Tasks submitted during the drain go into this same queue, because executing is still
			// true, so this loop runs them too.
			Runnable task = (Runnable) this.queue.poll();
			if (task == null) {
				return;
			}
			try {
				task.run();
			} catch (Throwable th) {
				logger.log(Level.SEVERE, "Exception while executing runnable " + task, th);
			}
		}
	}

	@Override
	public final void execute(Runnable runnable) {
		ErrorBanner.checkNotNull(runnable, "'task' must not be null.");
		// tasks submitted while another one runs are queued and run afterwards
		if (this.executing) {
			if (this.queue == null) {
				this.queue = new ArrayDeque<>(4);
			}
			this.queue.add(runnable);
			return;
		}
		this.executing = true;
		try {
			runnable.run();
		} catch (Throwable th) {
			try {
				logger.log(Level.SEVERE, "Exception while executing runnable " + runnable, th);
			} finally {
				// The finally makes sure queued tasks still run and executing is cleared even if
				// the logging call itself throws.
				if (this.queue != null) {
					drainQueue();
				}
				this.executing = false;
			}
			return;
		}
		if (this.queue != null) {
			drainQueue();
		}
		this.executing = false;
	}
}
