/*
 * Binds each NewsItem's articleTitle into tv_title of an item_news row. The list given to the
 * constructor becomes the adapter's data, and each row shows the title alone.
 */
package com.lorromex.aijiyuan._activity._news;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorromex.daxiangbang.R;

import java.util.List;

/**
 * A list of news items, one title per row.
 */
public class NewsAdapter extends BaseQuickAdapter<NewsItem, BaseViewHolder> {

    public NewsAdapter(List<NewsItem> data, boolean recommend) {
        super(R.layout.item_news, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsItem item) {
        helper.setText(R.id.tv_title, item.getArticleTitle());
    }
}
