/*
 * Drives a fling on a LoopView from a Timer. Each run shifts totalScrollY by a velocity-based
 * step, decays the velocity by 20 toward zero and posts 1000 to redraw. At a speed of 20 or less,
 * it cancels the timer and posts 2000 to snap to a row.
 */
package com.pelnemex.huibaowp.view;

import java.util.Timer;
import java.util.TimerTask;

final class LoopTimerTask extends TimerTask {
    final LoopView loopView;
    final float initialVelocity;
    final Timer timer;
    float velocity;

    LoopTimerTask(LoopView loopView, float initialVelocity, Timer timer) {
        this.loopView = loopView;
        this.initialVelocity = initialVelocity;
        this.timer = timer;
        velocity = 2.147484E+09F;
    }

    public final void run() {
        // The constructor's sentinel marks the first run, where the start speed is clamped to
        // ±2000; for example, 3500 becomes 2000, giving 20-px steps.
        if (velocity == 2.147484E+09F) {
            if (Math.abs(initialVelocity) > 2000F) {
                if (initialVelocity > 0.0F) {
                    velocity = 2000F;
                } else {
                    velocity = -2000F;
                }
            } else {
                velocity = initialVelocity;
            }
        }
        if (Math.abs(velocity) >= 0.0F && Math.abs(velocity) <= 20F) {
            timer.cancel();
            loopView.handler.sendEmptyMessage(2000);
            return;
        }
        int step;
        step = (int) (10F * velocity / 1000F);
        loopView.totalScrollY = loopView.totalScrollY - step;
        if (!loopView.isLoop) {
            // Without looping, passing the first or last item pins totalScrollY at that edge and
            // sets velocity to ±40, which the decay below cuts to ±20, so the next run stops and
            // snaps.
            float itemHeight = loopView.lineSpacingMultiplier * loopView.textHeight;
            if (loopView.totalScrollY <= (int) ((float) (-loopView.positon) * itemHeight)) {
                velocity = 40F;
                loopView.totalScrollY = (int) ((float) (-loopView.positon) * itemHeight);
            } else if (loopView.totalScrollY >= (int) ((float) (-loopView.positon + (loopView.arrayList.size() - 1)) * itemHeight)) {
                loopView.totalScrollY = (int) ((float) (-loopView.positon + (loopView.arrayList.size() - 1)) * itemHeight);
                velocity = -40F;
            }
        }
        if (velocity < 0.0F) {
            velocity = velocity + 20F;
        } else {
            velocity = velocity - 20F;
        }
        loopView.handler.sendEmptyMessage(1000);
    }
}
