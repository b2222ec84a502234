/*
 * Loads CA007 results for BenefitPresenter over a date range derived from a single date. The task
 * computes the range's start and end, formats both as strings and sends them with the bearer
 * authorization. The list response resolves the promise, and an IOException or CoreServerException
 * rejects it.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;
import java.util.Date;
import java.util.List;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.commons.util.DateRangeUtils;
import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.data.datasource.CA007DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA007Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

class DateRangeLoadTask extends DeferredAsyncTask<Void, Void, CACommonResponse<List<CA007Result>>>
{
    final Date date;
    final BenefitPresenter owner;

    DateRangeLoadTask(BenefitPresenter owner, Date date)
    {
        super();
        this.owner = owner;
        this.date = date;
    }

    @Override
    protected CACommonResponse<List<CA007Result>> doInBackgroundSafe(Void... voids)
    throws IOException, CoreServerException
    {
        // Both bounds are derived from the one stored date, and DateUtils.format gives the string
        // form sent as from and to.
        String from = DateUtils.format(DateRangeUtils.startOfRange(date));
        String to = DateUtils.format(DateRangeUtils.endOfRange(date));

        // Built per run from the owner's context and listener key.
        CA007DataSource source = new CA007DataSource(owner.context, owner.listenerKey);

        return source.fetch(owner.getBearerAuthorization(), from, to);
    }
}
