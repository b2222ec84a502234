/*
 * Detail element that shows one of a news item's result images. After inflating and binding the
 * image view, setData picks the image URL at the item's index and asks the hosting detail activity
 * to load it into the view.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.news.AbsNewsDetailActivity;

public final class NewsDetailImageView extends NewsDetailElementView {
    ImageView mImageView;

    public NewsDetailImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ButterKnife.bind(this, FrameLayout.inflate(context, R.layout.news_view_detail_element_image, this));
    }

    @Override void setData(NewsDetailAdapter.NewsDetailItem item) {

        // The item's index chooses which image this row shows, so it must be within the bounds of
        // the result image list.
        String u = item.getModel().getResultImages().get(item.getIndex());
        // With a null or empty URL, nothing is loaded and the image view keeps whatever it showed
        // before.
        if (TextUtils.isEmpty(u)) {
            return;
        }

        // With no detail activity among the context wrappers, the load is skipped without an
        // error.
        AbsNewsDetailActivity activity = getActivity();
        if (activity != null) {
            activity.loadImage(mImageView, u);
        }
    }
}
