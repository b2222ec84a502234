/*
 * One page of the standard member guide, selected by the page index that newInstance stores in the
 * arguments. onCreateView inflates PAGES[page] and wires its next button. That button either
 * replaces this fragment with newInstance(page + 1) or, on the last page, calls
 * BaseActivity.navigateByUserType.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;

/**
 * 加入団体ガイドのスタンダード会員向けページ。次へでページを進め, 最後のページで会員種別のホームへ進む。
 */
public final class StandardGuideFragment extends OrganizationGuideFragment {

    /** ページのレイアウト (表示順) */
    private static final int[] PAGES = {
            R.layout.initial_fragment_org_guide_standard,
    };

    private static final String ARG_PAGE = "Page";

    public static Fragment newInstance(final int page) {
        final Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        final Fragment fragment = new StandardGuideFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // An index outside PAGES makes the inflate below throw ArrayIndexOutOfBoundsException.
        final int page = getArguments().getInt(ARG_PAGE);
        final View view = inflater.inflate(PAGES[page], container, false);
        view.findViewById(R.id.orgGuideNext).setOnClickListener(v -> {
            // PAGES holds one layout, so for page 0 the test 0 + 1 < 1 fails and the button always
            // goes to the member home.
            if (page + 1 < PAGES.length) {
                replaceGuideFragment(newInstance(page + 1));
            } else {
                ((BaseActivity) getActivity()).navigateByUserType();
            }
        });
        return view;
    }
}
