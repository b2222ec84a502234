/*
 * A fragment that shows one medical checkup, chosen by position from a list of results, across
 * seven category views. newInstance stores the list and the position as arguments, and
 * onCreateView inflates the layout and binds the views. onViewCreated takes the results from the
 * hosting AdviceActivity's AdviceResult when the host is an AdviceActivity, and from the arguments
 * otherwise, then hands them to each category view. The fragment registers itself as listener on
 * six of the views, all but basic information. Each onAdvice call adds an advice bubble near the
 * given point in a window of its own, and a RemoveViewTask is posted after three seconds.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.ButterKnife;

import java.util.ArrayList;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.AdviceResult;
import jp.co.lorlenix.kenkoappli.model.MedicalCheckupModel;
import jp.co.lorlenix.kenkoappli.presentation.view.advice.AdviceActivity;

public class AdviceMyMedicalParamFragment extends AdviceBaseFragment implements AdviceView.AdviceListener {
    /**
     * Null when the hosting AdviceActivity has no AdviceResult; the category views then receive
     * null.
     */
    private ArrayList<MedicalCheckupModel> mResults;

    /**
     * The index into mResults of the checkup to show; it is always read from the arguments.
     */
    private int mPosition;

    CategoryBasicInformationView categoryBasicInformationView;

    CategoryBMIView categoryBMIView;

    CategoryBloodPressureView categoryBloodPressureView;

    CategoryFatView categoryFatView;

    CategoryLiverView categoryLiverView;

    CategoryBloodSugarView categoryBloodSugarView;

    CategoryKindlyView categoryKindlyView;

    /**
     * 生成（画像表示用）
     * @param results 診断結果
     * @param position 結果位置
     * @return インスタンス
     */
    public static AdviceMyMedicalParamFragment newInstance(ArrayList<MedicalCheckupModel> results, int position) {
        final AdviceMyMedicalParamFragment fragment = new AdviceMyMedicalParamFragment();
        // Capacity 2 matches the two keys stored below, which onViewCreated reads back under the
        // same names.
        Bundle bundle = new Bundle(2);
        bundle.putSerializable("param_result_model", results);
        bundle.putInt("param_position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * アドバイスの吹き出しを指定位置に表示し、3秒後に消す
     */
    private void showAdvicePopup(int x, int y, String adviceString) {
        // getActivity is dereferenced, so this works only while the fragment is attached.
        FragmentActivity activity = getActivity();
        WindowManager windowManager =
                (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);

        AdviceCheckupExtensionView extension = new AdviceCheckupExtensionView(activity);
        extension.setAdvice(adviceString);
        // UNSPECIFIED in both directions lets the bubble report its natural size, which the
        // position math below needs.
        extension.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        Resources resources = getResources();
        final float density = resources.getDisplayMetrics().density;

        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // Example: density 2, measured width 300 and x 500 give params.x = 500 - (300 - 128) =
        // 328, so the bubble's right edge lands at 628, 64dp to the right of x.
        params.x = x - (extension.getMeasuredWidth() - (int)(64.0F *
                density));
        // Likewise, the bubble's bottom edge sits 32dp above y: density 2, height 100 and y 400
        // give params.y = 400 - 164 = 236.
        params.y = y - (extension.getMeasuredHeight() + (int)(density *
                32.0F));
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        params.format = PixelFormat.TRANSLUCENT;
        // TOP|LEFT makes params.x and params.y offsets from the top-left corner.
        params.gravity = Gravity.TOP | Gravity.LEFT;

        windowManager.addView(extension, params);

        // new Handler() uses the calling thread's Looper, so the removal task runs on that thread
        // after 3000 ms.
        Handler handler = new Handler();
        handler.postDelayed(new RemoveViewTask(this, windowManager, extension), 3000);
    }

    /* (非 Javadoc)
     * @see android.support.v4.app.Fragment#onCreateView(android.view.LayoutInflater, android.view.ViewGroup, android.os.Bundle)
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching to the fragment manager; the inflater must not add the
        // view to container itself.
        View rootView = inflater.inflate(R.layout.advice_fragment_advice_param, container, false);

        // Fills the category fields through the fragment's view binder; they stay null until this
        // runs.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    /* (非 Javadoc)
     * @see android.support.v4.app.Fragment#onViewCreated(android.view.View, android.os.Bundle)
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The arguments are dereferenced for the position with no check, so the fragment needs
        // arguments like those newInstance sets, even when the results come from the activity.
        Bundle args = getArguments();
        // 診断結果情報受け取り
        FragmentActivity activity = getActivity();
        // Under AdviceActivity, the activity's current result is used in place of the list stored
        // in the arguments.
        if (activity instanceof AdviceActivity) {
            AdviceResult result = ((AdviceActivity)activity).getAdviceResult();
            if (result != null) {
                mResults = result.getMedicalCheckupResults();
            }
            else {
                mResults = null;
            }
        }
        else {
            mResults = (ArrayList<MedicalCheckupModel>)args.getSerializable("param_result_model");
        }
        mPosition = args.getInt("param_position");

        // 基本情報
        categoryBasicInformationView.populate(mResults, mPosition);

        // BMI
        categoryBMIView.populate(mResults, mPosition);
        // The basic information view above gets data only; this view and the five after it also
        // take this fragment as listener, which routes their onAdvice calls to showAdvicePopup.
        categoryBMIView.setCallback(this);

        // 血圧
        categoryBloodPressureView.populate(mResults, mPosition);
        categoryBloodPressureView.setCallback(this);

        // 脂質
        categoryFatView.setMedicalParams(mResults, mPosition);
        categoryFatView.setCallback(this);

        // 肝機能
        categoryLiverView.setMedicalParams(mResults, mPosition);
        categoryLiverView.setCallback(this);

        // 血糖
        categoryBloodSugarView.populate(mResults, mPosition);
        categoryBloodSugarView.setCallback(this);

        // The kindly view takes its data through setMedicalParams, as the fat and liver views do.
        categoryKindlyView.setMedicalParams(mResults, mPosition);
        categoryKindlyView.setCallback(this);
    }

    // AdviceListenerの実装
    @Override
    public void onAdvice(int x, int y, String advice) {
        // x and y are the anchor point, and the bubble is placed above it and to the left, as
        // computed in showAdvicePopup.
        showAdvicePopup(x, y, advice);
    }
}
