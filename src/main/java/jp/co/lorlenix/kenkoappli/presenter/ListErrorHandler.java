/*
 * Failure callback that passes any rejection to RecipeListPresenter2's shared failure reporting,
 * using that presenter's view.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.FailCallback;

class ListErrorHandler implements FailCallback<Throwable> {

    final RecipeListPresenter2 presenter;

    ListErrorHandler(RecipeListPresenter2 presenter) {

        this.presenter = presenter;
    }

    @Override
    public void onFail(Throwable throwable) {

        presenter.notifyFailure(presenter.view, throwable);
    }

}
