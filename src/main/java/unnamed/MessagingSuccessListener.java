/*
 * Success callback for two Firebase Messaging tasks, chosen by key. Key 0 receives a TopicSyncTask
 * and schedules an immediate sync when messaging.e.l() holds, the task's store has an entry and no
 * sync is scheduled yet. Any other key receives a CloudMessage, logs it and calls the owner's e().
 */
package unnamed;

import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.messaging.FirebaseMessaging;

public final class MessagingSuccessListener implements OnSuccessListener {
   public final int key;
   public final FirebaseMessaging messaging;

   public MessagingSuccessListener(FirebaseMessaging messaging, int key) {
      this.key = key;
      this.messaging = messaging;
   }

   @Override
   public final void onSuccess(Object result) {
      switch(this.key) {
      case 0:
         FirebaseMessaging messaging = this.messaging;
         TopicSyncTask task = (TopicSyncTask)result;
         if (messaging.e.l() && task.store.peek() != null) {
            boolean syncScheduled;
            // The flag is read under the task's monitor so this read stays consistent with other
            // synchronized access to it.
            synchronized(task) {
               syncScheduled = task.syncScheduled;
            }

            // Skips scheduling when a sync is already pending, so repeated successes do not ask
            // for another one.
            if (!syncScheduled) {
               task.scheduleSync(0L);
            }
         }

         return;
      default:
         CloudMessage message = (CloudMessage)result;
         CacheManager cacheManager = FirebaseMessaging.k;
         FirebaseMessaging owner = this.messaging;
         owner.getClass();
         // A null message skips both the logging and the owner call.
         if (message != null) {
            MessageLogger.logMessage(message.a);
            owner.e();
         }

      }
   }
}
