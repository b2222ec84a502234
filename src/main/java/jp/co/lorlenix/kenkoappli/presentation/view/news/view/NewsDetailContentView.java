/*
 * Detail element that shows the news body text. The constructor inflates the element layout into
 * this view and binds mTextView. setData turns br tags in the content into line breaks and colours
 * the text by the standard flag.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;

public final class NewsDetailContentView extends NewsDetailElementView {
    TextView mTextView;

    public NewsDetailContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as the root attaches the layout and returns this view, so the
        // binding searches the new children.
        ButterKnife.bind(this, FrameLayout.inflate(context, R.layout.news_view_detail_element_content, this));
    }

    @Override void setData(NewsDetailAdapter.NewsDetailItem item) {
        String text = formatText(item.getModel().getContent());
        mTextView.setText(text);
        // The flag is read at bind time, so setStandard must be called before setData for it to
        // take effect.
        if (standard) {
            mTextView.setTextColor(standardColor);
        } else {
            mTextView.setTextColor(normalColor);
        }
    }
}
