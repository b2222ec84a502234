package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;
import java.util.Deque;

import jp.co.lorlenix.kenkoappli.code.ActionCategory;
import jp.co.lorlenix.kenkoappli.code.PlanType;
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.commons.exception.UnsupportedException;
import jp.co.lorlenix.kenkoappli.data.datasource.Ca036Source;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA036Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * Runs on the task executor; each run pushes one period onto pendingStack and one ID onto
 * timestamps, so the caller owns both deques and reads them back after completion.
 */
class ContentDownloadTask extends DeferredAsyncTask<Void, Void, CACommonResponse<CA036Result>> {
    /** Parent presenter reference */
    final BenefitPresenter presenter;
    /** Plan type identifier */
    final PlanType planType;
    /** Download period stack */
    final Deque pendingStack;
    /** Stack of resolved IDs */
    final Deque timestamps;

    /**
     * Creates a new content download task.
     *
     * @param owner     parent presenter
     * @param plan      plan type
     * @param periods   download period stack
     * @param times     stack of resolved IDs
     */
    ContentDownloadTask(BenefitPresenter owner, PlanType plan, Deque periods, Deque times) {
        super();
        this.presenter = owner;
        this.planType = plan;
        this.pendingStack = periods;
        this.timestamps = times;
    }

    @Override
    protected CACommonResponse<CA036Result> doInBackgroundSafe(Void... params) throws IOException, CoreServerException, UnsupportedException {
        // Calculate target download period and push to stack
        BenefitPresenter.DownloadPeriod period = presenter.fetchDownloadPeriod(planType);
        // The period is pushed before the ID lookup, so it stays on the stack even when
        // findLotteryId throws.
        pendingStack.push(period);

        // Resolve the ID for the download action and push to stack
        long lotteryId = presenter.findLotteryId(planType, period.startDate, period.endDate,
                ActionCategory.DOWNLOAD.getCode());
        // Pushed before the fetch, so a failed download still leaves the ID recorded for the
        // caller.
        timestamps.push(lotteryId);

        // Execute content download via data source
        AccountPresenter ap = presenter;
        Ca036Source dataSrc = new Ca036Source(ap.context, ap.listenerKey);
        // The ID travels to the API as its decimal string, e.g. 42 becomes "42".
        return dataSrc.fetchCa036(presenter.getBearerAuthorization(), planType, String.valueOf(lotteryId));
    }
}
