/*
 * Uses a SyncState's count as a lock under the state's monitor: zero means free and -1 means held.
 */
package unnamed;

public final class CounterSynchronizer extends DownloadMapper {
	@Override
	public final boolean tryAcquire(SyncState arg) {
		synchronized (arg) {
			if (arg.count != 0) {
				return false;
			}
			arg.count = -1;
		}
		return true;
	}

	@Override
	public final void release(SyncState arg) {
		synchronized (arg) {
			arg.count = 0;
		}
	}
}
