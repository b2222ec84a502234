/*
 * Displays one news item as a standard-plan screen. createIntent stores the NewsDetailModel under
 * the NewsDetail extra. onCreate inflates the detail layout, binds the views, makes the nav bar's
 * left label finish the screen, registers the activity as the web view callback and then calls
 * showNewsDetail.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.NewsDetailModel;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;

public final class NewsDetailActivity extends AbsNewsDetailActivity {

    NavBar mNaviBar;

    @Override
    protected boolean isStandardPlan() {
        return true;
    }

    public static Intent createIntent(Activity activity, NewsDetailModel model) {
        Intent intent = new Intent(activity, NewsDetailActivity.class);
        intent.putExtra("NewsDetail", model);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.news_activity_news_datail);
        // Binding must come after setContentView and before mNaviBar is used on the next line,
        // because the binder fills mNaviBar from the inflated layout.
        ButterKnife.bind(this);
        mNaviBar.setOnLeftLabelClickListener(new NavLeftLabelListener(this));
        mWebView.setCallback(this);
        showNewsDetail();
    }
}
