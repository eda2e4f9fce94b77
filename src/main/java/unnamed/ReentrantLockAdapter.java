/*
 * Exposes a ReentrantLock through lock and unlock. The same thread may lock again, and it must
 * unlock once for each lock. The int constructor argument is ignored.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public class ReentrantLockAdapter implements ResourceHelper{

        public final ReentrantLock lock;

        public ReentrantLockAdapter(){
            this(0);
        }

        @Override
        public void lock(){
            lock.lock();
        }

        @Override
        public final void unlock() {
            lock.unlock();
        }

        public ReentrantLockAdapter(int flags){
            lock = new ReentrantLock();
        }
}
