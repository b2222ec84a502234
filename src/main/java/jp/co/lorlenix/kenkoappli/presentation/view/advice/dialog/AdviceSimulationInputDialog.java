/*
 * Dialog for entering a simulation weight and height. Its own newInstance stores the starting
 * values as floats in the arguments. onViewCreated runs after the base class has bound the views,
 * then sets each input's activity and range, shows the stored values and wires the check text to a
 * SimulationInputClickListener. Closing only dismisses, and the SimulationResultListener given
 * through setListener is the callback type for confirmed values.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.HeightInputView;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.view.WeightInputView;

/**
 * <p>アドバイス機能のダイアログとして実装しているシミュレーション入力画面。</p>
 */
public final class AdviceSimulationInputDialog extends AdviceCommonDialog {

    /**
     * コンテナ.
     */
    RelativeLayout containerLayout;

    /**
     * 体重入力View.
     */
    WeightInputView weightInputView;

    /**
     * 身長入力View.
     */
    HeightInputView heightInputView;

    /**
     * txtCheck 確認ボタン.
     */
    TextView txtCheck;


    /**
     * Dialogの生成時に渡すBundleパラメータ: シミュレーション用の体重。
     */
    private static final String KEY_SIMULATION_WEIGHT = "simulation_weight";

    /**
     * Dialogの生成時に渡すBundleパラメータ: シミュレーション用の身長。
     */
    private static final String KEY_SIMULATION_HEIGHT = "simulation_height";

    /**
     * 入力画面内でのアクションを受け取るリスナ。
     */
    SimulationResultListener listener;


    @Override
    public int getLayoutId() {
        return R.layout.advice_fragment_dialog_simulation_input;
    }


    @Override
    public void onCloseRequested() {
        dismiss();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 体重・身長入力の初期化
        weightInputView.setActivity(getActivity());
        heightInputView.setActivity(getActivity());
        // The limits are weight 20 to 250 and height 100 to 250, and they are set before the
        // starting values are applied below.
        weightInputView.setMinWeight(20);
        weightInputView.setMaxWeight(250);
        heightInputView.setMinHeight(100);
        heightInputView.setMaxHeight(250);

        Bundle bundle = getArguments();
        // getFloat returns 0 when a key is absent. For example, a dialog made through the base
        // newInstance(3) has only dialogType in its arguments, so both inputs start at 0.
        float simulateWeight = bundle.getFloat(KEY_SIMULATION_WEIGHT);
        float simulateHeight = bundle.getFloat(KEY_SIMULATION_HEIGHT);

        weightInputView.setValue(simulateWeight);
        heightInputView.setValue(simulateHeight);

        txtCheck.setOnClickListener(new SimulationInputClickListener(this));
    }

    /**
     * シミュレーション入力画面を生成する。
     */
    public static AdviceSimulationInputDialog newInstance(float simulateWeight,
                                                          float simulateHeight) {

        // This factory builds the dialog directly instead of through the base newInstance, so its
        // arguments hold only the two float keys.
        AdviceSimulationInputDialog dialog = new AdviceSimulationInputDialog();

        Bundle args = new Bundle(2);
        args.putFloat(KEY_SIMULATION_WEIGHT, simulateWeight);
        args.putFloat(KEY_SIMULATION_HEIGHT, simulateHeight);
        dialog.setArguments(args);

        return dialog;
    }

    /**
     * 入力画面内でのアクションを受け取るリスナを指定する。
     *
     * @param simulationResultListener リスナ
     */
    public void setListener(final SimulationResultListener simulationResultListener) {
        listener = simulationResultListener;

    }

    /**
     * <p>シミュレーションで入力した値をリスナ経由で通知する。</p>
     */
    public interface SimulationResultListener {

        /**
         * 体重と身長の入力値が確定した際のコールバックハンドラ(シミュレーション入力)。
         *
         * @param weight 入力された体重。
         * @param height 入力された身長。
         */
        void onValuesConfirmed(float weight, float height);
    }
}
