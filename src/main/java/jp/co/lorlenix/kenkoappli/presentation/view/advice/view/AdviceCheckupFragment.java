/*
 * Builds the checkup tab of the advice screen from data held by the hosting AdviceActivity.
 * onCreateView inflates the layout and binds the diagnostic view and the list. onActivityCreated
 * then reads the advice result, health type and item lists from the activity, fills
 * AdviceDiagnosticView, and builds an AdviceCheckupCustomAdapter whose items and flags depend on
 * whether checkup results exist and on the contract tier. The fragment registers itself as the
 * adapter's listener and passes risk-check and course-type clicks on to the activity, which every
 * access casts to AdviceActivity.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import java.util.List;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.code.ContractTier;
import jp.co.lorlenix.kenkoappli.model.AdviceHealthTypeModel;
import jp.co.lorlenix.kenkoappli.model.AdviceMyMedicalHistoryModel;
import jp.co.lorlenix.kenkoappli.model.AdviceResult;
import jp.co.lorlenix.kenkoappli.model.MedicalCheckupModel;
import jp.co.lorlenix.kenkoappli.model.ProfileModel;
import jp.co.lorlenix.kenkoappli.config2.CoreDelegate;
import jp.co.lorlenix.kenkoappli.presentation.view.advice.AdviceActivity;

/**
 * 身体測定.
 */
public final class AdviceCheckupFragment extends AdviceBaseFragment
        implements AdviceCheckupCustomAdapter.AdviceActionListener {

    AdviceDiagnosticView adviceDiagnosticView;

    RecyclerView mRecyclerView;

    /**
     * 検査結果リスト
     */
    private AdviceCheckupCustomAdapter checkupAdapter;

    /**
     * Lists taken from the activity in onActivityCreated; which of them reaches the adapter
     * depends on the contract tier.
     */
    private List<AdviceHealthTypeModel> firstItems = null;
    private List<AdviceHealthTypeModel> secondItems = null;

    /**
     * ユーザのプロファイル
     */
    private ProfileModel profile;

    /**
     * Taken from activity.getHealthType() and may be null, in which case no health age image is
     * shown.
     */
    private Integer healthAge;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.advice_fragment_advice_checkup, container, false);
        // Binding must happen here, because onActivityCreated runs after this method and uses both
        // bound views.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        AdviceActivity activity = (AdviceActivity) getActivity();

        // アドバイスデータを取得
        final AdviceResult result = activity.getAdviceResult();
        healthAge = activity.getHealthType();

        firstItems = activity.getFirstItems();
        secondItems = activity.getSecondItems();

        // The stored profile supplies the birth date from which the age shown in the health age
        // area is computed.
        profile = CoreDelegate.loadStoredProfile(); // プロファイル

        // 年齢設定
        int age = DateUtils.calculateAge(profile.getBirthDate());

        adviceDiagnosticView.setOnSelectCallback(new CheckupFragmentListener(this));

        // The full display is used only when the result holds at least one checkup record; the
        // first record, at index 0, supplies health age, age and health type.
        if (result != null && result.getMedicalCheckupResults() != null && !result.getMedicalCheckupResults().isEmpty()) {
            // 健康年齢エリアを表示
            adviceDiagnosticView.updateHealthAgeLayout(age, true);
            MedicalCheckupModel model = result.getMedicalCheckupResults().get(0);

            // 健康健康を表示 : 健康年齢, 年齢
            adviceDiagnosticView.setDiagnosedAge(model.getHealthAge(), model.getAge());

            AdviceMyMedicalHistoryModel medicalHistoryModel = result.getMedicalHistory();

            // When a medical history exists it is shown instead of the checkup record's health
            // type.
            if (medicalHistoryModel == null) {
                adviceDiagnosticView.setHealthType(model.getHealthType(), true);
            } else {
                adviceDiagnosticView.setMedicalResult(medicalHistoryModel);
            }


            // Example: STANDARD gives firstItems with both flags true; SECONDARY gives secondItems
            // with both flags false; any other tier gives firstItems with isNotSecondary true and
            // isStandard false.
            ContractTier contractTier = CoreDelegate.getPlanType();
            boolean isStandard = (contractTier == ContractTier.STANDARD);
            boolean isNotSecondary = (contractTier != ContractTier.SECONDARY);

            // リストを設定する
            checkupAdapter = new AdviceCheckupCustomAdapter(
                    activity.getAdviceItems(),
                    isNotSecondary ? firstItems : secondItems,
                    true,
                    isNotSecondary,
                    isStandard);

        } else {
            // 健康年齢エリアを表示
            adviceDiagnosticView.updateHealthAgeLayout(age, false); // 健康年齢エリアを表示

            // Without checkup results the type is set to "none", and the adapter below gets no
            // items and all three flags false.
            adviceDiagnosticView.setHealthType("none", false); // 健康診断タイプを設定
            if (healthAge != null) {
                // 健康年齢画像を表示
                adviceDiagnosticView.setImageHealthAge(healthAge);
            }

            // result itself may be null in this branch, so the history is read only when a result
            // exists.
            AdviceMyMedicalHistoryModel medicalHistoryModel = result != null ? result.getMedicalHistory() : null;

            if (medicalHistoryModel != null) {
                adviceDiagnosticView.setMedicalResult(medicalHistoryModel);
            }

            // リストを設定する
            checkupAdapter = new AdviceCheckupCustomAdapter(null, null, false, false, false);
        }

        checkupAdapter.setListener(this);

        // The list is vertical; after the adapter is attached it is refreshed and scrolled back to
        // its first row on each setup.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.setAdapter(checkupAdapter);
        checkupAdapter.notifyDataSetChanged();

        // リスト先頭に移動する
        mRecyclerView.scrollToPosition(0);
    }

    @Override
    public void onRiskCheckClick() {
        // Passes the adapter's risk-check click to the host activity.
        AdviceActivity activity = (AdviceActivity) getActivity();
        activity.openRiskCheck();
    }

    @Override
    public void onSetCourseTypeClick() {
        AdviceActivity activity = (AdviceActivity) getActivity();
        activity.openCourseTypeSetting();
    }

    /**
     * アドバイス画面のフラグメントを作成して返す。
     *
     * @param result アドバイス情報
     * @return フラグメント
     */
    public static Fragment newInstance(AdviceResult result) {
        // Stores the given result as a Serializable under the key param_advice_result in the new
        // fragment's arguments.
        Fragment fragment = new AdviceCheckupFragment();
        Bundle args = new Bundle();
        args.putSerializable("param_advice_result", result);
        fragment.setArguments(args);
        return fragment;
    }
}
