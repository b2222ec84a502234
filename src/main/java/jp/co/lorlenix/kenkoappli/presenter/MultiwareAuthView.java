/*
 * Contract a presenter calls back when a step device authorization ends: onAuthorized on success,
 * or onAuthorizeError with the library's Result.Status.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import jp.co.zennolor.pstc.multiwarelibrary.Result;

/**
 * View told the outcome of a step device authorization.
 */
public interface MultiwareAuthView extends BaseView {

    void onAuthorized();

    void onAuthorizeError(Result.Status status);
}
