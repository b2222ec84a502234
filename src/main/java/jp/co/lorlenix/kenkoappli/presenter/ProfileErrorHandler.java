package jp.co.lorlenix.kenkoappli.presenter;

import f.a.f_2;

/**
 * Sends task failures to the BenefitPresenter's view.
 */
class ProfileErrorHandler implements f_2<Throwable> {
    final BenefitPresenter presenter;

    ProfileErrorHandler(final BenefitPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a(Throwable e) {
        presenter.notifyFailure(this.presenter.view, e);
    }
}
