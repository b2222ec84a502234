package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.FailCallback;

/**
 * Sends task errors to the presenter's view through the common failure handler.
 */
class CeErrorListener implements FailCallback<Throwable> {

    final NutrientColumnPresenter presenter;

    CeErrorListener(NutrientColumnPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFail(Throwable ex) {
        presenter.notifyFailure(presenter.view, ex);
    }

}
