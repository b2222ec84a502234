package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.step_history;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.common.BitmapDigitsView;

/**
 *
 * 歩数履歴画面の表示統計情報用のViewです。
 *
 */
public final class OrgValueView extends FrameLayout {

    /** タイトルラベルのView。 */
    TextView mTitleView;

    /** 値表示のView。 */
    BitmapDigitsView mValueView;

    /** 単位ラベルのView。 */
    TextView mUnitView;

    /**
     * 構築。
     *
     * @param context アプリケーションコンテキスト
     * @param attrs   XML上の属性群
     */
    @SuppressWarnings("WeakerAccess")
    public OrgValueView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // インフレートバインド
        View layout = FrameLayout.inflate(context, R.layout.organization_view_past_value, this);
        ButterKnife.bind(this, layout);

        // 外部設定値の読み込み
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.OrgValueView);
        // Indexes 0 and 1 are the title and the unit entries of R.styleable.OrgValueView. If an
        // attribute is missing, the text is set to null.
        String title = typedArray.getString(0);
        String unit = typedArray.getString(1);
        // The TypedArray is recycled only after both values have been read out of it.
        typedArray.recycle();

        // 設定
        mTitleView.setText(title);
        mUnitView.setText(unit);
    }

    /**
     * 統計表示値を表すデータを設定します。
     *
     * @param value 表示値
     */
    @SuppressWarnings("unused")
    void setValue(int value) {
        mValueView.setValue(value);
    }
}
