/*
 * Drives a fixed-length tutorial pager with go and back buttons. onCreate binds the views, takes
 * the page count from the adapter and gives it to both the indicator and go(). The bound click
 * handlers then move the pager one page at a time, and at either end they hand control to the
 * subclass hooks.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.Button;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.adapter.TutorialPagerAdapter;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.view.TutorialViewPagerIndicator;

/**
 * クーポン(抽選)のチュートリアル画面の基底: 画像ページを前へ/次へでめくり, 最後のページの次へと
 * 最初のページの前へで画面ごとの終了処理を呼ぶ。
 */
public abstract class BaseCouponTutorialActivity extends BaseActivity {

    /** go() と各ページの表示切替が最後のページの判定に使う。 */
    int pageCount;

    ViewPager viewPager;

    TutorialViewPagerIndicator indicator;

    Button goButton;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_activity_tutorial);
        // Must come before the lines below, which read viewPager and indicator; those fields are
        // null until bound.
        ButterKnife.bind(this);

        final TutorialPagerAdapter pagerAdapter = new TutorialPagerAdapter(getSupportFragmentManager());
        // Read once here; with 4 pages, for example, go() treats position 3 as the last page.
        pageCount = pagerAdapter.getCount();
        indicator.setPageCount(getApplicationContext(), pageCount);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new CouponTutorialPageChangeListener(this));
    }

    /**
     * 前へ
     */
    void back() {
        final int position = viewPager.getCurrentItem();
        // Page 0 has no earlier page, so the subclass decides what closing means.
        if (position == 0) {
            onCloseRequested();
        } else {
            viewPager.setCurrentItem(position - 1);
        }
    }

    /**
     * 次へ
     */
    void go() {
        final int position = viewPager.getCurrentItem();
        // Example with pageCount 3: position 2 calls onLastPageNext, while position 1 moves the
        // pager to 2.
        if (position == pageCount - 1) {
            onLastPageNext();
        } else {
            viewPager.setCurrentItem(position + 1);
        }
    }

    /**
     * 最後のページで次へが押された時の処理
     */
    protected abstract void onLastPageNext();

    /**
     * 最初のページで前へが押された時の処理
     */
    protected abstract void onCloseRequested();
}
