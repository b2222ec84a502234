package jp.co.lorlenix.kenkoappli.presenter;

import f.a.f_2;

/**
 * Sends benefit task failures to view45 through notifyFailure.
 */
class BenefitErrorHandler implements f_2<Throwable> {

    final BenefitPresenter presenter;

    BenefitErrorHandler(BenefitPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a(Throwable throwable) {
        presenter.notifyFailure(presenter.view45, throwable);
    }
}
