/*
 * One walkthrough page showing the title, message and animation of a WalkThroughPage, plus, on
 * STD_PAGE_4 only, a link that opens TargetStepsInfoDialog. newInstance stores the index and page
 * as arguments. onCreate reads them back from saved state or, on first creation, from the
 * arguments, and onCreateView binds the views and sets the texts. animationPending starts true, so
 * the first onResume plays the animation; playAnimation starts it at once when resumed or defers
 * it to the next onResume.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.onboarding.fragment;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;

public final class WalkThroughFragment extends Fragment {

    /**
     * Position given to newInstance, kept across recreation under "PageIndex".
     */
    private int pageIndex;

    private WalkThroughPage page;

    /**
     * True means startAnimation runs at the next onResume.
     */
    private boolean animationPending = true;

    /**
     * Drawable id taken from page in onCreateView and set on the image view at every start.
     */
    private int animationRes;

    /**
     * Filled by WalkThroughFragment$$ViewBinder when the view is bound; null before that.
     */
    ImageView mAnimationImageView;

    TextView mTitleView;

    TextView mMessageView;

    View mObjectiveSteps;

    // ------------------ ライフサイクル ------------------------------------

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both bundles use the same keys, so one read path covers first creation from newInstance
        // and recreation from onSaveInstanceState.
        if(savedInstanceState == null) {
            //引数あり
            savedInstanceState = getArguments();
        }

        if(savedInstanceState != null) {
            pageIndex = savedInstanceState.getInt("PageIndex");
            page = (WalkThroughPage) savedInstanceState.getSerializable("WalkThroughPage");
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View fragment = inflater.inflate(R.layout.onboarding_fragment_walk_through_page, container, false);
        ButterKnife.bind(this, fragment);

        //アニメーションのリソース
        animationRes = page.getImageRes();

        //タイトル
        int titleRes = page.getTitleRes();
        //メッセージ
        int messageRes = page.getMessageRes();
        mTitleView.setText(titleRes);
        mMessageView.setText(messageRes);

        /*
         * 4枚目の文言にのみリンクを表示
         */
        if(page == WalkThroughPage.STD_PAGE_4) {
            // Only STD_PAGE_4 sets this visible; every other page keeps the visibility the layout
            // gives the view.
            mObjectiveSteps.setVisibility(View.VISIBLE);
        }
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on the first resume, or after playAnimation was called while the page was not
        // resumed.
        if(animationPending) {
            startAnimation();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("PageIndex", pageIndex);
        outState.putSerializable("WalkThroughPage", page);
    }


    // ------------------ 内部メソッド ------------------------------------

    private void startAnimation() {
        // Stops any animation still running on the current drawable before it is replaced.
        stopAnimation();

        mAnimationImageView.setImageResource(animationRes);

        Drawable drawable = mAnimationImageView.getDrawable();
        // Only Animatable drawables are started; any other drawable is just shown.
        if(drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }
        animationPending = false;
    }

    // ------------------ ボタン/リンク押下イベント ----------------------------

    void onObjectiveStepsClicked() {
        //ダイアログ表示
        ((BaseActivity)getActivity()).showFragment(new TargetStepsInfoDialog());
    }


    // ------------------ 外部I/F ------------------------------------

    public static Fragment newInstance(int page, WalkThroughPage walkThrough) {
        Bundle arguments = new Bundle();
        arguments.putInt("PageIndex", page);
        arguments.putSerializable("WalkThroughPage", walkThrough);
        Fragment fragment = new WalkThroughFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    public void playAnimation() {
        // Example: if called before onResume, it only sets the flag, and onResume then calls
        // startAnimation.
        if(isResumed()) {
            startAnimation();
        } else {
            animationPending = true;
        }
    }

    public void stopAnimation() {
        // Before the view exists nothing changes, so a pending start still runs at the next
        // onResume.
        if(mAnimationImageView != null) {
            Drawable drawable = mAnimationImageView.getDrawable();
            if(drawable instanceof Animatable) {
                Animatable animatable = (Animatable) drawable;
                if(animatable.isRunning()) {
                    animatable.stop();
                }
            }
            animationPending = false;
        }
    }
}
