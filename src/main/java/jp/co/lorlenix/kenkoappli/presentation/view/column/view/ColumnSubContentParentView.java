/*
 * Builds the outer frame for each content block of the column detail screen. The LinearLayout
 * inflates its own layout on construction and binds rootView through ButterKnife. setContents then
 * appends one ColumnSubContentDetailView per sub-content of the given column, pairing each one
 * with a figure by looking its name up in a parallel list of names and bitmaps.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.column.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import java.util.List;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.Column;
import jp.co.lorlenix.kenkoappli.model.ColumnResultSubContent;

/**
 * コラム詳細画面の各コンテンツ外枠
 */
public class ColumnSubContentParentView extends LinearLayout {
    /**
     * コンストラクタ
     */
    public ColumnSubContentParentView(Context context) {
        super(context);
        inflateView(context);
    }

    /**
     * コンストラクタ
     */
    public ColumnSubContentParentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateView(context);
    }

    /**
     * コンストラクタ
     */
    public ColumnSubContentParentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateView(context);
    }

    /**
     * レイアウト設定
     *
     * @param context 作成元のcontext。
     */
    private void inflateView(Context context) {
        // Inflating with this as the root attaches the layout to this view and returns this view,
        // so the bind call fills rootView on this object; setContents relies on that having
        // happened.
        View view = inflate(context, R.layout.column_view_sub_content, this);
        ButterKnife.bind(view);
    }

    /**
     * コンテンツの追加先
     */
    LinearLayout rootView;

    /**
     * 各種コンテンツを設定する
     *
     * @param column  コラム情報
     * @param figures Bitmapのリスト
     * @param names   Bitmapの名前
     */
    public void setContents(Column column, List<Bitmap> figures, List<String> names) {
        for (ColumnResultSubContent sub : column.getSubContents()) {
            ColumnSubContentDetailView view = new ColumnSubContentDetailView(getContext());

            Bitmap bitmap = null;
            if (sub.getFigure() != null) {
                // names and figures are read as parallel lists: e.g. names [a, b] and a figure
                // named b give index 1 and figures.get(1). On duplicate names the first match
                // wins; a missing name or a null figure leaves bitmap null.
                int index = names.indexOf(sub.getFigure());
                if (index != -1) {
                    bitmap = figures.get(index);
                }
            }

            view.bindSubContent(sub, bitmap);
            // Each call appends in sub-content order and does not remove views added by earlier
            // calls.
            rootView.addView(view);
        }
    }

}
