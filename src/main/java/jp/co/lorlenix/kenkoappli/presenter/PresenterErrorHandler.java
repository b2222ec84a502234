package jp.co.lorlenix.kenkoappli.presenter;

import f.a.f_2;

// ErrorHandler
class PresenterErrorHandler implements f_2<Throwable> {

    /**
     * Sends any task failure to the benefit view through the presenter's common failure path.
     */
    final BenefitPresenter presenter;

    PresenterErrorHandler(BenefitPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a(Throwable throwable) {
        presenter.notifyFailure(presenter.view45, throwable);
    }

}
