/* Stand-in for the helper library com.wrq.library (not served by any registry): the reply observer. */
package com.wrq.library.http.observer;

import android.app.Activity;
import android.content.Context;

import com.wrq.library.http.bean.BaseResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Hands a reply with code 200 to onSuccess and any other to onFailure(code, msg); a failed request
 * is onFailure(-1, ...). Given a CompositeDisposable, the subscription joins it (the presenter
 * clears it when its screen goes); given a Context, nothing is delivered once that activity is
 * destroyed. Subclasses are anonymous classes inside presenters, so nothing else here is visible to
 * them.
 */
public abstract class BaseObserver<T extends BaseResponse> implements Observer<T> {
    private Context context;
    private CompositeDisposable compositeDisposable;

    public BaseObserver(Context context) {
        this.context = context;
    }

    public BaseObserver(CompositeDisposable compositeDisposable) {
        this.compositeDisposable = compositeDisposable;
    }

    protected abstract void onSuccess(T t);

    protected abstract void onFailure(int code, String msg);

    @Override
    public void onSubscribe(Disposable d) {
        if (compositeDisposable != null) {
            compositeDisposable.add(d);
        }
    }

    @Override
    public void onNext(T t) {
        if (context instanceof Activity && ((Activity) context).isDestroyed()) {
            return;
        }
        if (t.getCode() == 200) {
            onSuccess(t);
        } else {
            onFailure(t.getCode(), t.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        if (context instanceof Activity && ((Activity) context).isDestroyed()) {
            return;
        }
        onFailure(-1, "网络请求失败");
    }

    @Override
    public void onComplete() {
    }
}
