/* Stand-in for the helper library com.wrq.library (not served by any registry): dp to px. */
package com.wrq.library.utils;

import android.content.res.Resources;

public class DensityUtils {
    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
