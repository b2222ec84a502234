/*
 * Fills CampaignListActivity's three layout fields with views looked up by id: the scroll area
 * that holds the cards, the list container inside it, and the panel shown when there is no
 * information. bind returns a CampaignListUnbinder that does the required lookups in its
 * constructor and later nulls the same fields.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.campaign;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public final class CampaignListActivity$$ViewBinder implements ViewBinder<CampaignListActivity> {

    @Override
    public Unbinder bind(final Finder finder, final CampaignListActivity target, final Object view) {
        return new CampaignListUnbinder(target, finder, view);
    }

    private static final class CampaignListUnbinder implements Unbinder {

        private CampaignListActivity target;

        CampaignListUnbinder(final CampaignListActivity target, final Finder finder, final Object source) {
            this.target = target;

            // Each lookup is required and typed, so a missing id or a view of the wrong class
            // fails during binding instead of leaving a null field.
            target.campaignCardLayout = finder.findRequiredViewAsType(source, R.id.campaignCardLayout, "field 'campaignCardLayout'", ScrollView.class);
            target.campaignCardListLayout = finder.findRequiredViewAsType(source, R.id.campaignCardListLayout, "field 'campaignCardListLayout'", LinearLayout.class);
            target.campaignNoInfoLayout = finder.findRequiredViewAsType(source, R.id.campaignNoInfoLayout, "field 'campaignNoInfoLayout'", RelativeLayout.class);
        }

        @Override
        public void unbind() {
            // Unbinding twice throws, because the first call clears target.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.campaignCardLayout = null;
            target.campaignCardListLayout = null;
            target.campaignNoInfoLayout = null;
            target = null;
        }
    }
}
