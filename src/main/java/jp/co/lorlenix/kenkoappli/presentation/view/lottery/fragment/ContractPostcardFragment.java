/*
 * Shows how many clovers were earned on a draggable postcard, and decides which bonus information
 * rows appear. The five counts and the contractor flag travel through a Bundle under fixed string
 * keys. newInstance writes them as arguments, onCreate reads them back, preferring saved state,
 * and onSaveInstanceState writes the same keys again. onCreateView inflates the layout, binds the
 * views through ButterKnife, sets texts and visibility from the counts, and hands the pulled area
 * and card to the base class's bindPostcardDrag.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.lottery.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;

/**
 * クローバー獲得状況を表示するポストカード
 */
public final class ContractPostcardFragment extends BasePostcardFragment {

    /**
     * ButterKnifeでバインドされるView
     */
    View pulledArea;
    /**
     * The card view that the base class's bounce animator moves; pulledArea above is the view that
     * receives the touch listener and the leave animation.
     */
    View postCardView;
    /**
     * The header image is kept visible only while at least one information row is shown.
     */
    ImageView postCardInfoHeaderView;
    TextView fourTaskCloverCountView;
    TextView threeTaskCloverCountView;
    TextView inviteFamilyCloverCountView;
    TextView medicalCheckUpResultCloverCountView;
    TextView youngHealthAgeCloverCountView;
    /**
     * Shown and hidden together with postCardInfoFamily.
     */
    View familyInviteMessage;
    View postCardInfoFamily;
    View postCardInfoMyMedical;
    View postCardInfoHealthAge;

    /**
     * 4タスクのクローバー数
     */
    private int fourTaskCloverCount;

    /**
     * 3タスクのクローバー数
     */
    private int threeTaskCloverCount;

    /**
     * 家族メンバーの招待状況から獲得したクローバーの数
     */
    private int inviteFamilyCloverCount;

    /**
     * 健診結果から獲得したクローバーの数
     */
    private int medicalCheckUpResultCloverCount;

    /**
     * 健康年齢から獲得したクローバーの数
     */
    private int youngHealthAgeCloverCount;

    /**
     * 契約者フラグ
     */
    private boolean isContractor;

    /**
     * ファクトリーメソッド.
     * Cloverデータを持つ新規FragmentのInstanceを生成する
     *
     * @param fourTaskCloverCount             4タスクのクローバー数
     * @param threeTaskCloverCount            3タスクのクローバー数
     * @param inviteFamilyCloverCount         家族メンバーの招待状況から獲得したクローバー数
     * @param medicalCheckUpResultCloverCount 健診結果の内容から獲得したクローバーの数
     * @param youngHealthAgeCloverCount       健康年齢の内容から獲得したクローバーの数
     * @param isContractor                    契約者フラグ
     * @return 新規生成したContractPostcardFragment
     */
    public static ContractPostcardFragment newInstance(final int fourTaskCloverCount,
                                                       final int threeTaskCloverCount,
                                                       final int inviteFamilyCloverCount,
                                                       final int medicalCheckUpResultCloverCount,
                                                       final int youngHealthAgeCloverCount,
                                                       final boolean isContractor) {
        // These keys must match the ones read in onCreate and written in onSaveInstanceState, or a
        // value silently reads back as 0 or false.
        final Bundle arguments = new Bundle();
        arguments.putInt("KEY_FOUR_TASK_CLOVER_COUNT", fourTaskCloverCount);
        arguments.putInt("KEY_THREE_TASK_CLOVER_COUNT", threeTaskCloverCount);
        arguments.putInt("KEY_INVITE_FAMILY_CLOVER_COUNT", inviteFamilyCloverCount);
        arguments.putInt("KEY_MEDICAL_CHECK_UP_RESULT_CLOVER_COUNT", medicalCheckUpResultCloverCount);
        arguments.putInt("KEY_YOUNG_HEALTH_AGE_CLOVER_COUNT", youngHealthAgeCloverCount);
        arguments.putBoolean("KEY_IS_CONTRACTOR", isContractor);

        final ContractPostcardFragment postcardFragment = new ContractPostcardFragment();
        postcardFragment.setArguments(arguments);

        return postcardFragment;
    }

    // =========================================================================
    // オーバーライドメソッド
    // =========================================================================

    /**
     * {@inheritDoc}
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state is preferred because it holds the same keys as the arguments, written by
        // onSaveInstanceState. The arguments are used only on first creation.
        Bundle arguments = savedInstanceState;
        if (arguments == null) {
            arguments = this.getArguments();
        }
        if (arguments != null) {
            // Bundle.getInt returns 0 for a missing key. A missing count therefore hides its row,
            // and a missing flag reads as non-contractor.
            this.fourTaskCloverCount = arguments.getInt("KEY_FOUR_TASK_CLOVER_COUNT");
            this.threeTaskCloverCount = arguments.getInt("KEY_THREE_TASK_CLOVER_COUNT");
            this.inviteFamilyCloverCount = arguments.getInt("KEY_INVITE_FAMILY_CLOVER_COUNT");
            this.medicalCheckUpResultCloverCount = arguments.getInt("KEY_MEDICAL_CHECK_UP_RESULT_CLOVER_COUNT");
            this.youngHealthAgeCloverCount = arguments.getInt("KEY_YOUNG_HEALTH_AGE_CLOVER_COUNT");
            this.isContractor = arguments.getBoolean("KEY_IS_CONTRACTOR");
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {

        // The view is not attached here because the fragment manager adds the returned view to the
        // container itself.
        final View view = inflater.inflate(R.layout.lottery_fragment_lot_contract_postcard, container,
                        false);
        // Binding must happen before any view field below is touched, since the fields stay null
        // until ButterKnife fills them.
        ButterKnife.bind(this, view);

        final Resources resource = this.getResources();
        // クローバー数の表示
        final String threeTaskCloverCountString = Integer.toString(this.threeTaskCloverCount);
        // The four-task and three-task counts are shown as bare numbers, so a count of 3 becomes
        // the text "3".
        final String fourTaskCloverCountString = Integer.toString(this.fourTaskCloverCount);
        fourTaskCloverCountView.setText(fourTaskCloverCountString);
        threeTaskCloverCountView.setText(threeTaskCloverCountString);

        // ヘッダー要素の表示区分設定
        // 家族招待の情報は契約者のときだけ表示する
        // また、それぞれのインフォーメーションは獲得クローバーが0より多いときだけ表示する
        boolean inviteFamilyVisible = (this.isContractor && this.inviteFamilyCloverCount > 0);
        // Example: with a non-contractor, invite 2, medical 0 and health 1, the family and medical
        // rows are hidden, the health row is shown, and the header stays visible.
        boolean medicalCheckUpResultVisible = (this.medicalCheckUpResultCloverCount > 0);
        boolean healthAgeVisible = (this.youngHealthAgeCloverCount > 0);

        // 各種それぞれの表示制御
        if (!inviteFamilyVisible && !medicalCheckUpResultVisible && !healthAgeVisible) {
            // 一つも表示されるクローバーが無い場合、ヘッダー画像は非表示にする
            postCardInfoHeaderView.setVisibility(View.INVISIBLE);
        } else {
            // The header uses INVISIBLE rather than GONE when hidden, so it keeps its layout space
            // and the card does not shift.
            postCardInfoHeaderView.setVisibility(View.VISIBLE);
        }

        // 家族紹介のクローバー獲得状況表示
        if (inviteFamilyVisible) {
            // The count is inserted as a format argument into the string resource, so the wording
            // lives in resources.
            String inviteFamilyText = resource.getString(R.string.lottery_clover_postcard_info_family_value,
                    this.inviteFamilyCloverCount);
            inviteFamilyCloverCountView.setText(inviteFamilyText);
            // The invitation message follows the same rule as the family row, so it shows only for
            // a contractor with a positive count.
            postCardInfoFamily.setVisibility(View.VISIBLE);
            familyInviteMessage.setVisibility(View.VISIBLE);
        } else {
            postCardInfoFamily.setVisibility(View.GONE);
            familyInviteMessage.setVisibility(View.GONE);
        }

        // 健康診断結果のクローバー獲得状況表示
        if (medicalCheckUpResultVisible) {
            // Built the same way as the family text, with the medical checkup count as the format
            // argument.
            String medicalCheckUpResultText = resource.getString(R.string.lottery_clover_postcard_info_my_medical_value,
                    this.medicalCheckUpResultCloverCount);
            medicalCheckUpResultCloverCountView.setText(medicalCheckUpResultText);
            postCardInfoMyMedical.setVisibility(View.VISIBLE);
        } else {
            postCardInfoMyMedical.setVisibility(View.GONE);
        }

        // 健康年齢のクローバー獲得状況表示
        if (healthAgeVisible) {
            // Only the row's visibility depends on the health age count; its value is not set in
            // this method.
            postCardInfoHealthAge.setVisibility(View.VISIBLE);
        } else {
            postCardInfoHealthAge.setVisibility(View.GONE);
        }

        // ドラッグ検知の設定
        this.bindPostcardDrag(pulledArea, postCardView);

        // Drag detection is attached just before this return, so leaveAnimator is set once the
        // view exists.
        return view;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onSaveInstanceState(final Bundle outState) {
        // Writes the same six keys that onCreate reads, so the counts and flag survive the
        // fragment being recreated.
        super.onSaveInstanceState(outState);
        outState.putInt("KEY_FOUR_TASK_CLOVER_COUNT", this.fourTaskCloverCount);
        outState.putInt("KEY_THREE_TASK_CLOVER_COUNT", this.threeTaskCloverCount);
        outState.putInt("KEY_INVITE_FAMILY_CLOVER_COUNT", this.inviteFamilyCloverCount);
        outState.putInt("KEY_MEDICAL_CHECK_UP_RESULT_CLOVER_COUNT", this.medicalCheckUpResultCloverCount);
        outState.putInt("KEY_YOUNG_HEALTH_AGE_CLOVER_COUNT", this.youngHealthAgeCloverCount);
        outState.putBoolean("KEY_IS_CONTRACTOR", this.isContractor);
    }
}
