/* Stand-in for the helper library com.wrq.library (not served by any registry): a countdown on a button. */
package com.wrq.library.utils;

import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.widget.TextView;

/** While it runs the view shows the seconds left ("59s"), is disabled and takes the given background. */
public class CountDownUtil {
    private final int totalSeconds;
    private final int intervalSeconds;
    private final TextView view;

    public CountDownUtil(int totalSeconds, int intervalSeconds, TextView view) {
        this.totalSeconds = totalSeconds;
        this.intervalSeconds = intervalSeconds;
        this.view = view;
    }

    public void start(int backgroundRes) {
        Drawable background = view.getBackground();
        view.setEnabled(false);
        view.setBackgroundResource(backgroundRes);
        new CountDownTimer(totalSeconds * 1000L, intervalSeconds * 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                view.setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                view.setText("重新获取");
                view.setEnabled(true);
                view.setBackground(background);
            }
        }.start();
    }
}
