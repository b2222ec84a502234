/*
 * Asks for the password and, once the base activity reports success, fetches the inspection-site
 * data and hands a URL built from it to openExternalUrl. onCreate reads the annual-check flag from
 * saved state or the intent, onAuthSucceeded asks ResultPresenter for the result, and showResult
 * builds the URL from the returned model, opens it, finishes and records the event.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.MenuItem;
import jp.co.lorlenix.kenkoappli.commons.util.Logger;
import jp.co.lorlenix.kenkoappli.model.OmePreDataModel;
import jp.co.lorlenix.kenkoappli.presenter.support.ResultPresenter;
import jp.co.lorlenix.kenkoappli.presenter.support.ResultView;
import jp.co.lorlenix.kenkoappli.presentation.view.common.AbsPrmPassAuthActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.common.ScreenTracker;

/**
 * パスワード認証画面
 */
public final class OmePrePassAuthActivity extends AbsPrmPassAuthActivity
        implements ResultView {

    private static final String TAG = "OmePrePassAuthActivity";

    /**
     * Chooses the result category; false when neither saved state nor the extras supply it.
     */
    private boolean annualCheck;

    private ResultPresenter passPresenter;

    @Override
    public void showResult(OmePreDataModel dataModel) {
        String url = buildUrl(dataModel);
        // クエリには認証情報が含まれるため、ベースURLのみ出力する
        Logger.debug(TAG, "URL=" + dataModel.getOpurl());
        openExternalUrl(url);
        // Finishes right after handing off the URL; the event is tracked after finish has been
        // called.
        finish();
        ScreenTracker.trackEvent(MenuItem.INSPECTION_SITE);
    }

    @Override
    protected void onAuthSucceeded(boolean secondary) {
        // An annual check requests category "3", and anything else requests "1".
        String category = annualCheck ? "3" : "1";
        passPresenter.loadResult(category);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = savedInstanceState;
        if (bundle == null)
            bundle = getIntent().getExtras();
        if (bundle != null) {
            // Saved state is read first, so a recreated screen keeps the flag from
            // onSaveInstanceState.
            this.annualCheck = bundle.getBoolean("AnnualCheck");
        }
        this.passPresenter = new ResultPresenter(this, this);
        mMessageTextView.setText(R.string.sso_confirm_password);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("AnnualCheck", this.annualCheck);
    }

    /**
     * Writes "?key=" for the first parameter and "&key=" after that; a null value leaves the key
     * with an empty value, and values are appended as given.
     */
    private void appendParam(StringBuilder builder, boolean first, String key, String value) {
        char separator = first ? '?' : '&';
        String param = separator + key + '=';
        builder.append(param);
        if (value != null) {
            builder.append(value);
        }
    }

    /**
     * URLを作成
     *
     * @param dataModel 内容
     * @return URL
     */
    private String buildUrl(OmePreDataModel dataModel) {
        String baseUrl = dataModel.getOpurl();
        String sid = dataModel.getSid();
        String pid = dataModel.getPid();
        String dic = dataModel.getDic();
        String ctc = dataModel.getCtc();
        String tmp = dataModel.getTmp();
        String umn = dataModel.getUmn();
        // Example: base B with sid s1 and a null pid gives B?sid=s1&pid=&dic=..., with all six
        // keys always present in this order.
        StringBuilder builder = new StringBuilder(baseUrl);
        appendParam(builder, true, "sid", sid);
        appendParam(builder, false, "pid", pid);
        appendParam(builder, false, "dic", dic);
        appendParam(builder, false, "ctc", ctc);
        appendParam(builder, false, "tmp", tmp);
        appendParam(builder, false, "umn", umn);
        return builder.toString();
    }

    static Intent createIntent(Context context, boolean isAnnual) {
        Intent intent = new Intent(context, OmePrePassAuthActivity.class);
        // onCreate reads this extra when there is no saved state.
        intent.putExtra("AnnualCheck", isAnnual);
        return intent;
    }
}
