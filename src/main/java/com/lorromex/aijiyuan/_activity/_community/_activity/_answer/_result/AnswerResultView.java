/*
 * The screen gets either an error code with its message or the loaded result.
 */
package com.lorromex.aijiyuan._activity._community._activity._answer._result;

import com.wrq.library.base.BaseView;

public interface AnswerResultView extends BaseView {
    void showError(int errorCode, String error);

    void showResult(AnswerResultBean result);
}
