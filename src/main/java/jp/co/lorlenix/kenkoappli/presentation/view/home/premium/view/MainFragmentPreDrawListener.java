/*
 * One-shot pre-draw listener that picks the completion task to focus before the main fragment's
 * first frame and applies it immediately through the fragment's mediator.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view;

import android.view.View;
import android.view.ViewTreeObserver;

import jp.co.lorlenix.kenkoappli.model.HomeSummary;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.ContractorHomeActivity;

/**
 * メイン画面プリドローリスナー
 */
class MainFragmentPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    /** Mainフラグメント */
    final AppTopMainFragment fragment;
    /** リスナーを登録したビュー */
    final View rootView;

    /**
     * コンストラクタ
     *
     * @param fragment Mainフラグメント
     * @param rootView リスナーを登録したビュー
     */
    MainFragmentPreDrawListener(final AppTopMainFragment fragment, final View rootView) {
        this.fragment = fragment;
        this.rootView = rootView;
    }

    @Override
    public boolean onPreDraw() {
        // The cast assumes the fragment is hosted by ContractorHomeActivity and throws
        // ClassCastException otherwise.
        final ContractorHomeActivity activity = (ContractorHomeActivity) fragment.getActivity();
        HomeSummary.CompletionTask currentState = activity.getViewState();
        // 利用したらクリアする
        activity.setState(null);
        // Falls back from the view state to the current state and then to CREATE, so
        // setFocusImmediate never receives null.
        if (currentState == null) {
            currentState = activity.getCurrentState();
            activity.setViewState(null);
        }
        if (currentState == null) {
            currentState = HomeSummary.CompletionTask.CREATE;
        }
        fragment.mediator.setFocusImmediate(currentState);
        // Removing itself limits this to one run per registration, and returning true lets the
        // frame draw.
        rootView.getViewTreeObserver().removeOnPreDrawListener(this);
        return true;
    }
}
