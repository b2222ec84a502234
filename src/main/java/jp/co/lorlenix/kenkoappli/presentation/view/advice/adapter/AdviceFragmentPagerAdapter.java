/*
 * Supplies the two fragments of the advice screen's pager, both built from the AdviceResult given
 * to the constructor. FragmentPagerAdapter calls getItem only when a page has no fragment attached
 * yet, so each page's fragment is created through newInstance on first need.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.adapter;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import jp.co.lorlenix.kenkoappli.model.AdviceResult;
import jp.co.lorlenix.kenkoappli.presentation.view.advice.view.AdviceCheckupFragment;
import jp.co.lorlenix.kenkoappli.presentation.view.advice.view.AdviceMyMedicalResultFragment;

/**
 * アドバイス画面用PagerAdapter
 *
 * <pre>
 *     2ページあり、1ページ目は「受診した健康診断結果のアドバイス」、
 *     2ページ目は「自分の検査結果」の内容を表示する。
 * </pre>
 */
public final class AdviceFragmentPagerAdapter extends FragmentPagerAdapter {

    /** アドバイスデータ */
    private AdviceResult data;

    public AdviceFragmentPagerAdapter(FragmentManager fragmentManager, AdviceResult data) {
        super(fragmentManager);

        this.data = data;
    }

    @Override
    public int getCount() {
        // Fixed at two pages, which matches the two positions that getItem handles.
        return 2;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;

        switch (position) {
            // 1ページ目：受診した健康診断結果のアドバイス
            case 0:
                fragment = AdviceCheckupFragment.newInstance(this.data);
                break;

            // 2ページ目：自分の検査結果
            case 1:
                fragment = AdviceMyMedicalResultFragment.newInstance(this.data);
                break;

            // Not reached while getCount returns 2; any other position yields null.
            default:
                fragment = null;
        }

        return fragment;
    }

}
