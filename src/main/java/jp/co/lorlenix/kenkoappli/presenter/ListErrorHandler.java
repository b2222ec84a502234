package jp.co.lorlenix.kenkoappli.presenter;

import f.a.f_2;

class ListErrorHandler implements f_2<Throwable> {

    final RecipeListPresenter2 presenter;

    ListErrorHandler(RecipeListPresenter2 presenter) {

        this.presenter = presenter;
    }

    @Override
    public void a(Throwable throwable) {

        // Reports every failure to this presenter's view.
        presenter.notifyFailure(presenter.view, throwable);
    }

}
