/*
 * Shows the user's checkup results in a two-page pager, with a header of two visit dates and left
 * and right arrow buttons. The result data comes from the hosting AdviceActivity if there is one,
 * otherwise from the argument bundle set by newInstance. Page 0's header shows the dates of
 * results 0 and 1, and page 1's header shows results 1 and 2. The arrows and onPageSelected all
 * funnel into showCurrentPage or showPreviousPage, which rewrite the header labels, the dates and
 * the arrow visibility. Views must be bound in onCreateView before onViewCreated reads them.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.view;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Date;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.model.AdviceResult;
import jp.co.lorlenix.kenkoappli.model.MedicalCheckupModel;
import jp.co.lorlenix.kenkoappli.presentation.view.advice.AdviceActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.advice.adapter.MedicalParamPagerAdapter;

/**
 * <p>My medical results tab</p>
 */

public class AdviceMyMedicalResultFragment extends AdviceBaseFragment implements ViewPager.OnPageChangeListener {

    /**
     * Stores the result under "param_advice_result". onViewCreated reads it back only when the
     * host is not an AdviceActivity.
     */
    public static AdviceMyMedicalResultFragment newInstance(AdviceResult adviceResult) {
        AdviceMyMedicalResultFragment f = new AdviceMyMedicalResultFragment();
        Bundle args = new Bundle(1);
        args.putSerializable("param_advice_result", adviceResult);
        f.setArguments(args);
        return f;
    }

    /**
     * Set by the view binder after inflation and nulled by its unbind, so they are null outside
     * that window.
     */
    ImageButton btnRight;
    ImageButton btnLeft;
    TextView txtVisitDateNow;
    TextView txtVisitDateBefore;
    TabLayout tabLayout;
    NestedScrollView nestedScrollView;
    TextView txtShiftLeft;
    TextView txtShiftRight;
    MyMedicalResultViewPager myMedicalResultViewPager;

    /**
     * Filled in onViewCreated. The page methods read its checkup list again on every page change.
     */
    private AdviceResult adviceResult;

    /**
     * Does nothing beyond the superclass.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    // Bound to btnLeft by the generated view binder
    void onClickLeft(View v) {
        // The left arrow returns to the newest pair, page 0.
        showCurrentPage();
    }

    // Bound to btnRight by the generated view binder
    void onClickRight(View v) {
        // The right arrow moves to the older pair, page 1.
        showPreviousPage();
    }

    /**
     * Round-trips a raw visit-date string through DateUtils to get its display form.
     */
    private String formatDate(String date) {
        return DateUtils.format(DateUtils.parse(date));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.advice_fragment_result, container, false);
        // Must run before onViewCreated, which touches the bound buttons, texts and pager.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle bundle = getArguments();
        FragmentActivity activity = getActivity();
        // The activity's result takes precedence over the arguments. If neither holds data, the
        // else branch below shows an empty pager.
        if (activity instanceof AdviceActivity) {
            adviceResult = ((AdviceActivity) activity).getAdviceResult();
        } else {
            adviceResult = (AdviceResult) bundle.getSerializable("param_advice_result");
        }

        // Needs at least one checkup result. Index 0 is treated as the current visit.
        if (adviceResult != null && adviceResult.getMedicalCheckupResults() != null && !adviceResult.getMedicalCheckupResults().isEmpty()) {
            Date visitDateNow = DateUtils.parse(adviceResult.getMedicalCheckupResults().get(0).getVisitDate());
            // The pager starts on page 0, so there is nothing to the left.
            btnLeft.setVisibility(View.INVISIBLE);
            // The previous page reads result index 2, so the right arrow stays visible only with
            // three or more results: size 2 hides it, size 3 shows it.
            if (adviceResult.getMedicalCheckupResults().size() <= 2) {
                btnRight.setVisibility(View.INVISIBLE);
            }

            // With one result there is no earlier visit, so the "none" string is shown. Otherwise
            // result 1's date is reformatted.
            String visitDateBefore = adviceResult.getMedicalCheckupResults().size() == 1 ?
                    getResources().getString(R.string.advice_mymedical_data_none)
                    : DateUtils.format(DateUtils.parse(adviceResult.getMedicalCheckupResults().get(1).getVisitDate()));
            txtVisitDateNow.setText(DateUtils.format(visitDateNow));
            txtVisitDateBefore.setText(visitDateBefore);

            setupViewPager(adviceResult.getMedicalCheckupResults());
        } else {
            btnRight.setVisibility(View.INVISIBLE);
            btnLeft.setVisibility(View.INVISIBLE);
            // No data, so both arrows are hidden and the adapter gets a null list.
            setupViewPager((ArrayList<MedicalCheckupModel>) null);
        }
    }

    /**
     * Each call installs a new adapter and registers this fragment as a page listener, so
     * onPageSelected keeps the header in step with page changes.
     */
    private void setupViewPager(ArrayList<MedicalCheckupModel> myMedicals) {
        MedicalParamPagerAdapter adapter = new MedicalParamPagerAdapter(getChildFragmentManager(), myMedicals);
        myMedicalResultViewPager.setAdapter(adapter);

        // Starts on the current-visit page.
        myMedicalResultViewPager.setCurrentItem(0);
        myMedicalResultViewPager.addOnPageChangeListener(this);
    }


    /**
     * Sets the header for page 1: the labels become "previous" and "before previous", and the
     * dates come from results 1 and 2, so the list must hold at least three entries.
     */
    private void showPreviousPage() {
        txtShiftLeft.setText(R.string.advice_contents_title_previous);
        txtShiftRight.setText(R.string.advice_contents_title_before_previous);
        txtVisitDateNow.setText(formatDate(adviceResult.getMedicalCheckupResults().get(1).getVisitDate()));
        txtVisitDateBefore.setText(formatDate(adviceResult.getMedicalCheckupResults().get(2).getVisitDate()));

        btnRight.setVisibility(View.INVISIBLE);
        btnLeft.setVisibility(View.VISIBLE);
        // setCurrentItem can itself trigger onPageSelected(1), which reruns this method. The
        // second run writes the same values.
        myMedicalResultViewPager.setCurrentItem(1);

    }

    /**
     * Sets the header for page 0: the labels become "this time" and "previous", and the dates come
     * from results 0 and 1, so at least two entries are read.
     */
    private void showCurrentPage() {
        txtShiftLeft.setText(R.string.advice_contents_title_this_time);
        txtShiftRight.setText(R.string.advice_contents_title_previous);
        txtVisitDateNow.setText(formatDate(adviceResult.getMedicalCheckupResults().get(0).getVisitDate()));
        txtVisitDateBefore.setText(formatDate(adviceResult.getMedicalCheckupResults().get(1).getVisitDate()));

        btnRight.setVisibility(View.VISIBLE);
        btnLeft.setVisibility(View.INVISIBLE);
        // As in showPreviousPage, this may re-enter through onPageSelected(0) with the same
        // result.
        myMedicalResultViewPager.setCurrentItem(0);
    }

    /**
     * Scroll progress is not used.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    // Keeps the header in step with the page shown in the pager
    @Override
    public void onPageSelected(int position) {

        // Only positions 0 and 1 update the header. Any other position leaves it unchanged.
        switch (position) {
            case 0: {
                showCurrentPage();
                break;
            }
            case 1: {
                showPreviousPage();
                break;
            }
        }
    }

    /**
     * Scroll state is not used.
     */
    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
