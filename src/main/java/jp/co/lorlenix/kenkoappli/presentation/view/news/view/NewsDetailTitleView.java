/*
 * Detail element that shows a news item's title and category. setData sets the title and colours
 * it by the standard flag. If the model has a category, the label is shown with that category's
 * colour and string resource; otherwise the label is hidden but keeps its space. The category
 * handling is the same as the list rows use.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.NewsDetailModel;
import jp.co.lorlenix.kenkoappli.code.ServiceScope;

public final class NewsDetailTitleView extends NewsDetailElementView {
    TextView mCategoryView;

    TextView mTitleView;

    public NewsDetailTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ButterKnife.bind(this, FrameLayout.inflate(context, R.layout.news_view_detail_element_title, this));
    }

    @Override void setData(NewsDetailAdapter.NewsDetailItem item) {
        NewsDetailModel detail = item.getModel();

        String title = detail.getTitle();
        mTitleView.setText(title);

        // The standard flag affects only the title colour. The category colour always comes from
        // CategoryResources.
        if (standard) {
            mTitleView.setTextColor(standardColor);
        } else {
            mTitleView.setTextColor(normalColor);
        }

        ServiceScope category = detail.getAppModeType();
        // A null category hides the label instead of leaving the previous category's text showing.
        if (category != null) {
            mCategoryView.setVisibility(View.VISIBLE);
            int color = CategoryResources.getCategoryColor(getContext(), category);
            mCategoryView.setTextColor(color);

            int resId = CategoryResources.getCategoryString(category);
            mCategoryView.setText(resId);
        } else {
            // INVISIBLE keeps the label's layout space, so the title does not move.
            mCategoryView.setVisibility(View.INVISIBLE);
        }
    }
}
