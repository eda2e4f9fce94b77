/*
 * Static helpers that each forward to a single Android platform method on icons, SQLite databases,
 * notification channels, windows and editor info. They hold no state, so they may be called in any
 * order and from any caller that has the target object.
 */
package unnamed;

import android.app.NotificationChannel;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import kotlin.jvm.internal.Intrinsics;

public abstract class ApiCompat {
    public static Icon createAdaptiveIcon(Uri uri) {
        Icon createWithAdaptiveBitmapContentUri;
        createWithAdaptiveBitmapContentUri = Icon.createWithAdaptiveBitmapContentUri(uri);
        return createWithAdaptiveBitmapContentUri;
    }

    public static void execPerConnectionSql(SQLiteDatabase sQLiteDatabase, String str, Object[] objArr) {
        // Throws before the database is touched if sql is null; the bind-argument array is passed
        // on without any check.
        Intrinsics.checkNotNullParameter(str, "sql");
        sQLiteDatabase.execPerConnectionSQL(str, objArr);
    }

    public static String getConversationId(NotificationChannel notificationChannel) {
        String conversationId;
        conversationId = notificationChannel.getConversationId();
        return conversationId;
    }

    public static String getParentChannelId(NotificationChannel notificationChannel) {
        String parentChannelId;
        parentChannelId = notificationChannel.getParentChannelId();
        return parentChannelId;
    }

    public static void isImportantConversation(NotificationChannel notificationChannel) {
        notificationChannel.isImportantConversation();
    }

    public static void setDecorFitsSystemWindows(Window window, boolean z) {
        window.setDecorFitsSystemWindows(z);
    }

    public static void setInitialSurroundingSubText(EditorInfo editorInfo, CharSequence charSequence) {
        // Passes 0 as the start offset, so the given text is taken to begin at the very start of
        // the editor's content.
        editorInfo.setInitialSurroundingSubText(charSequence, 0);
    }
}
