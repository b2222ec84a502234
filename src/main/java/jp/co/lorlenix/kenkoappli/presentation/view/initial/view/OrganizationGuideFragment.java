/*
 * A base for the pages of the organization guide. Any page can swap itself for another inside the
 * shared guide container.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.app.Fragment;
import android.app.FragmentTransaction;

import jp.co.lorlenix.kenkoappli.R;

/**
 * 加入団体ガイドに表示するフラグメントの親クラス。
 */
public abstract class OrganizationGuideFragment extends Fragment {

    /**
     * 加入団体ガイドの表示領域のフラグメントを差し替える。
     * @param targetFragment 表示したいフラグメント
     */
    protected final void replaceGuideFragment(Fragment targetFragment) {
        // The fragment must be attached, because getActivity() returns null otherwise and this
        // line would fail.
        final FragmentTransaction transaction =
                getActivity().getFragmentManager().beginTransaction();
        transaction.replace(R.id.organizationGuideFragmentArea, targetFragment);
        // commit() applies the swap asynchronously. It throws if called after the activity has
        // saved its state.
        transaction.commit();
    }
}
