/*
 * Sets the serif face after the parent constructor, so it replaces any typeface given in XML; only
 * the two-argument constructor exists, so the view is built from layouts.
 */
package com.lorromex.aijiyuan._witget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView in a serif (Song style) face.
 */
public class SongTextView extends AppCompatTextView {

    public SongTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.SERIF);
    }
}
