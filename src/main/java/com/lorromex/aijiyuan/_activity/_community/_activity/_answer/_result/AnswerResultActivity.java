/*
 * Shows a user's result after finishing an answer activity: avatar, a congratulation line with the
 * nickname, time used, correct rate and points earned. start passes the activity id as an Intent
 * extra and initView reads it back. loadData shows a loading indicator and asks
 * AnswerResultPresenter for the result, which answers through showResult or showError; both
 * dismiss the indicator. Tapping the finish button closes the screen and posts a refresh event on
 * the default EventBus.
 */
package com.lorromex.aijiyuan._activity._community._activity._answer._result;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorromex.daxiangbang.R;
import com.wrq.library.base.BaseActivity;
import com.wrq.library.utils.ImageLoader;
import com.wrq.library.utils.TimeUtils;
import com.wrq.library.widget.RoundImageView;

import org.greenrobot.eventbus.EventBus;

public class AnswerResultActivity extends BaseActivity<AnswerResultPresenter> implements AnswerResultView {
    @BindView(R.id.iv_avatar)
    RoundImageView ivAvatar;
    @BindView(R.id.title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_rate)
    TextView tvRate;
    @BindView(R.id.tv_time)
    TextView tvTime;
    private String activityId;

    public static void start(Context context, String activityId) {
        Intent intent = new Intent(context, AnswerResultActivity.class);
        // The extra key "activityID" must match the key read in initView; a mismatch leaves
        // activityId null.
        intent.putExtra("activityID", activityId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_answer_result;
    }

    @Override
    public void initPresenter() {
        presenter = new AnswerResultPresenter();
    }

    @Override
    public void initView(Bundle bundle) {
        activityId = getIntent().getStringExtra("activityID");
        rlTitle.setBackgroundColor(getResources().getColor(R.color.white));
        initTitle("答题结果");
    }

    @Override
    public void showError(int errorCode, String error) {
        // Only hides the loading indicator; nothing about the failure is shown to the user.
        hideLoading();
    }

    @Override
    public void showResult(AnswerResultBean result) {
        ImageLoader.loadAvatar(result.getHeadPath(), ivAvatar);
        tvName.setText("恭喜你" + result.getNickName() +"，完成答题！");
        // The use time is multiplied by 1000 before formatting, so a value of 75 reaches
        // TimeUtils.formatTime as 75000.
        tvTime.setText(TimeUtils.formatTime(result.getUseTime() * 1000));
        // The rate is shown as a percentage with one decimal, so 0.8 shows as "80.0%".
        tvRate.setText(Math.round(result.getRightRate() * 1000) / 10.0 + "%");
        tvIntegral.setText("+" + result.getIntegral() + "积分");
        hideLoading();
    }

    @Override
    public void loadData() {
        showLoading();
        // Relies on initView having already stored activityId from the Intent.
        presenter.requestResult(activityId);
    }

    @OnClick(R.id.iv_over)
    public void onClick(View view) {
        if (view.getId() == R.id.iv_over) {
            onBackPressed();
            // Posts the plain string "FRESHFRESH" after onBackPressed has been called, so only
            // subscribers that accept String events receive it.
            EventBus.getDefault().post("FRESHFRESH");
        }
    }
}
