/*
 * Full-screen tutorial that pages through a fixed set of images chosen by the caller. createIntent
 * stores a TutorialCaller in the extras; onCreate binds the views, and setupViewPager reads the
 * caller back, picks the matching drawable array and hands it to the pager adapter and the page
 * indicator. The go and back buttons move the pager one page at a time, and close the screen when
 * pressed on the last or the first page.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.widget.Button;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.adapter.TutorialPagerAdapter2;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.view.TutorialViewPagerIndicator;

/**
 * 歩数、カロリー解説
 */
public class TutorialActivity extends BaseActivity {

    /**
     * Number of tutorial pages, set from the chosen image array in setupViewPager; go compares
     * against it to detect the last page.
     */
    int pageCount;

    ViewPager viewPager;

    TutorialViewPagerIndicator indicator;

    Button goButton;

    private static final int[] CALORIE_IMAGES = new int[]{
            R.drawable.img_calorie1,
            R.drawable.img_calorie2,
            R.drawable.img_calorie3,
            R.drawable.img_calorie4,
            R.drawable.img_calorie5
    };

    /**
     * The standard and premium health age tutorials share their first three images and differ only
     * in the last two.
     */
    private static final int[] HEALTH_AGE_STD_IMAGES = new int[]{
            R.drawable.img_health_age1,
            R.drawable.img_health_age2,
            R.drawable.img_health_age3,
            R.drawable.img_health_age4_std,
            R.drawable.img_health_age5_std
    };

    private static final int[] HEALTH_AGE_PRM_IMAGES = new int[]{
            R.drawable.img_health_age1,
            R.drawable.img_health_age2,
            R.drawable.img_health_age3,
            R.drawable.img_health_age4,
            R.drawable.img_health_age5
    };

    private static final int[] RISK_CHECK_IMAGES = new int[]{
            R.drawable.img_risk_check1,
            R.drawable.img_risk_check2
    };

    public enum TutorialCaller {
        CALORIE,
        HEALTH_AGE_SIMULATION_STD,
        HEALTH_AGE_SIMULATION_PRM,
        RISK_CHECK,
    }

    /**
     * The class-name prefix keeps this key distinct from other extras on the Intent.
     */
    private static final String CALLER_EXTRA = TutorialActivity.class.getName() + ".INTENT_CALLER";

    /**
     * チュートリアル画像のIDを配列で返す。
     *
     * @return 指定したチュートリアルに使う画像
     */
    private int[] getImageIds() {
        final TutorialCaller caller = (TutorialCaller) getIntent().getSerializableExtra(CALLER_EXTRA);
        // The caller must come from createIntent; with no extra the value is null, and switching
        // on a null enum throws NullPointerException before the default branch is reached.
        switch (caller) {
            case CALORIE:
                return CALORIE_IMAGES;
            case HEALTH_AGE_SIMULATION_STD:
                return HEALTH_AGE_STD_IMAGES;
            case HEALTH_AGE_SIMULATION_PRM:
                return HEALTH_AGE_PRM_IMAGES;
            case RISK_CHECK:
                return RISK_CHECK_IMAGES;
            default:
                throw new IllegalArgumentException("caller not found.");
        }
    }

    private void setupViewPager() {
        final int[] images = getImageIds();

        final FragmentManager fm = getSupportFragmentManager();
        final TutorialPagerAdapter2 pagerAdapter = new TutorialPagerAdapter2(fm, images);

        // For example, CALORIE gives 5 pages and RISK_CHECK gives 2; the indicator and go both
        // rely on this count.
        pageCount = images.length;

        indicator.setPageCount(getApplicationContext(), pageCount);

        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new TutorialPageChangeListener(this));
    }

    /**
     * 前へ
     */
    @SuppressWarnings("WeakerAccess")
    void back() {
        final int position = viewPager.getCurrentItem();
        // On the first page back closes the tutorial; on any other page it moves one page left.
        if (position == 0) {
            finish();
            applyTransition(TransitionType.PUSH_RIGHT);
        } else {
            viewPager.setCurrentItem(position - 1);
        }
    }

    /**
     * 次へ
     */
    void go() {
        final int position = viewPager.getCurrentItem();
        // With 5 pages the last index is 4, so go finishes there instead of moving past the end;
        // both the go and back exits use PUSH_RIGHT.
        if (position == pageCount - 1) {
            finish();
            applyTransition(TransitionType.PUSH_RIGHT);
        } else {
            viewPager.setCurrentItem(position + 1);
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_activity_tutorial);
        ButterKnife.bind(this);
        // Must run after ButterKnife.bind, because setupViewPager uses viewPager and indicator,
        // which the binder assigns.
        setupViewPager();
    }

    /**
     * Intentの生成
     *
     * @param context Context
     * @param caller  Intentでチュートリアルを呼び出したクラス
     * @return 生成したIntent
     */
    public static Intent createIntent(final Context context, final TutorialCaller caller) {
        final Intent intent = new Intent(context, TutorialActivity.class);
        intent.putExtra(CALLER_EXTRA, caller);
        return intent;
    }

}
