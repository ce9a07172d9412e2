/*
 * Wraps a single ActivityBean in field c; getC returns it, or null if none was set.
 */
package com.lorromex.aijiyuan._activity._community._activity._vote;

import com.lorromex.aijiyuan._activity._community._activity.ActivityBean;

public class VoteCategoryList {
    private ActivityBean c;

    public ActivityBean getC() {
        return c;
    }
}
