package jp.co.lorlenix.kenkoappli.presenter;

import f.a.f_2;

/**
 * Sends task errors to the presenter's view2 through the common failure handler.
 */
class BfErrorListener implements f_2<Throwable> {

    final RecipePresenter presenter;

    BfErrorListener(RecipePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a(Throwable ex) {
        presenter.notifyFailure(presenter.view2, ex);
    }

}
