/*
 * Background task that submits three campaign strings to Ca185DataSource using the
 * QrCodePresenter's context and listener key. The response resolves the promise, and IOException
 * or CoreServerException rejects it.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import org.jdeferred.android.DeferredAsyncTask;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.Ca185DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA185Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

class DataFetchTask extends DeferredAsyncTask<Void, Void, CACommonResponse<CA185Result>> {
    /**
     * The presenter whose context and listenerKey set up the data source.
     */
    final QrCodePresenter campaignId;
    final String campaignRowNumbers;
    final String campaignCode;
    final String campaignKey;

    DataFetchTask(QrCodePresenter campaignId, String campaignRowNumbers, String campaignCode, String campaignKey) {
        this.campaignId = campaignId;
        this.campaignRowNumbers = campaignRowNumbers;
        this.campaignCode = campaignCode;
        this.campaignKey = campaignKey;
    }

    @Override
    protected CACommonResponse<CA185Result> doInBackgroundSafe(Void... voids) throws IOException, CoreServerException {
        // The strings go in constructor order, and no authorization is passed, unlike the other CA
        // tasks here.
        return new Ca185DataSource(campaignId.context, campaignId.listenerKey)
                .submit(campaignRowNumbers, campaignCode, campaignKey);
    }
}
