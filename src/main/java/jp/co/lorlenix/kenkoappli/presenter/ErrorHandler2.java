package jp.co.lorlenix.kenkoappli.presenter;

import f.a.f_2;

class ErrorHandler2 implements f_2<Throwable> {

    /**
     * Failure handler that reports errors to the RecipePresenter2 view.
     */
    final RecipePresenter2 presenter;

    ErrorHandler2(RecipePresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a(Throwable throwable) {
        presenter.notifyFailure(presenter.view28, throwable);
    }

}
