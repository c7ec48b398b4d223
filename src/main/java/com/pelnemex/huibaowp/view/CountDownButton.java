/*
 * Disables a button on start and shows the remaining seconds on each tick. When time runs out, it
 * restores the default text, re-enables the button and calls the optional listener.
 */
package com.pelnemex.huibaowp.view;

import android.os.CountDownTimer;
import android.widget.Button;

/**
 * 倒计时按钮
 */
public class CountDownButton {
    private CountDownTimer countDownTimer;
    private Button button;
    private OnFinishListener listener;

    public CountDownButton(final Button button, final String defaultString, int max, int interval) {
        this.button = button;
        this.countDownTimer = new CountDownTimer(max * 1000,interval * 1000 - 10) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds left: for example, 59995 ms left gives (59995+15)/1000 = 60,
                // so slight timer lag does not drop a second early.
                button.setText((millisUntilFinished + 15) / 1000 + "秒后重发");
            }

            @Override
            public void onFinish() {
                button.setEnabled(true);
                button.setText(defaultString);
                if(null!=listener)
                    listener.finish();
            }
        };
    }

    public void start(){
        button.setEnabled(false);
        countDownTimer.start();
    }

    /**
     * 完成事件
     */
    public interface OnFinishListener{
        void finish();
    }

    public void setOnFinishListener(OnFinishListener listener){
        this.listener = listener;
    }
}
