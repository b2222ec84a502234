/*
 * Shared base for the home screen card fragments: it scales each card between 0.7 and 1.0,
 * depending on whether its page is current or how far it is being dragged. updateCardPivot
 * measures one visible card and stores a pivot and vertical offset in static fields shared by
 * every card, and applyPivot writes those values onto a given card's view. The page index, taken
 * from arguments or saved state, is compared on resume with HomeActivity's current position.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.app.Fragment;
import android.content.res.Resources;
import android.graphics.PointF;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import jp.co.lorlenix.kenkoappli.commons.util.ViewUtils;
import jp.co.lorlenix.kenkoappli.model.StampCardModel;
import jp.co.lorlenix.kenkoappli.presentation.view.home.standard.HomeActivity;

/**
 * カードFragmentの共通処理
 */
public abstract class AbsCardFragment extends Fragment {
    
    /**
     * Position of this card in the pager, stored under KeyPageIndex; it stays 0 when neither saved
     * state nor arguments hold it.
     */
    protected int pageIndex;
    
    /** カード親ビュー */
    View mCardContainer;
    
    /**
     * Static, so one measurement serves every card; applyCardPivot does nothing until
     * updateCardPivot has set pivotPoint.
     */
    protected static float translationOffset;
    protected static PointF pivotPoint;
    
    /**
     * 外部からカードのピボット適用を呼び出すためのアクセサ
     *
     * @param fragment 対象のカード
     */
    static void applyPivot(AbsCardFragment fragment) {
        fragment.applyCardPivot();
    }
    
    abstract void updateView();
    
    abstract void clearView();
    
    /**
     * 現在のカードデータを取得する
     *
     * @return カードデータ
     */
    abstract StampCardModel getCardData();
    
    /**
     * 非フォーカス状態表示
     */
    final void unfocus() {
        setCardScale(0.7f);
    }
    
    /**
     * フォーカス状態表示
     */
    final void focus() {
        setCardScale(1.0f);
    }
    
    private void setCardScale(float scale) {
        // getView is null before the view exists or after it is destroyed, so scaling is skipped
        // then.
        View view = getView();
        if (view == null) {
            return;
        }
        view.setScaleX(scale);
        view.setScaleY(scale);
    }
    
    /**
     * 算出済みの中心点と移動量をカードのビューへ反映する
     */
    private void applyCardPivot() {
        if (pivotPoint == null) {
            return;
        }
        View view = getView();
        if (view == null) {
            return;
        }
        view.setPivotX(pivotPoint.x);
        view.setPivotY(pivotPoint.y);
        view.setTranslationY(translationOffset);
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state wins over the arguments, so a recreated fragment keeps the index it saved in
        // onSaveInstanceState.
        Bundle args = savedInstanceState;
        if (args == null) {
            args = getArguments();
        }
        if (args != null) {
            pageIndex = args.getInt("KeyPageIndex");
        }
    }
    
    @Override
    public void onResume() {
        super.onResume();
        
        // カードの拡大処理
        int index = ((HomeActivity) getActivity()).getCurrentPosition();
        // Only the card at HomeActivity's current position is shown full size; the host must be a
        // HomeActivity because of the cast.
        if (pageIndex == index) {
            focus();
        } else {
            unfocus();
        }
    }
    
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("KeyPageIndex", pageIndex);
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The tag is how CardViewPager.transformPage gets from a page view back to its fragment;
        // without it, drag scaling never reaches this card.
        view.setTag(this);  // @see CardViewPager#transformPage
        // カードアニメーションの再生位置を計算
        view.getViewTreeObserver().addOnPreDrawListener(new FragmentPreDrawListener(this, view));
    }
    
    /**
     * Transformerからのイベント
     *
     * @param offset オフセット
     * @see CardViewPager
     * @see CardViewPager.OnFlickListener#onPageScrolled(int, float, int)
     */
    final void onPageScrolled(float offset) {
        // Scale shrinks by half the page offset: an offset of 0.4 gives 1.0 - 0.2 = 0.8, kept
        // within the 0.7 to 1.0 range used by unfocus and focus.
        float scale = Math.abs(offset) * 0.5f;
        float zoom = ViewUtils.clamp(1.0f - scale, 0.7F, 1.0f);
        setCardScale(zoom);
    }
    
    /**
     * カードアニメーションの中心点と移動量を計算する。
     */
    protected final void updateCardPivot() {
        if (mCardContainer == null) {
            return;
        }
        // A zero width means the container is not laid out yet, so its position would be
        // meaningless.
        if (mCardContainer.getWidth() == 0) {
            return;
        }
        if (getActivity() == null) {
            return;
        }
        
        int[] viewOnScreen = new int[2];
        mCardContainer.getLocationOnScreen(viewOnScreen);
        
        Resources resources = getResources();
        DisplayMetrics display = resources.getDisplayMetrics();
        int screenWidth = display.widthPixels;
        float xCenter = viewOnScreen[0] + mCardContainer.getWidth() / 2f;
        // Only a card whose horizontal centre is on screen is measured, so an off-screen neighbour
        // does not overwrite the shared values.
        if (xCenter < 0 || xCenter > screenWidth) {
            return; // カードがスクリーン外に外れたら計算しない
        }
        
        View view = getView();
        int[] fragmentOnScreen = new int[2];
        view.getLocationOnScreen(fragmentOnScreen);
        
        float px = view.getWidth() / 2f;
        // py is the container's vertical centre relative to the fragment view's top; a container
        // at screen y 300 with height 400 and a fragment at y 100 gives py = 300 + 200 - 100 =
        // 400.
        float py = viewOnScreen[1] + mCardContainer.getHeight() / 2f - fragmentOnScreen[1];
        pivotPoint = new PointF(px, py);
        
        // With those numbers the offset is 200 - 400 = -200, which moves the card up by that
        // amount.
        translationOffset = mCardContainer.getHeight() / 2f - py;
    }
}
