package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.DoneCallback;

import jp.co.lorlenix.kenkoappli.code.ResultCode;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA003Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import jp.co.lorlenix.kenkoappli.model.ChangeType;

/**
 * CA003 のプロモーションエラーを標準で処理するための抽象化クラス.
 *
 */
public abstract class PromotionErrorCallback implements DoneCallback<CACommonResponse<CA003Result>> {

    private final AccountPresenter presenter;
    private final BaseView view;

    /**
     * Computed once. The status is compared ignoring case against the enum constant's name.
     */
    private static final String promotionErrorName = ResultCode.PROMOTION_ERROR.name();

    /**
     * コンストラクタ.
     *
     * @param presenter 呼び出し元コントローラ
     * @param view      紐付けView
     */
    PromotionErrorCallback(final AccountPresenter presenter, final BaseView view) {
        this.presenter = presenter;
        this.view = view;
    }

    /**
     * A null response is never treated as a promotion error, so it falls through to the success
     * check.
     */
    private static boolean isPromotionError(final CACommonResponse<CA003Result> response) {
        if (response == null) {
            return false;
        }
        final String status = response.getStatus();
        return promotionErrorName.equalsIgnoreCase(status);
    }

    protected void handleError(final CACommonResponse<CA003Result> response) {
        presenter.notifyApiFailure(view, response);
    }

    /**
     * The promotion error is checked first, so that status shows the plan-change dialog (the
     * standard plan's or, for all other plans, the premium one's) and is never reported as a
     * failure. This method is final, so subclasses customize through handleSuccess and handleError.
     */
    @Override
    public final void onDone(final CACommonResponse<CA003Result> response) {
        try {
            if (isPromotionError(response)) {
                view.showNetworkError(AccountPresenter.isStandardPlan()
                        ? ChangeType.PROMOTION_STD : ChangeType.PROMOTION_PRM);
            } else if (AccountPresenter.isResponseSuccess(response)) {
                handleSuccess(response);
            } else {
                handleError(response);
            }
        } catch (Throwable e) {
            presenter.notifyFailure(view, e);
        }
    }

    abstract void handleSuccess(final CACommonResponse<CA003Result> response);
}
