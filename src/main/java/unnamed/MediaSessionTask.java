/*
 * Implements several media session callbacks in one class that share three values: an int index, a
 * target and a payload. Each interface method casts target and payload to the types it needs, so
 * an instance works only when called through the interface that matches how it was built;
 * sendResult also branches on kind. The three constructors differ only in argument order. The
 * queue, custom command and position callbacks hand their follow-up work to futures with listeners
 * on DirectExecutor.
 */
package unnamed;

import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.media3.session.legacy.MediaDescriptionCompat;

import java.util.List;
import androidx.media3.common.util.Assertions;
import androidx.media3.session.ConnectionState;
import androidx.media3.session.MediaUtils;
import androidx.media3.common.util.Log;

public final class MediaSessionTask implements UnaryCallback, QueueItemCallback, ConnectionCallback, ResultCallback, DisposableHandle {
   public final int kind;
   public final int index;
   public final Object target;
   public final Object payload;

   public MediaSessionTask(int index, Object target, Object payload, int kind) {
      this.kind = kind;
      this.index = index;
      this.target = target;
      this.payload = payload;
   }

   @Override
   public void onAddQueueItem(RemoteControllerInfo var1) {
      androidx.media3.session.l var2 = (androidx.media3.session.l)this.target;
      var2.getClass();
      MediaDescriptionCompat var13 = (MediaDescriptionCompat)this.payload;
      // A null or empty media ID is logged and the request is dropped.
      if (TextUtils.isEmpty(var13.a)) {
         Log.w("MediaSessionLegacyStub", "onAddQueueItem(): Media ID shouldn't be empty");
      } else {
         ContainerItems var4 = ReactiveUtils.toContainerItems(MediaUtils.fromDescription(var13));
         QueueFuture var5 = var2.g.o(var1, var4);
         // The listener carries the controller info and the index so that the completion can be
         // matched to this request.
         HolderHelper var3 = new HolderHelper(var2, var1, this.index);
         DirectExecutor var6 = DirectExecutor.INSTANCE;
         ListenerRunnable var12 = new ListenerRunnable(11, var5, false, var3);
         var5.addListener(var12, var6);
      }
   }

   @Override
   public void sendResult(ControllerStub var1, int var2) throws RemoteException {
      int var3 = this.index;
      Object var4 = this.payload;
      Object var5 = this.target;
      switch (this.kind) {
         case 1: {
            ConnectionHolder holder = (ConnectionHolder)var5;
            ConnectionState state = holder.connectionState;
            state.getClass();
            int version = state.token.getInterfaceVersion();
            MediaEntry entry = (MediaEntry)var4;
            ControllerToken token = holder.controllerToken;
            // Interface version 2 or higher supports a single replace call.
            if (version >= 2) {
               var1.replaceItem(token, var2, var3, entry.toBundle(true));
            } else {
               // Older sessions have no replace call: insert after the old item, then remove it
               var1.insertItem(token, var2, var3 + 1, entry.toBundle(true));
               // Inserting at index + 1 leaves the old item at index, so this removal slides the
               // new item into its place; for index 2, the new item goes to 3, 2 is removed, and
               // the new one ends at 2.
               var1.removeItem(token, var2, var3);
            }
            return;
         }
         default: {
            ConnectionHolder holder = (ConnectionHolder)var5;
            holder.getClass();
            EmptyContainerItems empty = ReactiveUtils.EMPTY;
            ContainerItemsBuilder builder = new ContainerItemsBuilder();
            int i = 0;
            // Converts each MediaEntry in the payload list to a bundle, in order; an empty list
            // produces an empty insert.
            while (true) {
               List list = (List)var4;
               if (i >= list.size()) {
                  break;
               }
               builder.add(((MediaEntry)list.get(i)).toBundle(true));
               i++;
            }
            ContainerItems items = builder.build();
            BundleListWrapper wrapper = new BundleListWrapper(items);
            // Inserts all converted items starting at index in a single call.
            var1.insertItems(holder.controllerToken, var2, var3, wrapper);
            return;
         }
      }
   }

   @Override
   public Object execute() {
      ((BaseScheduler)this.target).queue.schedule((Payload)this.payload, this.index + 1, false);
      return null;
   }

   @Override
   public void onConnected(ConnectionHolder var1) {
      // Does nothing unless the holder reports it is connected.
      if (!var1.isConnected()) {
         return;
      }
      MediaController2 var2 = var1.getController();
      var2.getClass();
      // Fails unless the current thread's looper is the controller handler's looper.
      Assertions.checkState(Looper.myLooper() == var2.handler.getLooper());
      MediaController2 var4 = var1.getController();
      Command command = (Command)this.target;
      Bundle extras = (Bundle)this.payload;
      TaskFuture var6 = var2.callback.onCustomCommand(var4, command, extras);
      // The completion listener gets the holder, the returned future, the index and the constant
      // 3.
      var6.addListener(new ActionRunnable(var1, var6, this.index, 3), DirectExecutor.INSTANCE);
   }

   @Override
   public void invoke(Object var1) {
      Subscriber2 var2 = (Subscriber2)var1;
      var2.onBegin(this.index);
      // onBegin runs before the discontinuity callback, and target and payload are passed in that
      // order.
      var2.onPositionDiscontinuity((PositionInfo)this.target, (PositionInfo)this.payload, this.index);
   }

   public MediaSessionTask(Object target, int index, Object payload, int kind) {
      this.kind = kind;
      this.target = target;
      this.index = index;
      this.payload = payload;
   }

   public MediaSessionTask(Object target, Object payload, int index, int kind) {
      this.kind = kind;
      this.target = target;
      this.payload = payload;
      this.index = index;
   }
}
