package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/**
 * お献立レシピ検索画面に表示する気分テキスト一覧のView
 *
 */
public class OikenRecipeSearchKibunListRecyclerView extends RecyclerView {

	/**
     * コンストラクタ
     * @param context 親のコンテキスト
     */
	public OikenRecipeSearchKibunListRecyclerView(Context context) {
		this(context, null);
	}

	/**
	 * コンストラクタ
	 *
	 * @param context The Context the view is running in, through which it can
	 *                access the current theme, resources, etc.
	 * @param attrs   The attributes of the XML tag that is inflating the view.
	 */
	public OikenRecipeSearchKibunListRecyclerView(Context context, AttributeSet attrs) {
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
	public OikenRecipeSearchKibunListRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
	    // An adapter must be set before the first measure. With zero items, the height is forced
	    // to exactly 0, so the empty list takes no space.
	    if (getAdapter().getItemCount() == 0) {
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
