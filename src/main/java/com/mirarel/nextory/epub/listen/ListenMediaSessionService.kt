package com.mirarel.nextory.epub.listen

import android.content.Intent
import android.os.Bundle
import androidx.media3.exoplayer.ExoPlayer
import javax.inject.Inject
import unnamed.B0
import unnamed.D22
import unnamed.E22
import unnamed.F22
import unnamed.H22
import unnamed.J22
import unnamed.M33
import unnamed.Mh
import unnamed.NO1
import unnamed.RB2
import unnamed.RU
import unnamed.S30
import unnamed.X02
import unnamed.Yk1
import unnamed.Zk1
import unnamed.b40
import unnamed.dO0
import unnamed.f22
import unnamed.fm3
import unnamed.hm3
import unnamed.in3
import unnamed.jW3
import unnamed.l12
import unnamed.ll1
import unnamed.mU2
import unnamed.pl1
import unnamed.uM1
import unnamed.wm0

/**
 * Media session service built around the injected ExoPlayer. It also serves as the callback object
 * passed into the session in onCreate.
 */
class ListenMediaSessionService : Hilt_ListenMediaSessionService(), E22 {
    @Inject
    lateinit var player: ExoPlayer

    lateinit var mediaSession: J22

    /**
     * Always returns a result built around an UnsupportedOperationException. This path is never
     * served.
     */
    override fun a(controller: H22, session: J22): uM1 {
        val e = UnsupportedOperationException()
        val b: B0 = Yk1()
        b.n(e)
        return b
    }

    /**
     * Always returns true. The second argument depends only on whether the session is an f22.
     */
    override fun b(controller: H22, session: J22): F22 {
        val i: RB2 = F22.i
        val hm: hm3
        if (session is f22) {
            hm = F22.h
        } else {
            hm = F22.g
        }

        return F22(true, hm, i, null, null, null)
    }

    /**
     * Items are processed by i() first. The given index and start position are then attached
     * unchanged.
     */
    override fun c(
        session: J22,
        controller: H22,
        mediaItems: M33,
        index: Int,
        positionMs: Long,
    ): in3 {
        val item: uM1 = i(session, controller, mediaItems)
        return jW3
            .Z(item, D22(index, positionMs))
    }

    /**
     * Same fixed code -6 as f and j, so none of these requests is ever served.
     */
    override fun e(
        session: J22,
        controller: H22,
        parentId: String,
        params: mU2,
    ): Zk1 {
        return NO1.e(-6)
    }

    override fun f(
        session: J22,
        controller: H22,
        params: mU2,
    ): Zk1 {
        return NO1.e(-6)
    }

    override fun g(controller: H22, session: J22) {
    }

    override fun h(
        session: J22,
        controller: H22,
        intent: Intent,
    ): Boolean = false

    /**
     * Rebuilds every incoming item, copying l.f.a into the builder field b. Input order is kept.
     */
    override fun i(
        mediaSession: J22,
        controller: H22,
        mediaItems: M33,
    ): uM1 {
        // The 10 is passed with the items when sizing the list.
        val list: MutableList<l12> =
            ArrayList(
                S30.p(
                    mediaItems,
                    10,
                ),
            )
        val iterator: ll1 = mediaItems.listIterator(0)
        while (iterator.hasNext()) {
            val l: l12 = iterator.next() as l12
            val x: X02 = l.a()
            // This value is set on every rebuilt item, overwriting whatever the builder held.
            x.b = l.f.a
            list.add(x.a())
        }

        return RU
            .t(b40.E0(list))
    }

    override fun j(
        session: J22,
        controller: H22,
        action: fm3,
        bundle: Bundle?,
    ): Zk1 {
        // Custom actions always get the fixed -6 result.
        return NO1.e(-6)
    }

    /**
     * The player must be injected before this runs, because the session is created with it here.
     */
    override fun onCreate() {
        super.onCreate()
        val sessionExtras: Bundle = Bundle()
        val libraryExtras: Bundle = Bundle()
        val reactive: ll1 =
            pl1.b
        val empty: M33 = M33.e
        val cache: Mh = Mh(wm0(this), 15)
        // This service is passed as the callback, so the overrides above answer this session.
        mediaSession =
            J22(
                this,
                "EPUB_WITH_AUDIO_SERVICE_ID",
                player,
                empty,
                empty,
                empty,
                this,
                sessionExtras,
                libraryExtras,
                cache,
                0,
            )
    }

    /**
     * The player is released first, then the session, then the shared g is cleared under lock a.
     */
    override fun onDestroy() {
        (player as dO0).release()
        mediaSession.d()
        // The lock is a, and g is cleared only while holding it.
        synchronized(a) {
            g = null
        }

        super.onDestroy()
    }

    override fun onTaskRemoved(intent: Intent?) {
        super.onTaskRemoved(intent)
        // The service stops only when i0() is false. Otherwise it keeps running after the task is
        // removed.
        if (!(player as dO0).i0()) {
            stopSelf()
        }
    }

    /**
     * Every controller gets the same single session, so onCreate must have run before this is
     * called.
     */
    override fun q(controller: H22): J22 = mediaSession

    override fun r(session: J22) {
    }
}
