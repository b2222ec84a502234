/*
 * Contractor variant of the news detail screen, built on AbsNewsDetailActivity. It receives a
 * NewsDetailModel through its intent, sets its own layout, binds the views, and then shows the
 * detail.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.NewsDetailModel;

public final class ContractorNewsDetailActivity extends AbsNewsDetailActivity {
    /**
     * Package-private, so it is launched from within this package, as ContractorNewsActivity does.
     * The "NewsDetail" extra carries the model, which putExtra requires to be Parcelable or
     * Serializable.
     */
    static Intent createIntent(Activity activity, NewsDetailModel model) {
        Intent i = new Intent(activity, ContractorNewsDetailActivity.class);
        i.putExtra("NewsDetail", model);
        return i;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.news_activity_contractor_news_datail);
        ButterKnife.bind(this);
        // The web view callback is set only after ButterKnife.bind has assigned mWebView, and
        // before showNewsDetail runs.
        mWebView.setCallback(this);
        // The detail is shown only after the views are bound.
        showNewsDetail();
    }

    /**
     * Always false for the contractor screens.
     */
    @Override
    protected boolean isStandardPlan() {
        return false;
    }

    public void onBackClicked() {
        finish();
    }
}
