/*
 * Runs one of two static Balloon methods on the held balloon, chosen by action: 0 calls Balloon.i
 * and any other value calls Balloon.g.
 */
package unnamed;

import com.skydoves.balloon.Balloon;

public final class BalloonRunnable implements Runnable {

    public final int action;
    public final Balloon balloon;

    public BalloonRunnable(Balloon balloon, int action) {
        this.action = action;
        this.balloon = balloon;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                Balloon.i(balloon);
                break;
            default:
                Balloon.g(balloon);
                break;
        }
    }
}
