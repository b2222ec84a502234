/*
 * A compound view that shows a health-check diagnosis: a health-age icon and text, a body-type
 * result with a column link, and one to six disease icons placed in a slot grid. The constructor
 * inflates the layout into this view and binds the package-private fields with ButterKnife, so
 * every setter depends on construction having finished. Callers push results in through
 * setImageHealthAge or setDiagnosedAge, updateHealthAgeLayout, setHealthType and setMedicalResult.
 * setMedicalResult relies on countIcons and getIconIds to make the right slots visible before it
 * fills them in flag order. Selections reach the caller through the OnSelectCallback given to
 * setOnSelectCallback.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.view;

import android.content.Context;
import android.text.Spannable;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.Arrays;
import java.util.List;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.AdviceMyMedicalHistoryModel;
import jp.co.lorlenix.kenkoappli.presentation.view.advice.util.AdviceLookup;

public final class AdviceDiagnosticView extends FrameLayout {

    /**
     * View.inflate with this as the parent returns that parent, so this holds this view itself;
     * getIconView and getIconIds search under it.
     */
    private View rootView;

    ImageView mHealthAgeImageView;

    TextView mHealthAgeTextView;

    TextView mDiagnosedAge;

    ImageView imgHealthType;

    TextView txtHealthyType;

    LinearLayout layoutExist;

    TextView txtNone;

    LinearLayout layoutFirst;

    LinearLayout layoutSecond;

    TextView txtColumn;

    TextView txtSimulation;

    LinearLayout layoutHealthAge;

    LinearLayout layoutHealthAgeNone;

    ImageView imgKioureki;

    /**
     * Null until setOnSelectCallback is called; onSelectDetail and onSelectSimulation do nothing
     * while it is null.
     */
    private AdviceDiagnosticView.OnSelectCallback callback;

    public AdviceDiagnosticView(Context context, AttributeSet set) {
        super(context, set);
        inflateLayout(context);
    }

    private void inflateLayout(Context context) {
        rootView = View.inflate(context, R.layout.advice_view_diagnostic_layout, this);
        // Fills the fields above from the inflated layout; they are null before this call.
        ButterKnife.bind(rootView);
    }

    void onSelectDetail() {
        if (this.callback != null) {
            callback.onDetail();
        }
    }

    void onSelectSimulation() {
        if (this.callback != null) {
            callback.onSimulation();
        }
    }

    /**
     * 健康年齢を画像表示
     *
     * @param ret 健康年齢判定結果
     */
    public void setImageHealthAge(int ret) {
        // Only 1 and 0 are named; any other value, such as -1 or 2, selects the third icon and the
        // low-age text.
        final int ret_high = 1;
        final int ret_middle = 0;

        // 判定結果アイコンを設定
        int id = ret == ret_high ? R.drawable.animation_my_med_icon_age01 :
                ret == ret_middle ? R.drawable.animation_my_med_icon_age02 :
                        R.drawable.animation_my_med_icon_age03;
        mHealthAgeImageView.setBackgroundResource(id);
        mHealthAgeImageView.setVisibility(View.VISIBLE);
        // アイコンにアニメーションを設定
        AdviceLookup.startMedIconAnimation(mHealthAgeImageView);

        // 判定結果文言を設定
        int resid = ret == ret_high ? R.string.advice_healthage_high :
                ret == ret_middle ? R.string.advice_healthage_middle :
                        R.string.advice_healthage_low;
        mHealthAgeTextView.setText(resid);
        // 健康年齢非表示
        mDiagnosedAge.setVisibility(View.GONE);
    }

    /**
     * 健康状態判定結果表示
     *
     * @param model 医療履歴結果
     */
    public void setMedicalResult(AdviceMyMedicalHistoryModel model) {
        // 病気アイコン配置使用
        layoutFirst.setVisibility(View.GONE);
        // Only the slots inside layoutSecond are filled below, and layoutFirst stays hidden.
        layoutSecond.setVisibility(View.VISIBLE);
        // 配置済みアイコン数をカウント
        List<Integer> iconIds = getIconIds(countIcons(model));
        // The next free slot; after the last branch it equals the number of icons placed. Example:
        // with diabetes and stroke set, slot 0 gets k01 and slot 1 gets k04, leaving index at 2.
        int index = 0;
        // 糖尿病
        if (model.isDiabeticFlag()) {
            getIconView(index, iconIds).setImageResource(R.drawable.my_med_icon_k01);
            ++index;
        }
        // 心臓病
        if (model.isHeartDiseaseFlag()) {
            getIconView(index, iconIds).setImageResource(R.drawable.my_med_icon_k02);
            ++index;
        }
        // 高血圧
        if (model.isHighBloodPressureFlag()) {
            getIconView(index, iconIds).setImageResource(R.drawable.my_med_icon_k05);
            ++index;
        }
        // 脳卒中
        if (model.isApoplexyFlag()) {
            getIconView(index, iconIds).setImageResource(R.drawable.my_med_icon_k04);
            ++index;
        }
        // 腎機能不全
        if (model.isRenalFailureFlag()) {
            getIconView(index, iconIds).setImageResource(R.drawable.my_med_icon_k03);
            ++index;
        }
        // 肝硬変
        if (model.isLiverCirrhosisFlag()) {
            getIconView(index, iconIds).setImageResource(R.drawable.my_med_icon_k06);
            ++index;
        }
        // 病気アイコンを表示する為、マージンを変更
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)imgKioureki.getLayoutParams();
        // The left margin is 10 pixels for up to three icons and 0 for four to six; index 2 gives
        // 10 and index 5 gives 0. The other margins are kept.
        params.setMargins(index <= 3 ? 10 : 0, params.topMargin, params.rightMargin, params.bottomMargin);
        imgKioureki.setLayoutParams(params);
    }

    /**
     * イベントハンドラ設定
     * @param callback 選択時のコールバック
     */
    public void setOnSelectCallback(AdviceDiagnosticView.OnSelectCallback callback) {
        this.callback = callback;
    }

    /**
     * 健康年齢判定結果の表示
     *
     * @param age    年齢
     * @param yobiFlag    true の場合は年齢によらず表示する
     */
    public void updateHealthAgeLayout(int age, boolean yobiFlag) {
        int minimumAge = 18;
        int maximumAge = 74;
        // The range is inclusive: ages 18 and 74 give 1, while 17 and 75 give 0. yobiFlag then
        // forces 1, and because ageFlag is only ever 0 or 1, exactly one of the two layouts ends
        // up visible.
        int ageFlag = minimumAge <= age && age <= maximumAge ? 1 : 0;
        if (yobiFlag) {
            ageFlag = 1;
        }
        // 健康診断情報表示/非表示
        layoutHealthAge.setVisibility(ageFlag == 1 ? View.VISIBLE : View.GONE);
        layoutHealthAgeNone.setVisibility(ageFlag == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * 診断した歳と生年月日上の歳との表示
     * @param certifiedAge 診断された健康年齢
     * @param age 生年月日上の年齢
     */
    public void setDiagnosedAge(float certifiedAge, int age) {
        // 相対比較後IDを取得
        int id = certifiedAge > age ? R.drawable.animation_my_med_icon_age01 :
                Float.compare(certifiedAge, age) == 0 ? R.drawable.animation_my_med_icon_age02 :
                        R.drawable.animation_my_med_icon_age03;
        // 健康年齢判定画像を表示
        mHealthAgeImageView.setBackgroundResource(id);
        // Example: certifiedAge 52.5 with age 50 picks age01, 50.0 with 50 picks age02 through
        // Float.compare, and 48.0 with 50 picks age03. Unlike setImageHealthAge, this method
        // leaves the icon's visibility unchanged.
        AdviceLookup.startMedIconAnimation(mHealthAgeImageView);
        // 健康年齢を表示
        Context context = getContext();
        // certifiedAge is passed as a float format argument to the advice_age string.
        String ageString = context.getString(R.string.advice_age, certifiedAge);
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.3f);
        Spannable spannable = Spannable.Factory.getInstance().newSpannable(ageString);
        // Only the last character of the formatted text is drawn at 30% size;
        // SPAN_EXCLUSIVE_EXCLUSIVE stops the span from growing when text is inserted at either
        // edge.
        spannable.setSpan(sizeSpan, ageString.length() - 1, ageString.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The SPANNABLE buffer type keeps the size span on the displayed text.
        mHealthAgeTextView.setText(spannable, TextView.BufferType.SPANNABLE);
        // 診断時の年齢表示
        mDiagnosedAge.setVisibility(View.VISIBLE);
        // The birth-date age is shown as an int next to the certified age; this text was made
        // visible above, having been hidden by setImageHealthAge.
        String ageStr = context.getString(R.string.advice_diagostic_age, age);
        mDiagnosedAge.setText(ageStr);
    }

    /**
     * 体型判定結果の表示
     *
     * @param type    タイプ
     * @param yobiFlag    判定結果を表示するかどうか
     */
    public void setHealthType(String type, boolean yobiFlag) {
        Context context = getContext();
        // The icon is chosen from type whatever yobiFlag is, so it is also updated when the result
        // block is hidden.
        imgHealthType.setBackground(android.support.v4.content.ContextCompat.getDrawable(context, AdviceLookup.getMedIconRes(type)));

        // When true, this shows the result block and the column link and hides txtNone; when
        // false, it does the reverse. Only the true branch sets the title and starts the
        // animation.
        if (yobiFlag) {
            txtHealthyType.setText(AdviceLookup.getHealthTypeTitleRes(type));
            layoutExist.setVisibility(View.VISIBLE);
            txtNone.setVisibility(View.GONE);
            txtColumn.setVisibility(View.VISIBLE);
            // アイコンにアニメーションを設定
            AdviceLookup.startMedIconAnimation(imgHealthType);
        } else {
            layoutExist.setVisibility(View.GONE);
            txtNone.setVisibility(View.VISIBLE);
            txtColumn.setVisibility(View.GONE);
        }
    }

    private ImageView getIconView(int index, List<Integer> iconIds) {
        // Returns null when index is past the list; the callers in this class only pass indices
        // below the list size.
        if (index >= iconIds.size()) {
            return null;
        }

        // Resource IDs
        int id = iconIds.get(index);
        // The id is looked up under rootView, so every slot id must exist in the inflated layout.
        return ButterKnife.findById(rootView, id);
    }
    /**
     * 配置しているアイコン数をカウントする
     *
     * @param model 医療履歴結果
     * @return アイコン数
     */
    private int countIcons(AdviceMyMedicalHistoryModel model) {
        // The order here differs from the fill order in setMedicalResult, but only the number of
        // true flags, from 0 to 6, is used.
        boolean[] flags = new boolean[] {
                // 高血圧
                model.isHighBloodPressureFlag(),
                // 脳卒中
                model.isApoplexyFlag(),
                // 糖尿病
                model.isDiabeticFlag(),
                // 心臓病
                model.isHeartDiseaseFlag(),
                // 肝硬変
                model.isLiverCirrhosisFlag(),
                // 腎機能不全
                model.isRenalFailureFlag()};
        int i = 0;
        for (boolean flag: flags) {
            if (flag) {
                i++;
            }
        }

        return i;
    }

    /**
     * アイコン配置ID取得
     * １～６個のアイコンの配置
     *
     * @param count アイコン数
     * @return 配置するビューのIDリスト
     */
    private List<Integer> getIconIds(int count) {
        // The order of the returned list is the order in which setMedicalResult fills slots.
        List<Integer> iconIds;
        switch (count) {
            case 1:
                // Counts 1 to 3 use only the slots ending in _0. Counts 4 to 6 interleave the _1
                // slots, so four icons go to 0_0, 0_1, 1_0 and 1_1 in that order.
                iconIds = Arrays.asList(R.id.img_second_0_0);
                break;
            case 2:
                iconIds = Arrays.asList(R.id.img_second_0_0, R.id.img_second_1_0);
                break;
            case 3:
                iconIds = Arrays.asList(R.id.img_second_0_0, R.id.img_second_1_0, R.id.img_second_2_0);
                break;
            case 4:
                iconIds = Arrays.asList(R.id.img_second_0_0, R.id.img_second_0_1, R.id.img_second_1_0,
                        R.id.img_second_1_1);
                break;
            case 5:
                iconIds = Arrays.asList(R.id.img_second_0_0, R.id.img_second_0_1, R.id.img_second_1_0,
                        R.id.img_second_1_1, R.id.img_second_2_0);
                // With five icons, slot img_second_2_1 is made INVISIBLE, which keeps its space in
                // the layout, and is given the k06 image without being shown.
                ButterKnife.findById(rootView, R.id.img_second_2_1).setVisibility(View.INVISIBLE);
                ((ImageView)ButterKnife.findById(rootView, R.id.img_second_2_1)).setImageResource(R.drawable.my_med_icon_k06);
                break;
            case 6:
                iconIds = Arrays.asList(R.id.img_second_0_0, R.id.img_second_0_1, R.id.img_second_1_0,
                        R.id.img_second_1_1, R.id.img_second_2_0, R.id.img_second_2_1);
                break;
            default:
                // Any count outside 1 to 6, including 0, returns null before any slot is made
                // visible.
                return null;
        }

        // 配置済みアイコンを表示状態にする
        for (int i = 0; i < count; i++) {
            // Shows exactly the listed slots; slots not in the list keep whatever visibility they
            // already had.
            getIconView(i, iconIds).setVisibility(View.VISIBLE);
        }
        return iconIds;
    }

    // コールバックハンドラ
    public interface OnSelectCallback {
        /**
         * 詳細表示
         */
        void onDetail();

        /**
         * シミュレーション
         */
        void onSimulation();
    }
}
