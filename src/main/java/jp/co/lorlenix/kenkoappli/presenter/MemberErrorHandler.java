package jp.co.lorlenix.kenkoappli.presenter;

import f.a.f_2;

class MemberErrorHandler implements f_2<Throwable> {

    final BenefitPresenter presenter;

    MemberErrorHandler(BenefitPresenter presenter) {

        this.presenter = presenter;
    }

    @Override
    public void a(Throwable throwable) {

        // Forwards every failure to the presenter's view without any filtering.
        presenter.notifyFailure(presenter.view, throwable);
    }

}
