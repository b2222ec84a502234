/*
 * Shows the disease risk check button and picks its icon from the home screen status. The
 * constructor inflates the layout into this view, binds the image field, then calls updateIcon.
 * updateIcon reads HomeActivity's status and shows the submitted icon only when the risk check
 * result is true.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.ViewUtils;
import jp.co.lorlenix.kenkoappli.model.HomeStatusModel;
import jp.co.lorlenix.kenkoappli.presentation.view.home.standard.HomeActivity;

/**
 * リスクチェック結果表示ボタン
 */
public final class DiseaseRiskCheckButton extends FrameLayout {
	
	/**
	 * リスクチェック結果表示ボタン（リスクチェック結果表示時のアイコン切り替えのために保持）
	 */
	ImageView mDiseaseRiskCheckButtonView;

	/**
	 * 生成
	 */
	public DiseaseRiskCheckButton(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		
		// このインスタンスが包含している下位ビュー群を生成
		final View contentView = inflate(context, R.layout.apptop_view_risk_checker, this);
		// butter knifeで自身、および下位ビュー群の関連付け
		ButterKnife.bind(this, contentView);
		
		// 疾病リスクボタンのアイコンの更新
		updateIcon();
	}
	
	/**
	 * 疾病リスクボタンのアイコンの更新
	 */
	protected void updateIcon() {
		// The cast assumes the host is a HomeActivity; when no activity is found, the icon stays
		// as the layout defines it.
		final HomeActivity activity = (HomeActivity)ViewUtils.findActivity(this);
		if (activity == null) {
			return;
		}
		
		final HomeStatusModel status = activity.getHomeStatus();
		if (status == null) {
			// A missing status, a null result and false all fall back to the default risk icon;
			// only Boolean.TRUE selects the submitted icon.
			mDiseaseRiskCheckButtonView.setImageResource(R.drawable.footer_risk);
			
			return;
		}
		
		final Boolean riskChecked = status.getDiseaseRiskCheckResult();
		if (riskChecked == null) {
			mDiseaseRiskCheckButtonView.setImageResource(R.drawable.footer_risk);
		} else {
			if (riskChecked) {
				mDiseaseRiskCheckButtonView.setImageResource(R.drawable.footer_risk_submitted);
			} else {
				mDiseaseRiskCheckButtonView.setImageResource(R.drawable.footer_risk);
			}
		}
	}
}
