/* Stand-in for the helper library com.wrq.library (not served by any registry): the presenter base. */
package com.wrq.library.base;

import android.content.Context;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The base activity or fragment attaches itself as the view once the presenter exists, and
 * clears the subscriptions when it is destroyed.
 */
public abstract class BasePresenter<V extends BaseView> {
    protected V view;
    protected Context context;
    protected CompositeDisposable compositeDisposable = new CompositeDisposable();

    @SuppressWarnings("unchecked")
    void attachView(BaseView view, Context context) {
        this.view = (V) view;
        this.context = context;
    }

    void detachView() {
        compositeDisposable.clear();
    }

    protected void showMessage(String msg) {
        view.showToast(msg);
    }

    protected void hideLoading() {
        view.hideLoading();
    }
}
