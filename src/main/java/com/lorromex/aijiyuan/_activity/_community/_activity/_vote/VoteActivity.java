/*
 * Hosts a vote activity: it loads the activity's categories, fills a header with the title,
 * participant and vote totals, dates and rules, and creates one VoteFragment per vote type in a
 * ViewPager under a horizontal tab list. It shares VotePresenter and VoteListView with
 * VoteFragment but handles only the category callbacks, leaving the vote list and submit callbacks
 * to the fragments. Tab and page selection are kept in step both ways: tapping a tab moves the
 * pager, and a page change highlights and scrolls to its tab.
 */
package com.lorromex.aijiyuan._activity._community._activity._vote;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnPageChange;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorromex.aijiyuan._activity._community._activity._vote._detail.VoteIntroduceActivity;
import com.lorromex.aijiyuan._utils.FontSizeDialog;
import com.lorromex.aijiyuan._utils.UrlUtils;
import com.lorromex.aijiyuan._witget.SongTextView;
import com.lorromex.daxiangbang.R;
import com.wrq.library.base.BaseActivity;
import com.wrq.library.base.BaseFragmentAdapter;
import com.wrq.library.http.bean.BaseResponse;
import com.wrq.library.utils.ImageLoader;
import com.wrq.library.widget.AspectRatioImageView;

import java.util.ArrayList;
import java.util.List;

public class VoteActivity extends BaseActivity<VotePresenter> implements VoteListView, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.iv_banner)
    AspectRatioImageView ivBanner;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.rv_detail)
    RecyclerView rvDetail;
    @BindView(R.id.tv_detail)
    SongTextView tvDetail;
    @BindView(R.id.tv_end)
    SongTextView tvEnd;
    @BindView(R.id.tv_introduce)
    SongTextView tvIntroduce;
    @BindView(R.id.tv_join_num)
    SongTextView tvJoinNum;
    @BindView(R.id.tv_start)
    SongTextView tvStart;
    @BindView(R.id.tv_title)
    SongTextView tvTitle;
    @BindView(R.id.tv_vote_num)
    SongTextView tvVoteNum;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    private String activityId;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Set by showCategories and read by the share and detail handlers.
     */
    VoteCategoryList voteInfo;
    private VoteTypeAdapter typeAdapter;

    /**
     * Must run before showCategories, which hands the type list to typeAdapter.
     */
    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rvDetail.setLayoutManager(layoutManager);

        typeAdapter = new VoteTypeAdapter();
        typeAdapter.setOnItemClickListener(this);
        rvDetail.setAdapter(typeAdapter);
    }

    public static void start(Context context, String activityId) {
        Intent intent = new Intent(context, VoteActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets the activity be started from a Context that is not an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("activityID", activityId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vote_index;
    }

    @Override
    public void initPresenter() {
        presenter = new VotePresenter();
    }

    @Override
    public void showVoteList(List<VoteInfo> voteBeans) {

    }

    @Override
    public void onVoteListError(int errorCode, String error) {

    }

    @Override
    public void onCategoryError(int errorCode, String error) {
        hideLoading();
        showToast(error);
    }

    @Override
    public void showCategories(VoteCategoryList categories) {
        hideLoading();
        voteInfo = categories;
        tvTitle.setText(categories.getC().getTitle());
        tvJoinNum.setText("参与人数\n" + categories.getC().getJoinNum());
        tvVoteNum.setText("累计投票\n" + categories.getC().getTotalNum());
        tvStart.setText("开始时间：" + categories.getC().getBeginTime());
        tvEnd.setText("截止时间：" + categories.getC().getEndTime());
        tvIntroduce.setText("活动规则：" + categories.getC().getRule());
        ImageLoader.loadImage(categories.getC().getCoverUrl(), ivBanner);
        // Cleared first so a repeated load builds exactly one fragment per type instead of
        // appending to the earlier set.
        fragments.clear();
        for (int i=0; i<categories.getC().getTypeList().size(); i++) {
            // Each fragment gets the activity id, its own type id and the shared activity bean, so
            // pages differ only in the type they load.
            fragments.add(VoteFragment.newInstance(activityId, categories.getC().getTypeList().get(i).getTypeId(), categories.getC()));
        }
        BaseFragmentAdapter pagerAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        // Setting the limit to the page count keeps every page alive; with three types the limit
        // is 3 and no fragment is destroyed while swiping between them.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setCurrentItem(0);
        // The tab list gets the same list in the same order as the fragments, so tab index i and
        // page index i refer to the same type.
        typeAdapter.setNewData(categories.getC().getTypeList());
    }

    @Override
    public void onVoteSubmitSuccess(BaseResponse resultBean, int position) {

    }

    @Override
    public void onVoteSubmitError(int errorCode, String error) {

    }

    @Override
    public void initView(Bundle bundle) {
        initTitle("投票");
        // This indicator is dismissed by showCategories or onCategoryError.
        showLoading();
        activityId = getIntent().getStringExtra("activityID");
        ivRight.setImageResource(R.drawable.icon_share);
        initRecyclerView();
    }

    @Override
    public void loadData() {
        // The second argument is an empty string; the answer comes back through showCategories or
        // onCategoryError.
        presenter.loadVoteTypes(activityId, "");
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        typeAdapter.setSelectedPosition(position);
        // Jumps without animation; when the page actually changes, ViewPager then calls
        // onPageSelected, which sets the same selection again and scrolls the tab list.
        viewPager.setCurrentItem(position, false);
    }

    @OnPageChange(R.id.view_pager)
    public void onPageSelected(int position) {
        typeAdapter.setSelectedPosition(position);
        rvDetail.smoothScrollToPosition(position);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @OnClick({R.id.iv_right, R.id.tv_detail})
    public void onViewClicked(View view) {
        // nothing to share or show until the activity data has loaded
        if (voteInfo == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_right:
                // The share link is built from the activity's share path through
                // UrlUtils.buildUrl, with the title and the description followed by a space.
                new FontSizeDialog().showShareDialog(this, UrlUtils.buildUrl(voteInfo.getC().getShareUrl()), voteInfo.getC().getTitle(), voteInfo.getC().getShareDes() + " ");
                break;
            case R.id.tv_detail:
                VoteIntroduceActivity.start(this, voteInfo.getC());
                break;
        }
    }
}
