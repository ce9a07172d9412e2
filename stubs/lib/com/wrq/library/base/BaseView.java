/* Stand-in for the helper library com.wrq.library (not served by any registry): the view side of a presenter. */
package com.wrq.library.base;

public interface BaseView {
    void showToast(String msg);

    void showLoading();

    void hideLoading();
}
