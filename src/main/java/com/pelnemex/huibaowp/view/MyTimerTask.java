/*
 * Scrolls a LoopView toward a target index in 10-pixel steps from a Timer, posting 1000 after each
 * step to redraw. Once the remaining distance is under one pixel, it cancels the timer and posts
 * 2000.
 */
package com.pelnemex.huibaowp.view;

import java.util.Timer;
import java.util.TimerTask;

final class MyTimerTask extends TimerTask {
    final LoopView loopView;
    final Timer timer;
    final int targetIndex;
    float distance;
    float speed;

    MyTimerTask(LoopView loopView, int targetIndex, Timer timer) {
        this.loopView = loopView;
        this.targetIndex = targetIndex;
        this.timer = timer;
        distance = 2.147484E+09F;
        speed = 0.0F;
    }

    public final void run() {
        if (distance == 2.147484E+09F) {
            // Distance is the index gap times lineSpacingMultiplier times textHeight; its sign
            // picks the direction.
            distance = (targetIndex - LoopView.selectedIndex(loopView)) * loopView.lineSpacingMultiplier * loopView.textHeight;
            if (targetIndex > LoopView.selectedIndex(loopView))
                speed = -1000F;
            else
                speed = 1000F;
        }
        if (Math.abs(distance) < 1.0F) {
            timer.cancel();
            loopView.handler.sendEmptyMessage(2000);
            return;
        } else {
            int step;
            step = (int) (10F * speed / 1000F);
            int move = step;
            // The last step shrinks to the exact remainder: a gap of 2 with multiplier 2 and
            // textHeight 15 gives 60, covered in six 10-px moves, so the scroll ends on the row.
            if (Math.abs(distance) < Math.abs(step))
                move = (int) -distance;
            loopView.totalScrollY = loopView.totalScrollY - move;
            distance = distance + (float) move;
            loopView.handler.sendEmptyMessage(1000);
            return;
        }
    }
}
