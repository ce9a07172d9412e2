/*
 * Stand-in for the list adapter library com.chad.library.adapter.base (2.x API; not served by any
 * registry): the members the app and the com.wrq.library stand-in call. Each header view has an
 * adapter position of its own, so getHeaderLayoutCount() is the number of header views.
 */
package com.chad.library.adapter.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_EMPTY = 2;

    private final int layoutResId;
    private List<T> data;
    private final List<View> headers = new ArrayList<>();
    private View emptyView;
    private OnItemClickListener onItemClickListener;
    OnItemChildClickListener onItemChildClickListener;

    public BaseQuickAdapter(@LayoutRes int layoutResId) {
        this(layoutResId, null);
    }

    public BaseQuickAdapter(@LayoutRes int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<>() : data;
    }

    protected abstract void convert(K helper, T item);

    /**
     * Keeps the given list, not a copy.
     */
    public void setNewData(List<T> data) {
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    /**
     * The library's 2.x adapter notifies only the inserted range here (notifyItemRangeInserted);
     * this one redraws the whole list.
     */
    public void addData(Collection<? extends T> newData) {
        data.addAll(newData);
        notifyDataSetChanged();
    }

    /**
     * The live list, without header rows.
     */
    public List<T> getData() {
        return data;
    }

    /**
     * position is a data index; null when out of range.
     */
    public T getItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    public void addHeaderView(View header) {
        headers.add(header);
        notifyItemInserted(headers.size() - 1);
    }

    public void removeAllHeaderView() {
        int count = headers.size();
        headers.clear();
        notifyItemRangeRemoved(0, count);
    }

    public int getHeaderLayoutCount() {
        return headers.size();
    }

    /**
     * Shown below the headers while there is no data.
     */
    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        onItemChildClickListener = listener;
    }

    private boolean showEmpty() {
        return emptyView != null && data.isEmpty();
    }

    @Override
    public int getItemCount() {
        // Headers stay above the empty view here. In the library's 2.x adapter, the empty view is
        // shown without the headers unless setHeaderAndEmpty(true) has been called.
        return headers.size() + (showEmpty() ? 1 : data.size());
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headers.size()) {
            return TYPE_HEADER;
        }
        return showEmpty() ? TYPE_EMPTY : TYPE_ITEM;
    }

    @SuppressWarnings("unchecked")
    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType != TYPE_ITEM) {
            // Header and empty rows are holders whose content is put in when bound.
            FrameLayout holder = new FrameLayout(parent.getContext());
            holder.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return (K) new BaseViewHolder(holder);
        }
        K helper = (K) new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
        helper.adapter = this;
        helper.itemView.setOnClickListener(v -> {
            int position = helper.getAdapterPosition();
            if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(this, v, position - headers.size());
            }
        });
        return helper;
    }

    @Override
    public void onBindViewHolder(K helper, int position) {
        int type = getItemViewType(position);
        if (type != TYPE_ITEM) {
            View content = type == TYPE_HEADER ? headers.get(position) : emptyView;
            FrameLayout holder = (FrameLayout) helper.itemView;
            if (content.getParent() != holder) {
                if (content.getParent() != null) {
                    ((ViewGroup) content.getParent()).removeView(content);
                }
                holder.removeAllViews();
                holder.addView(content);
            }
            return;
        }
        convert(helper, data.get(position - headers.size()));
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }
}
