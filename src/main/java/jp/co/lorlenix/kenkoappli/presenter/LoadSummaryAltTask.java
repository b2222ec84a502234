package jp.co.lorlenix.kenkoappli.presenter;

import f.a.a.b_2;

import java.io.IOException;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.CA150DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA150Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * Same request as LoadSummaryTask: the CA150 summary with the current token.
 */
class LoadSummaryAltTask extends b_2<Void, Void, CACommonResponse<CA150Result>> {

    final ContractedSiteLoader presenter;

    LoadSummaryAltTask(ContractedSiteLoader presenter) {
        this.presenter = presenter;
    }

    @Override
    protected CACommonResponse<CA150Result> a(Void... aVoid) throws IOException, CoreServerException {
        return new CA150DataSource(presenter.context, presenter.listenerKey).request(presenter.getToken());
    }

}
