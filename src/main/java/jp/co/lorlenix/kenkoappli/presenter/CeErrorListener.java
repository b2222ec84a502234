package jp.co.lorlenix.kenkoappli.presenter;

import f.a.f_2;

/**
 * Sends task errors to the presenter's view4 through the common failure handler.
 */
class CeErrorListener implements f_2<Throwable> {

    final NutrientColumnPresenter presenter;

    CeErrorListener(NutrientColumnPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a(Throwable ex) {
        presenter.notifyFailure(presenter.view4, ex);
    }

}
