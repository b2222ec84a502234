/*
 * Shows mood tags in a wrapping FlexboxLayout inside a ScrollView whose height is held to one or
 * two rows of tags. The first measure pass inflates one sample tag to work out the heights for one
 * row and for two rows. After each layout, a global layout listener compares the tags' real height
 * with those values and resizes the view, so three or more rows scroll inside a two-row window.
 * The tags themselves are managed by a KibunItemListManager built over the inner FlexboxLayout.
 * Touches go both to normal scrolling and to a gesture detector that handles taps.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view;

import android.content.Context;
import android.support.v4.view.GestureDetectorCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;

import jp.co.lorlenix.kenkoappli.R;

/**
 * お献立レシピ画面に表示する条件部分のView
 * 気分タグの表示・編集をするViewです。
 */
public class OikenRecipeListKibunConditionView extends ScrollView {

    private Context context;

    private FlexboxLayout flexLayout;

    /**
     * Height of one row of tags plus the vertical padding of both this view and the inner layout;
     * it is set on the first measure pass.
     */
    private int rowHeight;

    /**
     * Height of two rows of tags; it stays zero until onMeasure has measured a sample tag, and
     * onMeasure uses that zero as its trigger.
     */
    private int twoRowHeight;

    private KibunItemListManager adapter;

    private GestureDetectorCompat gestureDetector;

    OnClickListener clickListener;

    /**
     * コンストラクタ
     *
     * @param context 親のコンテキスト
     */
    public OikenRecipeListKibunConditionView(Context context) {
        this(context, null);
    }

    /**
     * コンストラクタ
     *
     * @param context The Context the view is running in, through which it can
     *                access the current theme, resources, etc.
     * @param attrs   The attributes of the XML tag that is inflating the view.
     */
    public OikenRecipeListKibunConditionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 初期化処理
     *
     * @param context 親のコンテキスト
     */
    private void init(Context context) {
        this.context = context;

        FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        flexLayout = new FlexboxLayout(this.context);
        flexLayout.setFlexWrap(FlexWrap.WRAP);
        // Runs after every layout pass. Example: with rowHeight 56 and twoRowHeight 104, tags
        // needing 80 px give 56, and tags needing 104 px or more give 104, with the rest scrolled.
        flexLayout.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            int requireHeight =
                    flexLayout.getMeasuredHeight()
                            + getPaddingTop()
                            + getPaddingBottom();

            int newHeight =
                    requireHeight < twoRowHeight
                            ? rowHeight
                            : twoRowHeight;

            ViewGroup.LayoutParams viewGroup = getLayoutParams();
            // Layout params are set only when the height really changes; setting them every time
            // would request another layout and fire this listener again.
            if (viewGroup.height != newHeight) {
                viewGroup.height = newHeight;

                setLayoutParams(viewGroup);
            }
        });

        addView(flexLayout, params);

        adapter = new KibunItemListManager(context, flexLayout);
        gestureDetector = new GestureDetectorCompat(context, new KibunConditionTapListener(this));
    }

    /**
     * コンストラクタ
     *
     * @param context      The Context the view is running in, through which it can
     *                     access the current theme, resources, etc.
     * @param attrs        The attributes of the XML tag that is inflating the view.
     * @param defStyleAttr An attribute in the current theme that contains a
     */
    public OikenRecipeListKibunConditionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the first measure pass works out the heights and forces the exact one-row height;
        // later passes keep the parent's spec, and the listener sets the height.
        if (twoRowHeight == 0) {
            // The sample is inflated with flexLayout as parent but not attached, so it gets
            // FlexboxLayout.LayoutParams carrying its margins, which the cast below needs.
            View view =
                    LayoutInflater.from(context).inflate(
                            R.layout.recipe_layout_oiken_recipe_search_condition_kibun_list_item,
                            flexLayout, false);
            int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(widthSpec, heightSpec);
            FlexboxLayout.LayoutParams params = (FlexboxLayout.LayoutParams) view.getLayoutParams();
            // Example: a 40 px tag with 4 px top and bottom margins gives 48; with 8 px of padding
            // in all, rowHeight is 56 and twoRowHeight is 104.
            int viewHeight = view.getMeasuredHeight() + params.topMargin + params.bottomMargin;
            int verticalMargin = flexLayout.getPaddingTop() + flexLayout.getPaddingBottom()
                    + getPaddingTop() + getPaddingBottom();
            rowHeight = verticalMargin + viewHeight;
            twoRowHeight = verticalMargin + (viewHeight * 2);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(rowHeight, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Scrolling handles the event first; the gesture detector sees the same event, but its
        // result does not change the return value.
        boolean isScrollEvent = super.onTouchEvent(event);
        // 気分条件ビューに対するクリックイベントの処理
        gestureDetector.onTouchEvent(event);
        return isScrollEvent;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        // The listener is only stored in the package-visible field and is never passed to the base
        // ScrollView.
        clickListener = l;
    }

    /**
     * 気分タグのアダプタを返します。
     *
     * @return アダプタ
     */
    public KibunItemListManager getAdapter() {
        return adapter;
    }
}
