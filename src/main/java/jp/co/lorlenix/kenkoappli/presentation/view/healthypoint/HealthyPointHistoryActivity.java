/*
 * Shows the user's healthy point history as a list of cards. onCreate binds views, creates a
 * PointsPresenter on the application context, wires the nav bar's left label, shows a progress
 * dialog and reloads. The presenter answers through PointsView. onNoPoints, or a null or empty
 * model, shows the no-info layout. Otherwise showHistory adds one HealthyPointHistory view per
 * entry.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.healthypoint;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.model.PointHistoryModel;
import jp.co.lorlenix.kenkoappli.presentation.customview.HealthyPointHistory;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;
import jp.co.lorlenix.kenkoappli.ui.misc.PointsPresenter;
import jp.co.lorlenix.kenkoappli.ui.misc.PointsView;

/**
 * ヘルシーポイント取得履歴画面
 */
public class HealthyPointHistoryActivity extends BaseActivity implements PointsView {

    /** ヘルシーポイント情報を取得するプレゼンター */
    private PointsPresenter presenter;

    /**
     * These views are assigned by the view binder, and showHistory and showNoInfo swap the
     * visibility of healthyPointLayout and healthyPointHistoryNoInfo.
     */
    ScrollView healthyPointLayout;

    LinearLayout healthyPointHistoryCard;

    LinearLayout healthyPointHistoryNoInfo;

    public static Intent createIntent(Context context) {
        return new Intent(context, HealthyPointHistoryActivity.class);
    }

    @Override
    public void finish() {
        super.finish();
        // Every finish call plays the MODAL_DOWN transition after the superclass finish.
        applyTransition(TransitionType.MODAL_DOWN);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // レイアウト設定
        setContentView(R.layout.healthypoint);
        ButterKnife.bind(this);

        // プレゼンター初期化
        presenter = new PointsPresenter(getApplicationContext(), this);

        // NavigationBar
        NavBar navBar = (NavBar) findViewById(R.id.navBar);
        navBar.setOnLeftLabelClickListener(new FinishHealthyPointHistoryListener(this));

        // The progress dialog shown here is dismissed in onNoPoints or showStatus; showPoints
        // leaves it open.
        showProgressDialog();
        this.presenter.reload();
    }

    @Override
    protected boolean canGoBack() {
        return true;
    }

    @Override
    public void showPoints(int amount) {
        // 何もしない
    }

    @Override
    public void onNoPoints() {
        dismissProgressDialog();
        showNoInfo();
    }

    @Override
    public void showStatus(PointHistoryModel model) {
        dismissProgressDialog();
        // The short-circuit || means isEmpty is only called on a non-null model.
        if (model == null || model.isEmpty()) {
            showNoInfo();
        } else {
            showHistory(model);
        }
    }

    private void showHistory(PointHistoryModel model) {
        healthyPointLayout.setVisibility(View.VISIBLE);
        healthyPointHistoryNoInfo.setVisibility(View.GONE);
        // Cards are appended to the card container in the order of model.histories, without
        // removing earlier children.
        for (PointHistoryModel.PointHistory history : model.histories) {
            HealthyPointHistory healthyPointHistory = new HealthyPointHistory(this);
            healthyPointHistory.setModel(history);
            healthyPointHistoryCard.addView(healthyPointHistory);
        }
    }

    /**
     * Hides the whole history scroll view and shows the no-info layout, leaving the card container
     * as it is.
     */
    private void showNoInfo() {
        healthyPointLayout.setVisibility(View.GONE);
        healthyPointHistoryNoInfo.setVisibility(View.VISIBLE);
    }
}
