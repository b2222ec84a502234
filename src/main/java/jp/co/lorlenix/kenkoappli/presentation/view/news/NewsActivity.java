package jp.co.lorlenix.kenkoappli.presentation.view.news;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.model.NewsDetailModel;
import jp.co.lorlenix.kenkoappli.presentation.view.news.view.NewsAdapter;

/**
 * Variant of the news list whose plan is fixed to Standard; list loading and paging live in
 * the base class.
 */
public final class NewsActivity extends AbsNewsActivity {

    /**
     * The "CampaignOnly" extra key must match the key the base class reads back.
     */
    public static Intent createIntent(Activity activity, boolean isCampaignOnly) {
        Intent intent = new Intent(activity, NewsActivity.class);
        intent.putExtra("CampaignOnly", isCampaignOnly);
        return intent;
    }

    @Override
    public boolean isStandardPlan() {
        return true;
    }

    @Override
    public void onSummary(NewsDetailModel newsDetailModel) {
        // The flag is cleared first so that only one detail screen is opened.
        if (returnedFromResult) {
            returnedFromResult = false;
            startActivity(NewsDetailActivity.createIntent(NewsActivity.this, newsDetailModel));
            applyTransition(TransitionType.PUSH_LEFT);
        }
    }

    @Override
    public void finish() {
        // The transition is applied after finishing so it replaces the default exit animation.
        super.finish();
        applyTransition(TransitionType.NEWS_CUSTOM_UP);
    }

    /**
     * Bound to the close button through the generated binder, so it must stay non-private.
     */
    void onCloseClicked() {
        this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is created before the layout is inflated and views are bound.
        this.newsAdapter = new NewsAdapter(this, newsItems);
        setContentView(R.layout.news_activity_news_list);
        // Binding must follow setContentView, or the required close view is not found.
        ButterKnife.bind(this);
    }
}
