/*
 * Wires a CampaignCard's child views and click handlers. The unbinder's constructor finds each
 * required view by id, casts it and stores it in the card's fields, then attaches listeners to the
 * detail and friend buttons and keeps those two button views itself. unbind nulls every card field
 * and both kept views, after which the unbinder cannot be used again.
 */
package jp.co.lorlenix.kenkoappli.presentation.customview;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import jp.co.lorlenix.kenkoappli.R;

public class CampaignCard$$ViewBinder<T extends CampaignCard> implements butterknife.internal.ViewBinder<T> {

	@Override
	public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
		return new CampaignCardUnbinder<>(target, finder, source);
	}

	/**
	 * Holds the card between bind and unbind; a null target means the bindings are already
	 * cleared.
	 */
	protected static class CampaignCardUnbinder<T extends CampaignCard> implements Unbinder {

		protected T target;

		protected CampaignCardUnbinder(T target, butterknife.internal.Finder finder, Object source) {
			this.target = target;
			target.sectionHeaderTextView = finder.findRequiredViewAsType(source, R.id.campaignCardSectionHeaderTextView, "field 'sectionHeaderTextView'", TextView.class);
			target.imageImageView = finder.findRequiredViewAsType(source, R.id.campaignCardItemImageImageView, "field 'imageImageView'", ImageView.class);
			target.descriptionTextView = finder.findRequiredViewAsType(source, R.id.campaignCardDescriptionTextView, "field 'descriptionTextView'", TextView.class);
			target.timeStampTextView = finder.findRequiredViewAsType(source, R.id.campaignCardTimeStampTextView, "field 'timeStampTextView'", TextView.class);
			target.usageTextView = finder.findRequiredViewAsType(source, R.id.campaignCardUsageTextView, "field 'usageTextView'", TextView.class);
			target.notesTextView = finder.findRequiredViewAsType(source, R.id.campaignCardNotesTextView, "field 'notesTextView'", TextView.class);
			// The detail button is looked up once and used twice, as the detailButton field and as
			// the click source; castView checks its type under the given description.
			View view = finder.findRequiredView(source, R.id.campaignCardDetailButton, "field 'detailButton' and method 'onDetailButtonClicked'");
			finder.castView(view, R.id.campaignCardDetailButton, "field 'detailButton'");
			target.detailButton = (Button)view;
			this.detailButtonView = view;
			// Clicks reach the card through a listener built from this unbinder, the target and
			// the finder; the description names onDetailButtonClicked as the handler.
			this.detailButtonView.setOnClickListener(new DetailButtonClickListener(this,target,finder));
			target.buttonLessLayout = finder.findRequiredViewAsType(source, R.id.campaignCardButtonLessLayout, "field 'buttonLessLayout'", LinearLayout.class);
			target.buttonWithLayout = finder.findRequiredViewAsType(source, R.id.campaignCardButtonWithLayout, "field 'buttonWithLayout'", LinearLayout.class);
			// The friend button has no field on the card, so only the unbinder keeps it, for the
			// listener tied to friendButtonClicked.
			view = finder.findRequiredView(source, R.id.campaignCardFriendButton, "method 'friendButtonClicked'");
			this.friendButtonView = view;
			view.setOnClickListener(new CampaignCardFriendClickListener(this,target));
		}
        private View friendButtonView;
        private View detailButtonView;

		@Override
		public void unbind() {
			// Calling unbind twice throws, since the first call nulls target.
			if (target == null) throw new IllegalStateException("Bindings already cleared.");
			target.sectionHeaderTextView = null;
			target.imageImageView = null;
			target.descriptionTextView = null;
			target.timeStampTextView = null;
			target.usageTextView = null;
			target.notesTextView = null;
			target.detailButton = null;
			target.buttonLessLayout = null;
			target.buttonWithLayout = null;
			friendButtonView = null;
			detailButtonView = null;
			target = null;
		}
	}


}
