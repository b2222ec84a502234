/*
 * Detail element that shows one link of a news item. setData stores the link text and URL at the
 * item's index and shows the text with br tags turned into line breaks. A click passes the stored
 * text and URL to the hosting detail activity.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.NewsLink;

public final class NewsDetailLinkView extends NewsDetailElementView {
    public NewsDetailLinkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ButterKnife.bind(this, FrameLayout.inflate(context, R.layout.news_view_detail_element_link, this));
        // The listener is set once and reads linkText and linkUrl at click time, so it always uses
        // the values from the most recent setData.
        setOnClickListener(view -> {
            // A click before setData, or on a link with an empty URL, does nothing.
            if (TextUtils.isEmpty(linkUrl)) {
                return;
            }
            getActivity().onNotificationLink(linkText, linkUrl);
        });
    }

    TextView mTextView;

    private String linkText;
    private String linkUrl;

    @Override void setData(NewsDetailAdapter.NewsDetailItem item) {
        // The item's index selects the link, so it must be within the bounds of the result link
        // list.
        NewsLink link = item.getModel().getResultLinks().get(item.getIndex());
        linkText = link.getText();
        linkUrl = link.getUrl();
        // The raw text is kept in linkText for the click handler. Only the shown copy has br tags
        // converted.
        String text = formatText(linkText);
        mTextView.setText(text);
        if (standard) {
            mTextView.setTextColor(standardColor);
        } else {
            mTextView.setTextColor(normalColor);
        }
    }
}
