/*
 * A media session subclass that changes behavior when the inherited j is non-null. In that case
 * the available commands gain CustomCommand.DEFAULT, and custom commands are sent by name through
 * j, returning a pending ResultCallback7. The callback given at construction is kept and returned
 * by B(). release calls a() on every tracked value, then clears the map, then releases the base
 * session.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import java.util.Objects;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;

public final class LegacyMediaSession extends androidx.media3.session.a {

    public final MediaSessionCallback sessionCallback;
    /**
     * The values are legacy d objects. release calls a() on each of them and then empties the map.
     */
    public final HashMap activeSubscriptions = new HashMap();
    public final DefaultLayout defaultLayout;

    public LegacyMediaSession(Context context, MediaSessionCallback mediaSessionCallback, SessionParams sessionParams, Bundle bundle, Looper looper, ObjectHolder objectHolder, long j) {
        super(context, mediaSessionCallback, sessionParams, bundle, looper, objectHolder, j);
        new HashMap();
        this.sessionCallback = mediaSessionCallback;
        this.defaultLayout = DefaultLayout.DEFAULT;
    }

    @Override
    public final TZ1 B() {
        return this.sessionCallback;
    }

    @Override
    public final hm3 W0() {
        // With j set, the base set p.b is copied into a builder and CustomCommand.DEFAULT is
        // added, so the result differs from p.b. Without j, p.b is returned unchanged.
        if (this.j != null) {
            hm3 commands = this.p.b;
            commands.getClass();
            SessionCommandsBuilder sessionCommandsBuilder = new SessionCommandsBuilder(commands);
            sessionCommandsBuilder.addCommand(CustomCommand.DEFAULT);
            return sessionCommandsBuilder.build();
        }
        return this.p.b;
    }

    @Override
    public final TaskResult a1(CustomCommand customCommand) {
        Bundle bundle = Bundle.EMPTY;
        androidx.media3.session.legacy.d legacy = this.j;
        if (legacy != null) {
            MediaSessionCallback mediaSessionCallback = this.sessionCallback;
            hm3 commands = mediaSessionCallback.h();
            commands.getClass();
            boolean contains = commands.a.contains(customCommand);
            String name = customCommand.name;
            // A command listed in the session callback's h() set is always forwarded by name.
            if (contains) {
                ResultCallback7 resultCallback7 = new ResultCallback7();
                legacy.b(name, new BundleCommandSender(resultCallback7));
                return resultCallback7;
            }
            // Any other command is forwarded only when its type is 0 and defaultLayout maps its
            // name to a record whose command equals it. For example, a type-1 command missing from
            // h() gets error -4.
            if (customCommand.type == 0) {
                CommandRecord commandRecord = (CommandRecord) this.defaultLayout.get(name);
                if (commandRecord != null && Objects.equals(commandRecord.command, customCommand)) {
                    ResultCallback7 resultCallback72 = new ResultCallback7();
                    legacy.b(name, new BundleCommandSender(resultCallback72));
                    return resultCallback72;
                }
                return ColumnSetFactory.error(-4);
            }
            return ColumnSetFactory.error(-4);
        }
        return ColumnSetFactory.error(-4);
    }

    @Override
    public final void release() {
        // Order matters here: tracked values first, then clear, then super.release().
        Iterator it = this.activeSubscriptions.values().iterator();
        while (it.hasNext()) {
            ((androidx.media3.session.legacy.d) it.next()).a();
        }
        this.activeSubscriptions.clear();
        super.release();
    }
}
