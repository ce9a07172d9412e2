/*
 * Shows the vote options of one vote type in a two-column grid and submits votes for them.
 * newInstance stores the activity id, type id and ActivityBean in the arguments; initView reads
 * them back and builds the list, and loadData asks this fragment's own VotePresenter for that
 * type's options. Tapping an option opens its detail screen, while tapping its vote button submits
 * a vote, first asking for an image captcha when the vote model is 2. A successful vote is applied
 * to the local item rather than reloaded.
 */
package com.lorromex.aijiyuan._activity._community._activity._vote;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorromex.aijiyuan._activity._community._activity.ActivityBean;
import com.lorromex.aijiyuan._activity._community._activity._vote._detail.VoteDetailActivity;
import com.lorromex.aijiyuan._utils.ImageCodeDialog;
import com.lorromex.daxiangbang.R;
import com.wrq.library.base.BaseApplication;
import com.wrq.library.base.BaseFragment;
import com.wrq.library.net.ApiConfig;
import com.wrq.library.http.bean.BaseResponse;
import com.wrq.library.tools.LogUtil;

import java.util.List;

public class VoteFragment extends BaseFragment<VotePresenter> implements VoteListView, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    VoteAdapter adapter;
    String activityId;
    ActivityBean activityBean;
    @BindView(R.id.rv_vote)
    RecyclerView rvVote;
    String typeId;

    private void initRecyclerView() {
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        rvVote.setLayoutManager(layoutManager);

        adapter = new VoteAdapter();
        rvVote.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
    }

    public static VoteFragment newInstance(String activityId, String typeId, ActivityBean activityBean) {
        VoteFragment fragment = new VoteFragment();
        Bundle arg = new Bundle();
        arg.putString("activityId", activityId);
        arg.putString("typeId", typeId);
        // These argument keys must match those read in initView.
        arg.putSerializable("ActivityBean", activityBean);
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_vote;
    }

    @Override
    public void initPresenter() {
        presenter = new VotePresenter();
    }

    @Override
    public void showVoteList(List<VoteInfo> voteBeans) {
        // Status is set before setNewData because binding each cell reads it; setting it
        // afterwards would leave the first pass bound with the old status.
        adapter.setStatus(activityBean.getStatus());
        adapter.setNewData(voteBeans);
    }

    @Override
    public void onVoteListError(int errorCode, String error) {
        showToast(error);
    }

    @Override
    public void onCategoryError(int errorCode, String error) {

    }

    @Override
    public void showCategories(VoteCategoryList categories) {

    }

    @Override
    public void onVoteSubmitSuccess(BaseResponse resultBean, int position) {
        hideLoading();
        showToast("投票成功！");
        // Marks the item voted and adds one to its count locally, so 7 votes show as 8, then
        // rebinds the whole list.
        adapter.getItem(position).setIsVote(1);
        adapter.getItem(position).setVoteNum(adapter.getItem(position).getVoteNum() + 1);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onVoteSubmitError(int errorCode, String error) {
        hideLoading();
        showToast(error);
    }

    @Override
    public void initView(Bundle bundle) {
        activityId = getArguments().getString("activityId");
        typeId = getArguments().getString("typeId");
        activityBean = (ActivityBean) getArguments().getSerializable("ActivityBean");
        initRecyclerView();
    }

    @Override
    public void loadData() {
        // Depends on initView having already filled activityId, typeId and activityBean from the
        // arguments.
        presenter.loadVotes(activityId, typeId, activityBean.getVoteType());
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.tv_vote) {
            // vote model 2 requires an image captcha before the vote is submitted
            if (activityBean.getVoteModel() == 2) {
                // The current time in the query makes each captcha URL different; objectId joins
                // the person id and the vote id as text, so person "12" and vote "34" give "1234".
                String imgUrl = ApiConfig.BASE_URL + "api/common/getCodeImgPersonObject?time=" + System.currentTimeMillis()
                        + "&objectId=" + BaseApplication.getInstance().getPersonId() + this.adapter.getItem(position).getVoteId();
                LogUtil.log(imgUrl);
                ImageCodeDialog dialog = new ImageCodeDialog();
                dialog.show(getContext(), imgUrl, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String code = dialog.getCode();
                        // An empty code shows a toast and leaves the dialog open for another try.
                        if (code.isEmpty()) {
                            showToast("请输入图形验证码！");
                        } else {
                            dialog.dismiss();
                            showLoading();
                            // The captcha code goes with the vote, and the position is passed so
                            // onVoteSubmitSuccess can update the same item.
                            presenter.submitVote(VoteFragment.this.adapter.getItem(position).getVoteId(), activityId, position, code);
                        }
                    }
                });
            } else {
                showLoading();
                // Without a captcha the vote is submitted with an empty code.
                presenter.submitVote(VoteFragment.this.adapter.getItem(position).getVoteId(), activityId, position, "");
            }

        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the detail screen with the tapped option, the activity bean and its status.
        VoteDetailActivity.start(getContext(), this.adapter.getItem(position), activityBean, activityBean.getStatus());
    }
}
