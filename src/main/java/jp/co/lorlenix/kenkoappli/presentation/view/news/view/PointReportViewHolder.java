/*
 * Holds the title and value TextViews of one point report row, found by ID once when the holder is
 * built; Lombok generates the getTitle and getValue accessors that PointReportAdapter uses.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;

import lombok.EqualsAndHashCode;
import lombok.Value;
import lombok.experimental.Accessors;

@Value
@Accessors(prefix = "m")
@EqualsAndHashCode(callSuper = false)
class PointReportViewHolder extends RecyclerView.ViewHolder {

    TextView mTitle;

    TextView mValue;

    PointReportViewHolder(View containerView) {
        super(containerView);
        mTitle = ButterKnife.findById(containerView, R.id.pointReportItemTitle);
        mValue = ButterKnife.findById(containerView, R.id.pointReportItemValue);
    }
}
