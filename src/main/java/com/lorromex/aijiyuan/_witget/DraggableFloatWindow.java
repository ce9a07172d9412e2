/*
 * Keeps at most one overlay view and one speech engine in static fields shared by every caller.
 * show first tears down any existing pair, then adds a new view through the application context so
 * it outlives the calling screen, and starts a TextToSpeech engine whose init callback sets the
 * rate and may speak. Dragging moves the view by rewriting the layout params' x and y. The close
 * button calls close, which stops speech, releases the engine and removes the view.
 */
package com.lorromex.aijiyuan._witget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.speech.tts.TextToSpeech;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.lorromex.daxiangbang.R;

/**
 * An overlay window (it needs the overlay permission) showing a title, which can be dragged over
 * the screen, and reads a text aloud with TextToSpeech. Showing another one replaces it; its close
 * button stops the reading and removes it.
 */
public class DraggableFloatWindow {
    private static View window;
    private static TextToSpeech tts;

    @SuppressLint("ClickableViewAccessibility")
    public static void show(Context context, String title, String text, int speechRate, boolean autoPlay) {
        close();
        Context app = context.getApplicationContext();
        WindowManager windowManager = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        // Apps on Android O or later must use TYPE_APPLICATION_OVERLAY, so TYPE_PHONE is used only
        // on older releases; FLAG_NOT_FOCUSABLE leaves key input with the app below.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        // TOP|START makes params.x and params.y offsets from the top-left corner, starting at 0,0.
        params.gravity = Gravity.TOP | Gravity.START;
        window = LayoutInflater.from(app).inflate(R.layout.layout_float_window, null, false);
        ((TextView) window.findViewById(R.id.tv_float_title)).setText(title);
        window.findViewById(R.id.tv_float_close).setOnClickListener(v -> close());
        window.setOnTouchListener(new View.OnTouchListener() {
            private float downX, downY;
            private int startX, startY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Raw screen coordinates are used because view-relative ones shift as the window
                // moves. Example: a down at 100,200 with the window at 0,0, then a move to
                // 130,260, places the window at 30,60.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    downX = event.getRawX();
                    downY = event.getRawY();
                    startX = params.x;
                    startY = params.y;
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    params.x = startX + (int) (event.getRawX() - downX);
                    params.y = startY + (int) (event.getRawY() - downY);
                    windowManager.updateViewLayout(v, params);
                }
                // Consuming every event, including the down, is what makes the later move events
                // arrive here.
                return true;
            }
        });
        windowManager.addView(window, params);
        tts = new TextToSpeech(app, status -> {
            // The engine starts asynchronously, and the null check skips the setup when close has
            // already run.
            if (status == TextToSpeech.SUCCESS && tts != null) {
                tts.setSpeechRate(speechRate);
                if (autoPlay) {
                    tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, "news");
                }
            }
        });
    }

    private static void close() {
        if (window != null) {
            // window and tts are set together in show, so a non-null window is taken to mean an
            // engine exists; shutdown releases the engine, and clearing both fields makes a second
            // close do nothing.
            tts.stop();
            tts.shutdown();
            tts = null;
            ((WindowManager) window.getContext().getSystemService(Context.WINDOW_SERVICE)).removeView(window);
            window = null;
        }
    }
}
