/*
 * Delivers one PlaybackInfo to a receiver. accept always calls onPlaybackInfo. invoke picks a
 * Subscriber2 callback by kind.
 */
package unnamed;

public final class PlaybackInfoEvent implements ListenerEvent, ObjectConsumer {
   public final int kind;
   public final PlaybackInfo listener;

   public PlaybackInfoEvent(PlaybackInfo listener, int kind) {
      this.kind = kind;
      this.listener = listener;
   }

   @Override
   public void accept(Object receiver) {
      PlaybackInfoReceiver target = (PlaybackInfoReceiver)receiver;
      target.onPlaybackInfo(this.listener);
   }

   /**
    * Kind 0 calls onPlaybackInfoChanged; any other kind calls onPlaybackInfoUpdated. accept
    * ignores kind entirely.
    */
   @Override
   public void invoke(Object subscriber) {
      int kind = this.kind;
      Subscriber2 target;
      switch(kind) {
         case 0:
            target = (Subscriber2)subscriber;
            target.onPlaybackInfoChanged(this.listener);
            return;
         default:
            target = (Subscriber2)subscriber;
            target.onPlaybackInfoUpdated(this.listener);
            return;
      }
   }
}
