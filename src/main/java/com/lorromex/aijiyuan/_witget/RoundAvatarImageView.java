/*
 * Clips the image to a centred circle, then restores the canvas before drawing a filled badge so
 * the badge is not clipped; setvType changes the flag and forces a redraw.
 */
package com.lorromex.aijiyuan._witget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A round avatar. A verified user (vType not 0) gets a badge drawn at the lower right.
 */
public class RoundAvatarImageView extends AppCompatImageView {
    /**
     * Reused on every draw, so onDraw allocates no new path.
     */
    private final Path clipPath = new Path();
    private final Paint badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int vType;

    public RoundAvatarImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        badgePaint.setColor(0xFFFF9800);
    }

    public void setvType(int vType) {
        this.vType = vType;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // For a 100 by 80 view the radius is 40 around 50,40, and the badge has radius 10 around
        // 90,70, which lies outside the circle and so must be drawn after restore.
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        clipPath.reset();
        clipPath.addCircle(getWidth() / 2f, getHeight() / 2f, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
        if (vType != 0) {
            canvas.drawCircle(getWidth() - radius / 4, getHeight() - radius / 4, radius / 4, badgePaint);
        }
    }
}
