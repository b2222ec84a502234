package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.FailCallback;

/**
 * {@code ErrorForwarder} is a failure callback that forwards errors to the presenter's view.
 */
class ErrorForwarder implements FailCallback<Throwable>
{
    /**
     * Reports to the presenter's view field, read each time an error arrives.
     */
    final BenefitPresenter presenter;

    ErrorForwarder(BenefitPresenter presenter)
    {
        this.presenter = presenter;
    }

    /**
     * Every error is sent to the view; none is filtered or logged here.
     */
    @Override
    public void onFail(Throwable e)
    {
        presenter.notifyFailure(presenter.view, e);
    }
}
