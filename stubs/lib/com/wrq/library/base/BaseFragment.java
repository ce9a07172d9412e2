/* Stand-in for the helper library com.wrq.library (not served by any registry): the fragment base. */
package com.wrq.library.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

/**
 * Once the view exists: views bound, initView, initPresenter, initData, the presenter attached,
 * loadData. onLazyLoad runs on the first onResume, which in a BaseFragmentAdapter pager is when
 * the page is first shown.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements BaseView {
    protected P presenter;
    private boolean lazyLoaded;

    public abstract int getLayoutId();

    public abstract void initView(Bundle savedInstanceState);

    public void initPresenter() {
    }

    public void initData() {
    }

    public void loadData() {
    }

    public void onLazyLoad() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        initView(savedInstanceState);
        initPresenter();
        initData();
        if (presenter != null) {
            presenter.attachView(this, getContext());
        }
        loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!lazyLoaded) {
            lazyLoaded = true;
            onLazyLoad();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /** The loading indicator is the host activity's. */
    @Override
    public void showLoading() {
        ((BaseView) getActivity()).showLoading();
    }

    @Override
    public void hideLoading() {
        ((BaseView) getActivity()).hideLoading();
    }
}
