package jp.co.lorlenix.kenkoappli.presenter;

import f.a.f_2;

class ThrowableErrorAction implements f_2<Throwable> {
    final BenefitPresenter presenter;

    /**
     * Routes task failures to the presenter's common failure handling for its view.
     */
    ThrowableErrorAction(BenefitPresenter p) {
        this.presenter = p;
    }

    @Override
    public void a(Throwable e) {
        BenefitPresenter bp = presenter;
        bp.notifyFailure(bp.view, e);
    }
}
