/*
 * Finishes a successful CA003 contract update for the profile info presenter. handleSuccess
 * removes the stored error field values and writes the sent body and the server result to the
 * cache. For a user not yet a registered enrollee, it also marks the profile registered. It then
 * clears the organization cache and shows the banner.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import jp.co.lorlenix.kenkoappli.data.entity.request.CA003Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA003Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * 契約更新コールバック。
 */
class ContractUpdateCallback extends PromotionErrorCallback {
    final ProfileInfoPresenter presenter;
    final CA003Body body;

    /**
     * コンストラクタ。
     *
     * @param presenter プロフィール情報Presenter
     * @param accountPresenter {@link AccountPresenter}
     * @param view {@link BaseView}
     * @param body 更新情報
     */
    ContractUpdateCallback(ProfileInfoPresenter presenter, AccountPresenter accountPresenter, BaseView view, CA003Body body) {
        super(accountPresenter, view);
        this.presenter = presenter;
        this.body = body;
    }

    @Override
    void handleSuccess(CACommonResponse<CA003Result> response) {
        // Field errors left from an earlier attempt are removed before the new result is stored,
        // so they cannot show against the saved data.
        this.presenter.prefs.removeAll(ProfileInfoPresenter.ERROR_FIELD_NAMES);
        CA003Result result = response.getResult();

        // 更新結果を反映
        ProfileInfoPresenter.saveProfileToCache(this.body, result);

        // 新規登録完了フラグ
        if (!presenter.isEnrolleeUserRegistered()) {
            this.presenter.markProfileRegistered();
        }

        // 保存完了
        this.presenter.clearOrganizationCache();
        this.presenter.view.showBanner();
    }
}
