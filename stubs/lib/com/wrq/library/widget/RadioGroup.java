/* Stand-in for the helper library com.wrq.library (not served by any registry): a radio group that can be set from outside. */
package com.wrq.library.widget;

import android.content.Context;
import android.util.AttributeSet;

public class RadioGroup extends android.widget.RadioGroup {
    public RadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Makes the child with this id the only checked one (e.g. when the pager moved). */
    public void setCheckedStateForView(int id) {
        check(id);
    }
}
