/*
 * Lists TV channels by name in a one-line list. The adapter is created with the fragment and
 * attached in initView. loadData then fetches the channels with an empty parameter map: on success
 * it replaces the adapter's contents, and on failure it shows the message as a toast. A tap hands
 * the tapped TvModels, with its whole program list, to TVDetailsActivity.
 */
package com.lorromex.aijiyuan._activity._live._tv;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorromex.aijiyuan.AjyApplication;
import com.lorromex.aijiyuan._activity._live._tv._details.TVDetailsActivity;
import com.lorromex.daxiangbang.R;
import com.wrq.library.base.BaseFragment;
import com.wrq.library.http.bean.ListResponse;
import com.wrq.library.http.observer.BaseObserver;
import com.wrq.library.http.rx.RxSchedulers;

import java.util.LinkedHashMap;

/**
 * The TV channels; tapping one opens its details screen.
 */
public class TVLiveFragment extends BaseFragment {
    /**
     * Uses Android's built-in one-line row, so text1 is the only view filled for each channel.
     */
    private final BaseQuickAdapter<TvModels, BaseViewHolder> adapter = new BaseQuickAdapter<TvModels, BaseViewHolder>(android.R.layout.simple_list_item_1) {
        @Override
        protected void convert(BaseViewHolder helper, TvModels item) {
            helper.setText(android.R.id.text1, item.getTvName());
        }
    };

    public static TVLiveFragment newInstance() {
        return new TVLiveFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tv_live;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        RecyclerView recyclerView = getView().findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // The model is passed whole as a Serializable extra, so its programList goes with it and
        // the details screen needs no extra request.
        adapter.setOnItemClickListener((a, view, position) -> TVDetailsActivity.start(getContext(), adapter.getItem(position)));
    }

    @Override
    public void loadData() {
        // An empty map sends no query parameters. The login token still goes with the request
        // through the header interceptor that getApi installs.
        AjyApplication.getApi().getTvList(new LinkedHashMap<>())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<ListResponse<TvModels>>(getContext()) {
                    @Override
                    protected void onSuccess(ListResponse<TvModels> response) {
                        // setNewData replaces rather than appends, so every load shows only the
                        // latest list.
                        adapter.setNewData(response.getData());
                    }

                    @Override
                    protected void onFailure(int code, String msg) {
                        // A failure only toasts, and any list already shown stays in place.
                        showToast(msg);
                    }
                });
    }
}
