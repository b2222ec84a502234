package jp.co.lorlenix.kenkoappli.presenter;

import f.a.f_2;

class SearchErrorHandler implements f_2<Throwable> {

    final RecipeListPresenter presenter;

    SearchErrorHandler(RecipeListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a(Throwable throwable) {
        // Reports the failure through the presenter, so errors reach the view that the presenter
        // holds.
        presenter.notifyFailure(presenter.view, throwable);
    }

}
