/*
 * Shows a TV program schedule as a vertical list. Callers create it through newInstance, which
 * stores the program list in the fragment arguments. initView reads that list back under the same
 * key, attaches a LinearLayoutManager and a PlaybillAdapter to the bound RecyclerView, and hands
 * the list over. Nothing is loaded here, so the list shown is exactly the one passed in.
 */
package com.lorromex.aijiyuan._activity._live._tv._details._playbill;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lorromex.aijiyuan._activity._live._tv.TvModels;
import com.lorromex.daxiangbang.R;
import com.wrq.library.base.BaseFragment;

import java.io.Serializable;
import java.util.List;

/**
 * 节目单
 */
public class PlaybillFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    PlaybillAdapter adapter;

    public static PlaybillFragment newInstance(List<TvModels.ProgramBean> data) {
        PlaybillFragment fragment = new PlaybillFragment();
        Bundle bundle = new Bundle();
        // The cast needs a Serializable List such as ArrayList; any other list type throws
        // ClassCastException before the fragment is returned.
        bundle.putSerializable("programBeanList", (Serializable) data);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_playbill;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // getArguments() is only set when the fragment was built by newInstance, and the key must
        // match the one written there.
        List<TvModels.ProgramBean> programBeanList = (List<TvModels.ProgramBean>) getArguments().getSerializable("programBeanList");
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new PlaybillAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setNewData(programBeanList);
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initData() {

    }
}
