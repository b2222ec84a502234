package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.MeasureSpec;

import com.google.android.flexbox.AlignContent;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.flexbox.JustifyContent;

import jp.co.lorlenix.kenkoappli.R;

/**
 * お献立レシピ検索画面に表示する条件部分のView
 * 気分タグの表示・編集をするViewです。
 */
public class OikenRecipeSearchKibunConditionView extends FlexboxLayout {

	/**
     * コンストラクタ
     *
     * @param context 親のコンテキスト
     */
	public OikenRecipeSearchKibunConditionView(Context context) {
		this(context, null);
	}

	/**
	 * コンストラクタ
	 *
	 * @param context The Context the view is running in, through which it can
	 *                access the current theme, resources, etc.
	 * @param attrs   The attributes of the XML tag that is inflating the view.
	 */
	public OikenRecipeSearchKibunConditionView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	/**
	 * コンストラクタ
	 *
	 * @param context      The Context the view is running in, through which it can
	 *                     access the current theme, resources, etc.
	 * @param attrs        The attributes of the XML tag that is inflating the view.
	 * @param defStyleAttr An attribute in the current theme that contains a
	 */
	public OikenRecipeSearchKibunConditionView(Context context, AttributeSet attrs, int defStyleAttr) {
	    super(context, attrs, defStyleAttr);
	    init(context);
	}

	private Context context;

	/**
	 * タグアダプタ
	 */
	private KibunItemListManager adapter;

	/**
	 * 初期化処理
	 *
	 * @param context 親のコンテキスト
	 */
	private void init(Context context) {
		this.context = context;
        // Tags run left to right and wrap onto new lines, packed toward the top-left corner.
        setFlexDirection(FlexDirection.ROW);
        setFlexWrap(FlexWrap.WRAP);
        setJustifyContent(JustifyContent.FLEX_START);
        setAlignItems(AlignItems.FLEX_START);
        setAlignContent(AlignContent.FLEX_START);

        adapter = new KibunItemListManager(context, this);
	}

	/**
	 * 子Viewがないときに使う1行分の高さのMeasureSpec
	 */
	private int measuredSpec;

    /**
	 * 気分タグのアダプタを返します。
	 *
	 * @return アダプタ
	 */
	public KibunItemListManager getAdapter() {
	    return adapter;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no tags, the height is forced to one item row, so the empty condition area keeps
        // its size. Once tags exist, the caller's spec is used unchanged.
        if (getChildCount() == 0) {
            // Zero means not computed yet. An EXACTLY spec always has its mode bits set, so a
            // computed value is never 0.
            if (measuredSpec == 0) {
                View view =
                        LayoutInflater.from(getContext()).inflate(
                                R.layout.recipe_layout_oiken_recipe_search_condition_kibun_list_item,
                                this, false);
                int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                view.measure(widthSpec, heightSpec);
                FlexboxLayout.LayoutParams params = (FlexboxLayout.LayoutParams) view.getLayoutParams();
                // Example: an item height of 36 with margins 2+2 and paddings 4+4 gives an exact
                // height of 48.
                int height =
                        view.getMeasuredHeight()
                                + params.topMargin
                                + params.bottomMargin
                                + getPaddingTop()
                                + getPaddingBottom();
                measuredSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            }
            heightMeasureSpec = measuredSpec;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
