package jp.co.lorlenix.kenkoappli.presenter;

import f.a.f_2;

/**
 * Sends every task error to the family info view through the presenter's shared failure handler.
 */
class PresenterErrorCallback implements f_2<Throwable> {

    final FamilyInfoPresenter presenter;

    PresenterErrorCallback(FamilyInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a(Throwable err) {
        presenter.notifyFailure(presenter.familyInfoView, err);
    }

}
