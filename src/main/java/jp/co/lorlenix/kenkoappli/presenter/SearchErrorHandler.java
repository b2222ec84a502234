/*
 * Failure callback that passes any rejection to the recipe list presenter's shared failure
 * reporting, using that presenter's view.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.FailCallback;

class SearchErrorHandler implements FailCallback<Throwable> {

    final RecipeListPresenter presenter;

    SearchErrorHandler(RecipeListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFail(Throwable throwable) {
        presenter.notifyFailure(presenter.view, throwable);
    }

}
