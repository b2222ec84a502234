/*
 * Shows one sub-content of a column: an optional subtitle, a figure with its description and the
 * body text. The constructor inflates its layout into itself and binds the views, and
 * bindSubContent then fills them from a ColumnResultSubContent and a figure bitmap loaded
 * beforehand.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.column.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.ColumnResultSubContent;

public class ColumnSubContentDetailView extends LinearLayout {
    FrameLayout subContentTitleLayout;

    TextView txtSubContentTitle;

    TextView txtContent;

    ImageView subContentFigure;

    TextView subContentFigureDescription;

    public ColumnSubContentDetailView(final Context context) {
        super(context);
        init(context);
    }

    private void init(final Context context) {
        final View view = inflate(context, R.layout.column_layout_detail_sub_content_body, this);

        // Inflating with this view as root returns this view, so binding it fills this object's
        // own fields.
        ButterKnife.bind(view);
    }


    /**
     * Each step changes only the parts it touches and leaves the rest in the layout's own state,
     * e.g. a null subtitle hides the title frame while a non-null one only sets its text.
     */
    public void bindSubContent(final ColumnResultSubContent subContent, final Bitmap figure) {
        if (subContent.getSubTitle() == null) {
            subContentTitleLayout.setVisibility(View.GONE);
        } else {
            txtSubContentTitle.setText(subContent.getSubTitle());
        }

        // A loaded bitmap wins; without one, the placeholder is used only when the model names a
        // non-empty figure, and otherwise the image view is left as the layout set it.
        if (figure != null) {
            subContentFigure.setImageBitmap(figure);
            subContentFigure.setVisibility(View.VISIBLE);
        } else if ((subContent.getFigure() != null) && (!subContent.getFigure().isEmpty())) {
            // 取得失敗した場合でもfigureがある場合は読み込み失敗の画像で隙間を埋める
            subContentFigure.setImageResource(R.color.column_load_failed_image);
            subContentFigure.setVisibility(View.VISIBLE);
        }

        // The caption is shown only when a description is present.
        if (subContent.getFigureDescription() != null) {
            subContentFigureDescription.setText(subContent.getFigureDescription());
            subContentFigureDescription.setVisibility(View.VISIBLE);
        }

        if (subContent.getContent() == null) {
            txtContent.setVisibility(View.GONE);
        } else {
            // The pattern matches a literal backslash followed by n in the text, and each is
            // replaced by the platform line separator, so one stored line with such a pair
            // displays as two lines.
            final String sufCarriageReturn = subContent.getContent().replaceAll("\\\\n", System.getProperty(
                    "line.separator"));
            txtContent.setText(sufCarriageReturn);
        }
    }
}
