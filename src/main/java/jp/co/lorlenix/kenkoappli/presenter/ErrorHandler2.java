/*
 * Fail callback for RecipePresenter2 tasks that passes any throwable to notifyFailure together
 * with that presenter's view.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.FailCallback;

class ErrorHandler2 implements FailCallback<Throwable> {

    final RecipePresenter2 presenter;

    ErrorHandler2(RecipePresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFail(Throwable throwable) {
        presenter.notifyFailure(presenter.view, throwable);
    }

}
