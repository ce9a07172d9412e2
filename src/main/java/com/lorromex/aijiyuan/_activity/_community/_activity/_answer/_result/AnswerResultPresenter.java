/*
 * Fetches the answer result for one activity and hands it to the view. requestResult sends the
 * activity id in a map to the answer-result API, runs the call through
 * RxSchedulers.applySchedulers, and routes failures to showError and successes to showResult with
 * the response's data.
 */
package com.lorromex.aijiyuan._activity._community._activity._answer._result;

import com.lorromex.aijiyuan.AjyApplication;
import com.wrq.library.base.BasePresenter;
import com.wrq.library.http.observer.BaseObserver;
import com.wrq.library.http.bean.BaseResponse;
import com.wrq.library.http.rx.RxSchedulers;

import java.util.LinkedHashMap;

class AnswerResultPresenter extends BasePresenter<AnswerResultView> {
    public void requestResult(String activityId) {
        LinkedHashMap<String, Object> maps = new LinkedHashMap<>();
        maps.put("activityId", activityId);
        AjyApplication.getApi().getActivityAnswerResult(maps)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse<AnswerResultBean>>(compositeDisposable) {
                    @Override
                    protected void onFailure(int errorCode, String error) {
                        view.showError(errorCode, error);
                    }

                    @Override
                    protected void onSuccess(BaseResponse<AnswerResultBean> result) {
                        view.showResult(result.getData());
                    }
                });
    }
}
