/*
 * Shows one campaign as a card. The constructor inflates the card layout and binds its views, and
 * setModel fills the texts and chooses between two button layouts from the benefit type. Button
 * clicks go to an optional CampaignCardListener, together with the URL and lottery type that
 * setModel stored.
 */
package jp.co.lorlenix.kenkoappli.presentation.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.ActionCategory;
import jp.co.lorlenix.kenkoappli.model.CampaignModel;

public class CampaignCard extends RelativeLayout {

	TextView sectionHeaderTextView;
	ImageView imageImageView;
	TextView descriptionTextView;
	TextView timeStampTextView;
	TextView usageTextView;
	TextView notesTextView;
	Button detailButton;
	LinearLayout buttonLessLayout;
	LinearLayout buttonWithLayout;

	/**
	 * Set by setModel and passed back on detail clicks; null until setModel runs.
	 */
	private String detailId;
	private String detailType;
	private CampaignCardListener listener;

	public CampaignCard(Context context) {
		super(context);
		bindViews(context);
	}

	private void bindViews(Context context) {
		View view = inflate(context, R.layout.customview_view_parts_campaign_card, this);
		ButterKnife.bind(view);
	}

	/**
	 * Clicks do nothing while no listener is set.
	 */
	public void friendButtonClicked(View button) {
		if (listener !=null) {
			listener.onFriendClicked();
		}
	}

	public void onDetailButtonClicked(Button button) {
		if (listener !=null) {
			listener.onDetailClicked(detailId, detailType);
		}
	}

	public void setCampaignCardImage(Bitmap bitmap){
		imageImageView.setImageBitmap(bitmap);
	}

	/**
	 * Example: when the benefit type equals the INTRODUCTION code, the button-with layout shows,
	 * the button-less layout hides, and the detail button keeps its visibility; otherwise the
	 * detail button shows only for a non-null, non-empty URL.
	 */
	public void setModel(CampaignModel campaign) {
		detailId = campaign.getCampaignUrl();
		detailType = campaign.getExternalLotteryServiceType();
		sectionHeaderTextView.setText(campaign.getCampaignName());
		descriptionTextView.setText(campaign.getCampaignDescription());
		boolean isExternalLottery = ActionCategory.INTRODUCTION.getCode().equals(campaign.getBenefitType());
		buttonLessLayout.setVisibility(isExternalLottery ? GONE : VISIBLE);
		buttonWithLayout.setVisibility(isExternalLottery ? VISIBLE : GONE);
		timeStampTextView.setText(campaign.formatPublishPeriod(getResources().getString(R.string.campaign_list_period_format)));
		// Null usage or notes leave the view's current text unchanged.
		if (campaign.getUsage() != null) {
			usageTextView.setText(campaign.getUsage());
		}
		if (campaign.getNotes() != null) {
			notesTextView.setText(campaign.getNotes());
		}
		if (!isExternalLottery) {
			detailButton.setVisibility(detailId != null && !detailId.isEmpty() ? VISIBLE : GONE);
		}
	}

	public void setOnCampaignCardButtonClickListener(CampaignCardListener listener) {
		this.listener = listener;
	}

	public interface CampaignCardListener{
		void onFriendClicked();
		void onDetailClicked(String detailUrl, String detailType);
	}
}
