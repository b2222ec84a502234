/*
 * Binds the page of PresentFragment. The health point view, the TsukiIchi view and the Sarasen
 * menu are written into the fragment's fields. Four views get listeners that call back into the
 * fragment. The TsukiIchi view is both a field and a click target, so it is stored in both places.
 * unbind clears the fields and the listeners, then target, after which a second call throws.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.present;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public final class PresentFragment$$ViewBinder implements ViewBinder<PresentFragment> {
	@Override
	public Unbinder bind(final Finder finder, final PresentFragment target, Object source) {
		return new ViewUnbinder(target, finder, source);
	}

	static final class ViewUnbinder implements Unbinder {
		private PresentFragment target;

		private View tsukiIchiView;
		private View stampCouponView;
		private View campaignView;
		private View daiichiCampaignView;

		ViewUnbinder(final PresentFragment target, Finder finder, Object source) {
			this.target = target;

			View view;
			// The casts to HealthPointView and SarasenMenuView rely on the layout declaring those
			// classes at these ids; if it does not, findRequiredViewAsType fails with the field
			// name.
			view = finder.findRequiredViewAsType(source, R.id.orgHealthPoint, "field 'mHealthPointView'", HealthPointView.class);
			target.mHealthPointView = (HealthPointView)view;
			// One lookup serves two bindings, so the description names both the field and the
			// method.
			view = finder.findRequiredView(source, R.id.orgTsukiIchi, "field 'mTsukiIchiView' and method 'onTshukiIchiClicked'");
			target.mTsukiIchiView = view;
			tsukiIchiView = view;
			view.setOnClickListener(new TsukiIchiClickListener(this, target));
			view = finder.findRequiredViewAsType(source, R.id.orgSarasen, "field 'mSarasenMenuView'", SarasenMenuView.class);
			target.mSarasenMenuView = (SarasenMenuView)view;
			view = finder.findRequiredView(source, R.id.orgStampCoupon, "method 'onStampCouponClicked'");
			stampCouponView = view;
			view.setOnClickListener(new StampCouponClickListener(this, target));
			view = finder.findRequiredView(source, R.id.orgCampaign, "method 'onCampaignListClicked'");
			campaignView = view;
			view.setOnClickListener(new CampaignListClickListener(this, target));
			view = finder.findRequiredView(source, R.id.orgDaiichiCampaign, "method 'onDaiichiCampaignClicked'");
			daiichiCampaignView = view;
			view.setOnClickListener(new DaiichiCampaignClickListener(this, target));
		}

		@Override
		public void unbind() {
			if (target == null) throw new IllegalStateException("Bindings already cleared.");
			target.mHealthPointView = null;
			target.mTsukiIchiView = null;
			target.mSarasenMenuView = null;
			// Only these four listeners are removed here; the child views' own bindings are left
			// as they are.
			tsukiIchiView.setOnClickListener(null);
			tsukiIchiView = null;
			stampCouponView.setOnClickListener(null);
			stampCouponView = null;
			campaignView.setOnClickListener(null);
			campaignView = null;
			daiichiCampaignView.setOnClickListener(null);
			daiichiCampaignView = null;
			target = null;
		}
	}
}
