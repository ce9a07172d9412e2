/* Stand-in for the helper library com.wrq.library (not served by any registry): a list screen with pull-to-refresh and load-more. */
package com.wrq.library.base;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wrq.library.widget.RefreshLayout;

import java.util.List;

/**
 * The list is the RecyclerView directly inside the RefreshLayout given to initRefreshLayout.
 * A pull (or refreshLayout.autoRefresh()) loads page 1; reaching the end of the list loads page
 * pageNum + 1 while enableLoadMore is set and more rows may exist. loadData loads page pageNum and
 * hands the rows to showListData (or the failure to showListError). With autoRefresh set, the
 * first page is loaded by autoRefresh() once initData has run.
 */
public abstract class BaseRefreshActivity<T, P extends BasePresenter> extends BaseActivity<P> {
    protected RefreshLayout refreshLayout;
    protected int pageNum = 1;
    /** How many rows exist at most; set to the rows shown once a page comes back short. */
    protected int totalCount = Integer.MAX_VALUE;
    protected boolean enableLoadMore = true;
    protected boolean autoRefresh = true;
    protected EmptyViewHolder emptyViewHolder;
    private boolean loadingMore;
    /** Rows on the first page; a later page with fewer rows is the last. */
    private int pageSize;

    public static class EmptyViewHolder {
        public final TextView contentView;

        EmptyViewHolder(Context context) {
            contentView = new TextView(context);
            contentView.setGravity(Gravity.CENTER);
            contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    protected void initRefreshLayout(@IdRes int id) {
        refreshLayout = findViewById(id);
        emptyViewHolder = new EmptyViewHolder(this);
        refreshLayout.setOnRefreshListener(() -> {
            pageNum = 1;
            loadData();
        });
        for (int i = 0; i < refreshLayout.getChildCount(); i++) {
            if (refreshLayout.getChildAt(i) instanceof RecyclerView) {
                ((RecyclerView) refreshLayout.getChildAt(i)).addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        BaseQuickAdapter adapter = (BaseQuickAdapter) recyclerView.getAdapter();
                        if (enableLoadMore && !loadingMore && !refreshLayout.isRefreshing() && adapter != null
                                && adapter.getData().size() > 0 && adapter.getData().size() < totalCount
                                && !recyclerView.canScrollVertically(1)) {
                            loadingMore = true;
                            pageNum++;
                            loadData();
                        }
                    }
                });
            }
        }
    }

    @Override
    void firstLoad() {
        if (autoRefresh) {
            refreshLayout.autoRefresh();
        }
    }

    /** Page 1 replaces the rows, later pages append; an empty list shows the empty view. */
    protected void showListData(BaseQuickAdapter adapter, List<T> data) {
        refreshLayout.setRefreshing(false);
        loadingMore = false;
        emptyViewHolder.contentView.setText("暂无数据");
        adapter.setEmptyView(emptyViewHolder.contentView);
        if (pageNum == 1) {
            pageSize = data.size();
            totalCount = Integer.MAX_VALUE;
            adapter.setNewData(data);
        } else {
            adapter.addData(data);
        }
        if (data.isEmpty() || data.size() < pageSize) {
            totalCount = adapter.getData().size();
        }
    }

    /** A failed page is asked again by the next load-more; an empty list shows the message. */
    protected void showListError(BaseQuickAdapter adapter, int code, String msg) {
        refreshLayout.setRefreshing(false);
        if (loadingMore) {
            loadingMore = false;
            pageNum--;
        }
        emptyViewHolder.contentView.setText(msg);
        adapter.setEmptyView(emptyViewHolder.contentView);
    }
}
