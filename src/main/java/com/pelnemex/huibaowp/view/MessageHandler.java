package com.pelnemex.huibaowp.view;

import android.os.Handler;
import android.os.Message;

final class MessageHandler extends Handler {
    final LoopView loopView;

    MessageHandler(LoopView loopView) {
        this.loopView = loopView;
    }

    public final void handleMessage(Message msg) {
        // Timer tasks run on the Timer's thread, so they post here and the redraw and follow-ups
        // run on this handler's thread.
        if (msg.what == 1000)
            loopView.invalidate();
        // 2000 is sent when a scroll task stops; 3000 is sent by snapToNearestRow once the wheel
        // rests on a row.
        if (msg.what == 2000) {
            LoopView.snapToNearestRow(loopView);
        } else if (msg.what == 3000) {
            loopView.notifySelected();
        }
        super.handleMessage(msg);
    }
}
