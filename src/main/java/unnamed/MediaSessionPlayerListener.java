/*
 * Listener that ties one media session to its MediaSessionService through two callback interfaces.
 * It ignores most events and calls service.t(session, false) on a few of them. It accepts only the
 * notification-dismissed custom command, which marks the session's entry in holder.g, and answers
 * item requests through c with -6.
 */
package unnamed;

import android.os.Bundle;

import androidx.media3.common.PlaybackException;
import androidx.media3.session.MediaSessionService;

import java.util.List;

/**
 * Each empty override leaves that event unhandled; only L, c, d, i, j and n act.
 */
public final class MediaSessionPlayerListener implements RZ1, TB2 {
   public final v22 holder;
   public final MediaSessionService mediaSessionService;
   public final J22 session;

   public MediaSessionPlayerListener(v22 holder, MediaSessionService mediaSessionService, J22 session) {
      this.holder = holder;
      this.mediaSessionService = mediaSessionService;
      this.session = session;
   }

   @Override
   public final void A(Gn value) {
   }

   @Override
   public final void B(jY3 value) {
   }

   @Override
   public final void C(LN3 value) {
   }

   @Override
   public final void D(boolean flag) {
   }

   @Override
   public final void E(int value, boolean flag) {
   }

   @Override
   public final void F(float value) {
   }

   @Override
   public final void G(int value, l12 item) {
   }

   @Override
   public final void J(Bj0 value) {
   }

   @Override
   public final void K(RN3 value) {
   }

   @Override
   public final void L(VB2 player, SB2 events) {
      // The service is called only when events.a.a returns true for the codes 4, 5, 14 and 0. Any
      // other batch of events is ignored.
      int[] flags = new int[]{4, 5, 14, 0};
      if (events.a.a(flags)) {
         MediaSessionService service = this.mediaSessionService;
         J22 session = this.session;
         service.t(session, false);
      }
   }

   @Override
   public final void M(l22 value) {
   }

   @Override
   public final void N(long value) {
   }

   @Override
   public final void O(JK3 value, int reason) {
   }

   @Override
   public final void P(int value, boolean flag) {
   }

   @Override
   public final void R(uB2 value) {
   }

   @Override
   public final void S(RB2 value) {
   }

   @Override
   public final void T(PlaybackException error) {
   }

   @Override
   public final void U(long value) {
   }

   @Override
   public final void V(boolean flag) {
   }

   @Override
   public final void a(int value) {
   }

   @Override
   public final void b(boolean flag) {
   }

   @Override
   public final Zk1 c(TZ1 controller, List items) {
      // Answers every item list with result -6, the same code j returns for an unrecognised
      // command.
      return NO1.e(-6);
   }

   @Override
   public final void d() {
      MediaSessionService service = this.mediaSessionService;
      J22 session = this.session;
      service.t(session, false);
   }

   @Override
   public final void e(TZ1 controller, Bundle extras) {
   }

   @Override
   public final void f(int value) {
   }

   @Override
   public final void g(int value) {
   }

   @Override
   public final void h(boolean flag) {
   }

   @Override
   public final void i() {
      MediaSessionService service = this.mediaSessionService;
      J22 session = this.session;
      service.t(session, false);
   }

   @Override
   public final Zk1 j(TZ1 controller, fm3 command, Bundle args) {
      int resultCode;
      if (command.b.equals("androidx.media3.session.NOTIFICATION_DISMISSED_EVENT_KEY")) {
         // The session may have no entry in holder.g. In that case nothing is marked, but the
         // command still succeeds with 0.
         t22 info = (t22)this.holder.g.get(this.session);
         if (info != null) {
            info.b = true;
         }

         resultCode = 0;
      } else {
         resultCode = -6;
      }

      return NO1.e(resultCode);
   }

   @Override
   public final void k(int value, boolean flag) {
   }

   @Override
   public final void l(long value) {
   }

   @Override
   public final void m(l22 value) {
   }

   @Override
   public final void n(TZ1 controller) {
      MediaSessionService service = this.mediaSessionService;
      J22 session = this.session;
      // Calls u only when p(session) is true, then calls t(session, false) in every case, as d and
      // i do.
      if (service.p(session)) {
         service.u(session);
      }

      service.t(session, false);
   }

   @Override
   public final void o() {
   }

   @Override
   public final void p(boolean flag) {
   }

   @Override
   public final void q(List items) {
   }

   @Override
   public final void r(p72 value) {
   }

   @Override
   public final void s(Dv0 value) {
   }

   @Override
   public final void t(PlaybackException error) {
   }

   @Override
   public final void u(int width, int height) {
   }

   @Override
   public final void w(int value) {
   }

   @Override
   public final void x(int value) {
   }

   @Override
   public final void y(UB2 oldPosition, UB2 newPosition, int reason) {
   }
}
