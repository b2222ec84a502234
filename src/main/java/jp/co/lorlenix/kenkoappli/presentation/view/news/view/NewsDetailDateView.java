/*
 * Detail element that shows the news publish date. The constructor reads a date-specific colour
 * and then inflates and binds the date view. setData parses and reformats the model's publish date
 * and picks the standard colour or the date colour.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;

public final class NewsDetailDateView extends NewsDetailElementView {
    private static final String TAG = NewsDetailContentView.class.getSimpleName();

    /**
     * Used in place of the base normal colour, so in non-standard mode dates look different from
     * body text.
     */
    private final int dateColor;

    TextView mDateView;

    public NewsDetailDateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Resolved before the layout is inflated; it only needs the context.
        dateColor = ContextCompat.getColor(context, R.color.news_element_date_text);
        ButterKnife.bind(this, FrameLayout.inflate(context, R.layout.news_view_detail_element_date, this));
    }

    @Override void setData(NewsDetailAdapter.NewsDetailItem item) {
        // The raw publish date string goes through parseDate and then formatDate, the same pair
        // the list adapter uses for its rows.
        String formatted = DateUtils.formatDate(DateUtils.parseDate(item.getModel().getPublishDate()));
        mDateView.setText(formatted);
        if (standard) {
            mDateView.setTextColor(standardColor);
        } else {
            mDateView.setTextColor(dateColor);
        }
    }
}
