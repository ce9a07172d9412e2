/* Stand-in for the helper library com.wrq.library (not served by any registry): androidx SwipeRefreshLayout with autoRefresh(). */
package com.wrq.library.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class RefreshLayout extends SwipeRefreshLayout {
    private OnRefreshListener listener;

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
        super.setOnRefreshListener(listener);
    }

    /** Shows the spinner and refreshes now, as a pull would. */
    public void autoRefresh() {
        setRefreshing(true);
        listener.onRefresh();
    }
}
