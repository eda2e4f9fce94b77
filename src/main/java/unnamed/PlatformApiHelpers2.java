/*
 * Static wrappers around Android calls for receiver registration, typeface builders, a short
 * vibration and notification channel setup, each forwarding its arguments to one platform call.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.VibrationEffect;

import androidx.media3.session.MediaSessionService;

import java.io.File;
import java.io.FileDescriptor;

public abstract class PlatformApiHelpers2 {
    public static Intent readStickyIntent(Context context, IntentFilter filter) {
        // With a null receiver nothing stays registered; the call only returns the current sticky
        // intent matching the filter, or null when there is none.
        return context.registerReceiver(null, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static Intent registerServiceReceiver(MediaSessionService service, BroadcastReceiver receiver, IntentFilter filter) {
        return service.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static Typeface.Builder createTypefaceBuilderFromAsset(AssetManager assetManager, String path) {
        return new Typeface.Builder(assetManager, path);
    }

    public static Typeface.Builder createTypefaceBuilderFromFile(File file) {
        return new Typeface.Builder(file);
    }

    public static Typeface.Builder createTypefaceBuilderFromDescriptor(FileDescriptor fileDescriptor) {
        return new Typeface.Builder(fileDescriptor);
    }

    public static VibrationEffect createOneShotVibration() {
        // Vibrates once for 50 milliseconds at amplitude 10 on the 1 to 255 scale.
        return VibrationEffect.createOneShot(50L, 10);
    }

    public static void noOpRetained() {
    }

    public static void noOp() {
    }

    public static void enableBadge(NotificationChannel channel) {
        channel.setShowBadge(true);
    }

    public static void setPublicLockscreenVisibility(NotificationChannel channel) {
        // 1 is the value of Notification.VISIBILITY_PUBLIC, so full notification content shows on
        // the lock screen.
        channel.setLockscreenVisibility(1);
    }

    public static NotificationChannel createNotificationChannel(String id, String name) {
        // Importance 4 here is higher than the 3 used for the fallback channel below.
        return new NotificationChannel(id, name, 4);
    }

    public static NotificationChannel createFallbackNotificationChannel(String name) {
        // The fallback channel id is fixed, and getFallbackNotificationChannel looks it up by the
        // same string, so the two must change together.
        return new NotificationChannel("fcm_fallback_notification_channel", name, 3);
    }

    public static NotificationChannel getFallbackNotificationChannel(NotificationManager manager) {
        return manager.getNotificationChannel("fcm_fallback_notification_channel");
    }

    public static Intent registerExportedReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // Unlike the other two registration helpers, this one passes RECEIVER_EXPORTED, so
        // broadcasts from other apps can reach the receiver.
        return context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }
}
