package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.app.Fragment;

import jp.co.lorlenix.kenkoappli.R;

/**
 * スタンダード版ホーム画面のカード Fragment の基底クラス
 */
public abstract class BaseCardFragment extends Fragment {

    /** 背景画像のリソースID（2件ずつ同じ画像） */
    protected static final int[] backgroundResIds = {
            R.drawable.std_dis_background_01_02
            , R.drawable.std_dis_background_01_02
            , R.drawable.std_dis_background_03_04
            , R.drawable.std_dis_background_03_04
            , R.drawable.std_dis_background_05_06
            , R.drawable.std_dis_background_05_06
            , R.drawable.std_dis_background_07_08
            , R.drawable.std_dis_background_07_08
            , R.drawable.std_dis_background_09_10
            , R.drawable.std_dis_background_09_10
            , R.drawable.std_dis_background_11_12
            , R.drawable.std_dis_background_11_12
    };
}
