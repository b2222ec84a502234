/*
 * Health-type detail dialog with two panels inside one animated layout: a scroll view describing
 * the first health type passed in, and a list of all health types. onActivityCreated reads both
 * lists from the arguments, fills the detail panel and the list, and prepares a left and a right
 * animator on layoutMain. The course-type button runs the right animator. The back image, or a
 * close request while the list is showing, runs the left one. onAnimationEnd then swaps which
 * panel is visible, and a close request while the detail panel is visible dismisses.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.dialog;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.app.DialogFragment;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.AdviceHealthTypeModel;
import jp.co.lorlenix.kenkoappli.presentation.view.advice.adapter.HealthTypeOthersAdapter;
import jp.co.lorlenix.kenkoappli.presentation.view.advice.util.AdviceLookup;
import jp.co.lorlenix.kenkoappli.presentation.view.advice.view.ResizeTextView;

/**
 * <p>アドバイス機能のダイアログとして実装している健康タイプ詳細画面。</p>
 */
public final class AdviceHealthTypeDetailDialog extends AdviceCommonDialog implements Animator.AnimatorListener {
    /** コンテナ. */
    RelativeLayout containerLayout;

    /** 健康タイプ画像. */
    ImageView healthImg;

    /** タイトルテキスト. */
    ResizeTextView textTitle;

    /** 詳細文章テキスト. */
    TextView textDetail;

    /** リストView. */
    ListView listView;

    /** main layout. */
    FrameLayout layoutMain;

    /** アニメーション・レイアウト 健康タイプ詳細 main_healtytype. */
    ScrollView layoutMainHealthyType;

    /** アニメーション・レイアウト 他の健康タイプ other_healtytype. */
    LinearLayout layoutOtherHealthyType;

    /** 左へのアニメーション. */
    private Animator leftAnimator;
    /** 右へのアニメーション. */
    private Animator rightAnimator;

    /**
     * 新しく健康タイプのダイアログを作成する。
     */
    public static DialogFragment newInstance(final ArrayList<AdviceHealthTypeModel> healthTypes, final ArrayList<AdviceHealthTypeModel> allHealthTypes) {
        // The base factory picks this class for type 5, but the new Bundle set below replaces its
        // arguments, so only the two health-type lists remain.
        DialogFragment dialog = AdviceCommonDialog.newInstance(5);

        Bundle args = new Bundle(2);
        // ArrayList is Serializable, so both lists are stored as serializables and read back with
        // the same keys in onActivityCreated.
        args.putSerializable("advice_health_type", healthTypes);
        args.putSerializable("advice_health_type_all", allHealthTypes);

        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.advice_fragment_dialog_advice_health_type_detail;
    }

    @Override
    public void onCloseRequested() {
        // 逆順になる⇒左からもどる
        if (layoutMainHealthyType.getVisibility() == View.VISIBLE) {
            //とじる
            dismiss();
        } else {
            // 戻る
            leftAnimator.start();
        }
    }

    void onClickCourseType() {
        // 右
        rightAnimator.start();
    }

    void onClickBack() {
        leftAnimator.start();
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);

        Bundle bundle = getArguments();
        ArrayList<AdviceHealthTypeModel> healthTypes = (ArrayList<AdviceHealthTypeModel>) bundle
                .getSerializable("advice_health_type");

        ArrayList<AdviceHealthTypeModel> healthTypeAll = (ArrayList<AdviceHealthTypeModel>) bundle
                .getSerializable("advice_health_type_all");

        // Only the first entry of healthTypes is shown, and an empty list makes get(0) throw
        // IndexOutOfBoundsException, so the list must hold at least one element.
        final AdviceHealthTypeModel healthType = healthTypes.get(0);

        leftAnimator = AnimatorInflater.loadAnimator(getActivity(), R.animator.left_in);
        leftAnimator.addListener(this);
        rightAnimator = AnimatorInflater.loadAnimator(getActivity(), R.animator.right_in);
        rightAnimator.addListener(this);
        // Both animators drive the same layoutMain, and this dialog listens to both, so
        // onAnimationEnd tells them apart by identity.
        leftAnimator.setTarget(layoutMain);
        rightAnimator.setTarget(layoutMain);

        // アニメーションスタートする
        healthImg.setBackground(ContextCompat.getDrawable(getActivity(),
                AdviceLookup.getMedIconRes(healthType.getHealthType())));

        final Drawable btnImg = healthImg.getBackground();

        // If the icon resource is a frame animation, it is started here so it plays; other
        // drawables are left as set.
        if (btnImg instanceof AnimationDrawable) {
            ((AnimationDrawable) btnImg).start();
        }

        // 健康タイプ名を設定する。
        textTitle.setText(AdviceLookup.getHealthTypeTitleRes(healthType.getHealthType()));

        // 健康タイプ詳細を設定する
        textDetail.setText(healthType.getHealthTypeExplanation());

        // 他のタイプアダプタ
        ArrayAdapter<AdviceHealthTypeModel> adapter = new HealthTypeOthersAdapter(getActivity(), 0, healthTypeAll);

        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onAnimationStart(final Animator animation) {
        // 取り敢えず無処理
    }

    @Override
    public void onAnimationEnd(final Animator animation) {
        // 表示するレイアウトを切り替える。
        if (animation == leftAnimator) {
            // The panels switch only once the animation ends, and this visibility is what
            // onCloseRequested checks to choose between dismissing and animating back.
            layoutMainHealthyType.setVisibility(View.VISIBLE);
            layoutOtherHealthyType.setVisibility(View.INVISIBLE);
        } else if (animation == rightAnimator) {
            layoutMainHealthyType.setVisibility(View.INVISIBLE);
            layoutOtherHealthyType.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void onAnimationCancel(final Animator animation) {

    }

    @Override
    public void onAnimationRepeat(final Animator animation) {

    }
}
