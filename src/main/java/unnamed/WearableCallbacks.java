/*
 * Callback interface for Wearable-layer events about channels, capabilities, nodes, peers, data
 * and messages. Most methods take a single payload of the wearable internal types; onDataChanged
 * takes a DataHolder and onConnectedNodes an ArrayList. Extending IInterface makes it usable as a
 * Binder interface. sendMessage is the only method that also takes a MessageResultCallback.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.wearable.internal.zzap;
import com.google.android.gms.wearable.internal.zzbg;
import com.google.android.gms.wearable.internal.zzgn;
import com.google.android.gms.wearable.internal.zzhd;
import com.google.android.gms.wearable.internal.zzhe;
import com.google.android.gms.wearable.internal.zzj;
import com.google.android.gms.wearable.internal.zzl;

import java.util.ArrayList;

public interface WearableCallbacks extends IInterface {
   void onChannelEvent(zzbg event);

   void onChannelOpened(zzap channel);

   void onCapabilityChanged(zzl capability);

   /**
    * Nodes arrive as a raw ArrayList with no declared element type.
    */
   void onConnectedNodes(ArrayList nodes);

   void onConnectionInfo(zzj info);

   void onDataChanged(DataHolder dataHolder);

   void onEntityUpdate(zzhd update);

   void onMessageSent(zzgn message);

   void onPeerConnected(zzhe peer);

   void onPeerDisconnected(zzhe peer);

   void sendMessage(zzgn message, MessageResultCallback callback);
}
