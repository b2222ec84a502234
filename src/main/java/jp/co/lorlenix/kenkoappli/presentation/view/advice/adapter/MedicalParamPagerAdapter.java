/*
 * Spreads the medical-parameter list over one or two fragment pages. Each page's fragment gets the
 * whole list plus its own page index. A null list, or one with at most two entries, gives one
 * page; three or more entries give two.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.adapter;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.ArrayList;

import jp.co.lorlenix.kenkoappli.model.MedicalCheckupModel;
import jp.co.lorlenix.kenkoappli.presentation.view.advice.view.AdviceMyMedicalParamFragment;

/**
 * マイメディカル機能情報 PagerAdapter
 */
public class MedicalParamPagerAdapter extends FragmentPagerAdapter {

    /** マイメディカル機能情報 */
    private ArrayList<MedicalCheckupModel> medicalParams;

    /**
     * コンストラクタ。
     *
     * @param fm            フラグメントマネージャ
     * @param medicalParams マイメディカル機能情報
     */
    public MedicalParamPagerAdapter(FragmentManager fm, ArrayList<MedicalCheckupModel> medicalParams) {
        super(fm);

        this.medicalParams = medicalParams;
    }

    @Override
    public int getCount() {
        // For example, 2 entries give 1 page and 3 entries give 2.
        if (this.medicalParams == null || this.medicalParams.size() <= 2) {
            return 1;
        }
        return 2;
    }

    @Override
    public Fragment getItem(int position) {
        // Positions other than 0 and 1 return null; getCount never returns more than 2.
        if (position == 0 || position == 1) {
            return AdviceMyMedicalParamFragment.newInstance(this.medicalParams, position);
        }
        return null;
    }
}
