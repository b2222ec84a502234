package jp.co.lorlenix.kenkoappli.presentation.view.advice.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;

/**
 * アドバイス画面の健診結果項目のビュー
 */
public class CheckupAdviceResultView extends LinearLayout {

    TextView textTitle;

    TextView textValue;

    TextView textUnit;

    private String titleText;
    private int valueColor;
    private int titleColor;
    private boolean showTitle;
    private boolean emphasized;

    /**
     * コンストラクタ
     * @param context {@link Context}
     */
    public CheckupAdviceResultView(Context context) {
        super(context);
        initAttributes(context, null);
    }

    /**
     * レイアウトリソースの初期化処理
     *
     * @param context {@link Context}
     * @param attrs {@link AttributeSet} for custom attributes.
     */
    private void initAttributes(final Context context, AttributeSet attrs) {
        // Inflates and binds first so the TextView fields exist before any attribute is applied.
        View view = inflate(context, R.layout.advice_view_checkup_result, this);
        ButterKnife.bind(view, this);
        // Without attrs, as in the one-argument constructor, title visibility, colors and
        // background stay at the layout defaults.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomCheckupAdviceView);
            // The attributes are read by index from R.styleable.CustomCheckupAdviceView, so
            // these indexes must follow that array's order.
            titleText = a.getString(4);
            // Colors read with a default of 0 give a fully transparent color when the attribute is
            // absent.
            valueColor = a.getInteger(2, 0);
            titleColor = a.getInteger(3, 0);
            showTitle = a.getBoolean(1, true);
            emphasized = a.getBoolean(0, true);

            textTitle.setVisibility(showTitle ? VISIBLE : GONE);

            if (showTitle) {
                textTitle.setText(titleText);
                textTitle.setTextColor(titleColor);
                textTitle.setBackgroundResource(emphasized ? R.drawable.background_advice_now : R.drawable.background_advice_target);
                // Padding is set in raw pixels, so its visual size varies with screen density.
                textTitle.setPadding(15, 5, 15, 5);
            }
            textValue.setTextColor(valueColor);

            // Recycles the TypedArray only after every read; no reads may follow this.
            a.recycle();
        }
    }

    /**
     * 単位の表記テキストを設定する
     *
     * @param unit 単位を表すテキスト
     */
    public void setTextUnit(String unit) {
        textUnit.setText(unit);
    }

    /**
     * 値のテキストを設定する
     *
     * @param result 値を表すテキスト
     */
    public void setTextValue(String result) {
        textValue.setText(result);
    }

    /**
     * コンストラクタ
     * @param context {@link Context}
     * @param attrs {@link AttributeSet}
     */
    public CheckupAdviceResultView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    /**
     * コンストラクタ
     * @param context {@link Context}
     * @param attrs {@link AttributeSet}
     * @param defStyle {@code 0} for none.
     */
    public CheckupAdviceResultView(final Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs);
    }
}
