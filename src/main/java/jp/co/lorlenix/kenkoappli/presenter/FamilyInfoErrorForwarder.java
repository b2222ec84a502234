package jp.co.lorlenix.kenkoappli.presenter;

import f.a.f_2;

/**
 * Sends any error in the chain to the family info view through notifyFailure.
 */
class FamilyInfoErrorForwarder implements f_2<Throwable> {
    final FamilyInfoPresenter presenter;

    FamilyInfoErrorForwarder(FamilyInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a(Throwable throwable) {
        presenter.notifyFailure(presenter.view, throwable);
    }
}
