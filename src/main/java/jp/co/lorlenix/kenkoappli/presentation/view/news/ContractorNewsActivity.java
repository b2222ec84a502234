/*
 * Contractor variant of the news list, built on AbsNewsActivity. It supplies its own adapter and
 * layout, opens ContractorNewsDetailActivity when a summary arrives, and reports itself as not the
 * standard plan.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.model.NewsDetailModel;
import jp.co.lorlenix.kenkoappli.presentation.view.news.view.ContractorNewsAdapter;

public final class ContractorNewsActivity extends AbsNewsActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is created before setContentView and ButterKnife.bind, so newsAdapter is
        // already set by the time the bound views exist.
        newsAdapter = new ContractorNewsAdapter(this, newsItems);
        setContentView(R.layout.news_activity_contractor_news_list);
        ButterKnife.bind(this);
    }

    /**
     * The "CampaignOnly" extra carries the flag for showing only campaign items.
     */
    public static Intent createIntent(Activity activity, boolean campaignOnly) {
        Intent intent = new Intent(activity, ContractorNewsActivity.class);
        intent.putExtra("CampaignOnly", campaignOnly);
        return intent;
    }

    @Override
    public void onSummary(NewsDetailModel model) {
        // A detail screen opens only while returnedFromResult is set. The flag is reset first, so
        // a second summary callback does not open another detail.
        if (this.returnedFromResult) {
            this.returnedFromResult = false;
            startActivity(ContractorNewsDetailActivity.createIntent(this, model));
            applyTransition(TransitionType.PUSH_LEFT);
        }
    }

    @Override
    public void finish() {
        super.finish();

        applyTransition(TransitionType.PUSH_RIGHT);
    }

    void onBackClicked() {
        finish();
    }

    /**
     * Always false for the contractor screens.
     */
    @Override
    public boolean isStandardPlan() {
        return false;
    }
}
