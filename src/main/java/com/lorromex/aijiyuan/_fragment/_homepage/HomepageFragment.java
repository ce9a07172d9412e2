/*
 * Adds nothing to LiveFragment but a factory, so the home tab behaves exactly like the live page.
 */
package com.lorromex.aijiyuan._fragment._homepage;

import com.lorromex.aijiyuan._fragment._live.LiveFragment;

/**
 * The home tab: the live page (TV, broadcast, scene).
 */
public class HomepageFragment extends LiveFragment {
    public static HomepageFragment newInstance() {
        return new HomepageFragment();
    }
}
