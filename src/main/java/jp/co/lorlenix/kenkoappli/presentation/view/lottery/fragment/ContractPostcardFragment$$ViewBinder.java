/*
 * Fills the twelve view fields of ContractPostcardFragment from a layout source through
 * ButterKnife's Finder. The fields are filled in the constructor of the returned Unbinder. That
 * unbinder later sets every one of those fields back to null and drops its reference to the
 * fragment, so it can be used only once.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.lottery.fragment;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

/**
 * ButterKnife.bind in ContractPostcardFragment.onCreateView reaches this binder. Because of that,
 * the field names here must stay in step with the fragment's package-private fields.
 */
public final class ContractPostcardFragment$$ViewBinder implements ViewBinder<ContractPostcardFragment> {
    @Override
    public Unbinder bind(Finder finder, ContractPostcardFragment target, Object source) {
        // All binding work happens inside the unbinder's constructor, so building it both fills
        // the fields and yields the object that clears them.
        ContractPostcardFragment$$ViewBinder.ContractPostcardUnbinder unbinder = new ContractPostcardFragment$$ViewBinder.ContractPostcardUnbinder(target, finder, source);
        return unbinder;
    }

    private static final class ContractPostcardUnbinder implements Unbinder {
        private ContractPostcardFragment target;

        ContractPostcardUnbinder(ContractPostcardFragment target, Finder finder, Object source) {
            this.target = target;
            // findRequiredView fails when the id is absent from the layout. The string names the
            // field in that failure message.
            target.pulledArea = finder.findRequiredView(source, R.id.pulledArea, "field \'pulledArea\'");
            // The card field is bound to the postCardOnly id, not to an id with its own name. This
            // is the view that bindPostcardDrag animates.
            target.postCardView = finder.findRequiredView(source, R.id.postCardOnly, "field \'postCardView\'");
            // The AsType variant also casts the found view to the given class, so the layout must
            // declare an ImageView or TextView at these ids.
            target.postCardInfoHeaderView = finder.findRequiredViewAsType(source, R.id.postCardInfoHeader, "field \'postCardInfoHeaderView\'", ImageView.class);
            target.fourTaskCloverCountView = finder.findRequiredViewAsType(source, R.id.fourTaskCloverCount, "field \'fourTaskCloverCountView\'", TextView.class);
            target.threeTaskCloverCountView = finder.findRequiredViewAsType(source, R.id.threeTaskCloverCount, "field \'threeTaskCloverCountView\'", TextView.class);
            target.inviteFamilyCloverCountView = finder.findRequiredViewAsType(source, R.id.inviteFamilyCloverCount, "field \'inviteFamilyCloverCountView\'", TextView.class);
            target.medicalCheckUpResultCloverCountView = finder.findRequiredViewAsType(source, R.id.medicalCheckUpResultCloverCount, "field \'medicalCheckUpResultCloverCountView\'", TextView.class);
            target.youngHealthAgeCloverCountView = finder.findRequiredViewAsType(source, R.id.youngHealthAgeCloverCount, "field \'youngHealthAgeCloverCountView\'", TextView.class);
            // Plain View fields are only shown or hidden by the fragment, so they need no cast.
            target.familyInviteMessage = finder.findRequiredView(source, R.id.familyInviteMessage, "field \'familyInviteMessage\'");
            target.postCardInfoFamily = finder.findRequiredView(source, R.id.postCardInfoFamily, "field \'postCardInfoFamily\'");
            target.postCardInfoMyMedical = finder.findRequiredView(source, R.id.postCardInfoMyMedical, "field \'postCardInfoMyMedical\'");
            target.postCardInfoHealthAge = finder.findRequiredView(source, R.id.postCardInfoHealthAge, "field \'postCardInfoHealthAge\'");
        }

        @Override
        public void unbind() {
            // Clearing target at the end of unbind makes a second call throw instead of silently
            // doing nothing.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.pulledArea = null;
            target.postCardView = null;
            target.postCardInfoHeaderView = null;
            target.fourTaskCloverCountView = null;
            target.threeTaskCloverCountView = null;
            target.inviteFamilyCloverCountView = null;
            target.medicalCheckUpResultCloverCountView = null;
            target.youngHealthAgeCloverCountView = null;
            target.familyInviteMessage = null;
            target.postCardInfoFamily = null;
            target.postCardInfoMyMedical = null;
            target.postCardInfoHealthAge = null;
            // Releasing the fragment reference lets it be collected and marks this unbinder as
            // spent.
            target = null;
        }
    }
}
