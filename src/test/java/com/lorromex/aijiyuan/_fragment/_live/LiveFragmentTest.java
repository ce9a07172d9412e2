/*
 * Tests the live tabs on the main screen's home tab, run against the test server. live() launches
 * MainActivity through its start method, keeps it in main and returns the parent of rg_live, which
 * holds both the radio group and the pager. The radio buttons and pager stay in step, with the TV
 * page first. The TV page's channel list loads from the server, and a channel click opens
 * TVDetailsActivity with its playbill.
 */
package com.lorromex.aijiyuan._fragment._live;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lorromex.aijiyuan.TestSupport;
import com.lorromex.aijiyuan._activity._live._tv._details.TVDetailsActivity;
import com.lorromex.aijiyuan._activity._main.MainActivity;
import com.lorromex.daxiangbang.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The live tabs as the home tab of the main screen shows them, and the TV page among them. */
@RunWith(RobolectricTestRunner.class)
public class LiveFragmentTest {
    private MainActivity main;

    private View live() {
        TestSupport.useServer();
        MainActivity.start(RuntimeEnvironment.getApplication());
        // The activity is kept in main so a test can read the intents it starts.
        main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        return (View) main.findViewById(R.id.rg_live).getParent();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void tabsInStepWithPagerTvFirst() {
        View live = live();
        ViewPager pager = live.findViewById(R.id.view_pager);
        assertTrue(((RadioButton) live.findViewById(R.id.rb_tv)).isChecked());
        assertEquals(0, pager.getCurrentItem());
        ((RadioButton) live.findViewById(R.id.rb_scene)).setChecked(true);
        assertEquals(2, pager.getCurrentItem());
        pager.setCurrentItem(1);
        assertTrue(((RadioButton) live.findViewById(R.id.rb_broadcast)).isChecked());
    }

    @Test
    public void tvChannelOpensItsPlaybill() {
        // The pager shows page 0, the TV page, so the first recyclerView found under it is the
        // channel list.
        RecyclerView channels = live().findViewById(R.id.view_pager).findViewById(R.id.recyclerView);
        // The channels load asynchronously, so the test waits until both rows are laid out.
        TestSupport.waitUntil(() -> channels.getChildCount() == 2);
        assertEquals("公共频道", text(channels.getChildAt(1), android.R.id.text1));
        channels.getChildAt(0).performClick();

        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(TVDetailsActivity.class.getName(), details.getComponent().getClassName());
        Activity tv = Robolectric.buildActivity(TVDetailsActivity.class, details).setup().get();
        // The title is looked up from the decor view, which holds the whole window.
        assertEquals("新闻综合频道", text(tv.getWindow().getDecorView(), R.id.title));
        RecyclerView playbill = tv.findViewById(R.id.fl_playbill).findViewById(R.id.recyclerView);
        // The playbill also loads from the server. Each of its three rows shows a time range and a
        // programme name.
        TestSupport.waitUntil(() -> playbill.getChildCount() == 3);
        assertEquals("07:00-07:30", text(playbill.getChildAt(0), R.id.tv_time));
        assertEquals("早间新闻", text(playbill.getChildAt(0), R.id.tv_playbill));
    }
}
