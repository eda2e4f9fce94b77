/*
 * A RunnableFuture whose subclass supplies the work in compute. run executes that work once on the
 * calling thread, and get blocks until doneLatch opens. cancel, the start of run and its cleanup
 * all hold lock, so a cancellation either stops run before it begins or only interrupts the runner
 * thread. get reports cancellation first, then any captured exception, then the result.
 */
package unnamed;

import android.os.SystemClock;

import androidx.media3.common.ParserException;
import androidx.media3.datasource.DataSourceException;
import androidx.media3.datasource.cache.CacheDataSink.CacheDataSinkException;
import androidx.media3.exoplayer.hls.playlist.HlsPlaylistParser;

import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class BlockingFutureTask implements RunnableFuture {

  public final Latch startLatch;
  public final Latch doneLatch;
  public final Object lock;
  public Object result;

  public Exception exception;
  public Thread runner;
  public boolean cancelled;

  public BlockingFutureTask() {
    startLatch = new Latch();
    doneLatch = new Latch();
    lock = new Object();
  }

  @Override
  public final boolean cancel(boolean mayInterruptIfRunning) {
    synchronized (lock) {
      // A task that is already cancelled or already finished cannot be cancelled again, so false
      // is returned.
      if (cancelled || doneLatch.isOpen()) {
        return false;
      }
      cancelled = true;
      onCancelHook();
      Thread runner = this.runner;
      // runner is set only while run is inside compute, and it is set under this same lock, so a
      // non-null value means the work is in progress and can only be interrupted. doneLatch still
      // opens when compute returns.
      if (runner != null) {
        if (mayInterruptIfRunning) {
          runner.interrupt();
        }
      } else {
        // If it doesn't have a runner, just open the latches in order to complete get immediately.
        startLatch.open();
        // Because cancelled is now true, a later run returns at once without touching either
        // latch.
        doneLatch.open();
      }
    }
    return true;
  }

  public void onCancelHook() {
  }

  @Override
  public final Object get() throws InterruptedException, ExecutionException {
    doneLatch.await();
    if (cancelled) {
      throw new CancellationException();
    }
    if (exception != null) {
      throw new ExecutionException(exception);
    }
    return result;
  }

  @Override
  public final Object get(long timeout, TimeUnit unit)
      throws InterruptedException, ExecutionException, TimeoutException {
    // A zero or negative timeout only samples the latch. For example, 2 seconds becomes 2000 ms;
    // with now at 10000 the loop waits toward a deadline of 12000 and recomputes the remaining
    // time after each wake-up.
    long timeoutMillis = TimeUnit.MILLISECONDS.convert(timeout, unit);
    Latch latch = this.doneLatch;
    boolean opened;
    synchronized (latch) {
      if (timeoutMillis <= 0L) {
        opened = latch.opened;
      } else {
        long now = SystemClock.elapsedRealtime();
        long deadline = timeoutMillis + now;
        if (deadline < now) {
          // The deadline overflowed, so wait without a limit.
          latch.await();
        } else {
          for (; !latch.opened && now < deadline; now = SystemClock.elapsedRealtime()) {
            latch.wait(deadline - now);
          }
        }
        opened = latch.opened;
      }
    }
    // This is checked before cancellation, so a cancelled task whose latch has not yet opened
    // still reports a timeout.
    if (!opened) {
      throw new TimeoutException();
    }
    if (cancelled) {
      throw new CancellationException();
    }
    if (exception != null) {
      throw new ExecutionException(exception);
    }
    return result;
  }

  @Override
  public final boolean isCancelled() {
    return cancelled;
  }

  @Override
  public final boolean isDone() {
    return doneLatch.isOpen();
  }

  @Override
  public final void run() {
    synchronized (lock) {
      if (cancelled) {
        return;
      }
      runner = Thread.currentThread();
    }
    startLatch.open();
    try {
      result = compute();
    } catch (Exception exception) {
      this.exception = exception;
    } finally {
      // Clearing runner and the interrupt flag under lock means an interrupt from cancel can reach
      // only this run, not later work on the same thread.
      synchronized (lock) {
        doneLatch.open();
        runner = null;
        Thread.interrupted(); // Clear the interrupted flag
      }
    }
  }

  public abstract Object compute() throws ParserException,
      DataSourceException,
      CacheDataSinkException,
      HlsPlaylistParser.DeltaUpdateException,
      InterruptedIOException,
      UnsupportedEncodingException;
}
