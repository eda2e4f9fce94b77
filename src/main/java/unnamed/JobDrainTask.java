/*
 * Background loop that drains a JobIntentService's pending work. Each pass takes the next item
 * from the job implementation's queue or, when that queue is null, from the compat list. It then
 * runs the service's b() step and completes the item, stopping at the first null item. When the
 * loop ends normally or is cancelled, processorFinished() is called through the AsyncTask
 * main-thread callbacks.
 */
package unnamed;

import android.os.AsyncTask;

import androidx.core.app.JobIntentService;

import java.util.ArrayList;

public final class JobDrainTask extends AsyncTask
{
    public final JobIntentService service;

    public JobDrainTask(JobIntentService service)
    {
        this.service = service;
    }

    @Override
    public final Object doInBackground(Object[] params)
    {
        do
        {
            WorkItem work;
            JobIntentService service = this.service;
            IntentQueue queue = service.mJobImpl;
            if (queue != null)
            {
                work = queue.dequeueWork();
            } else
            {
                ArrayList compatQueue = service.mCompatQueue;
                // The size check and the removal happen under the list's own lock so they act as
                // one step. Taking index 0 serves items first in, first out.
                synchronized (compatQueue)
                {
                    if (service.mCompatQueue.size() > 0)
                    {
                        work = (WorkItem)service.mCompatQueue.remove(0);
                    } else
                    {
                        work = null;
                    }
                }
            }
            if (work == null)
            {
                break;
            }

            JobIntentService service2 = this.service;
            work.getIntent();
            service2.b();
            // complete() runs only after b() returns, so each item is marked done once it has been
            // processed.
            work.complete();
        } while (true);
        return null;
    }

    @Override
    public final void onCancelled(Object result)
    {
        this.service.processorFinished();
    }

    @Override
    public final void onPostExecute(Object result)
    {
        this.service.processorFinished();
    }
}
