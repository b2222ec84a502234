package jp.co.lorlenix.kenkoappli.presenter;

import f.a.f_2;

/**
 * Sends transport failures from benefit requests to the benefit view.
 */
class ThrowableErrorCallback implements f_2<Throwable> {
    final BenefitPresenter presenter;

    ThrowableErrorCallback(BenefitPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a(Throwable throwable) {
        presenter.notifyFailure(presenter.view45, throwable);
    }
}
