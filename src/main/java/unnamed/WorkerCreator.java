package unnamed;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

/**
 * Creates one kind of worker with its dependencies from the graph; the app's worker factory looks
 * these up by worker class name.
 */
public interface WorkerCreator extends WorkerAssistedFactory<ListenableWorker> {
}
