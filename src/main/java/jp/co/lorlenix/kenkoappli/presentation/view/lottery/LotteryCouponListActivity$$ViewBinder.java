/*
 * Binds the coupon-list layout's views to the package-private fields of LotteryCouponListActivity
 * and attaches click listeners to three views. bind only creates an ActivityUnbinder, and its
 * constructor does every lookup through the Finder against the given source. The unbinder keeps
 * the activity and the three clickable views. That lets unbind null every bound field, remove each
 * listener, and reject a second call. The bind and unbind work happen in the two methods of that
 * one nested class.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.lottery;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

/**
 * クーポンリストのレイアウト用のViewBinder.
 */
public final class LotteryCouponListActivity$$ViewBinder implements ViewBinder<LotteryCouponListActivity> {

    /**
     * A new unbinder is created on every call, and the binding happens inside its constructor. The
     * returned object is therefore the only handle that can undo this particular binding.
     */
    @Override
    public Unbinder bind(Finder finder, LotteryCouponListActivity activity, Object source) {
        return new ActivityUnbinder(activity, finder, source);
    }

    /**
     * Records what one bind call touched so that unbind can undo it. A non-null target means the
     * bindings are still live.
     */
    static final class ActivityUnbinder implements Unbinder {
        /**
         * Set first in the constructor and nulled last in unbind. The null check at the top of
         * unbind relies on this.
         */
        private LotteryCouponListActivity target;
        /**
         * Kept as a plain View so that unbind can still remove the listener after the activity's
         * drawLotButton field has been nulled.
         */
        private View drawLotButtonView;
        /**
         * Same role as drawLotButtonView, for the button stored in the activity as
         * inviteFriendButton.
         */
        private View inviteFriendView;
        /**
         * The close button has no field in the activity. This reference is the only way unbind can
         * reach it to remove its listener.
         */
        private View closeButtonView;

        ActivityUnbinder(
                final LotteryCouponListActivity activity, final Finder finder, final Object source) {

            this.target = activity;
            // findRequiredView fails when the id is absent from the source. The quoted description
            // names the field in that failure, so every id bound here must exist in the layout.
            activity.stampArea = finder.findRequiredView(source, R.id.stampArea, "field 'stampArea'");
            activity.couponArea = finder.findRequiredView(source, R.id.couponArea, "field 'couponArea'");
            activity.noCouponInfo = finder.findRequiredView(source, R.id.noCouponInfo, "field 'noCouponInfo'");
            // The AsType variant also checks the found view against the given class. If the layout
            // changes a widget's type, binding fails here rather than at first use.
            activity.noCouponInfoLabel = finder.findRequiredViewAsType(
                    source, R.id.noCouponInfoLabel, "field 'noCouponInfoLabel'", TextView.class);
            activity.titleBanner = finder.findRequiredViewAsType(
                    source, R.id.titleBanner, "field 'titleBanner'", ImageView.class);
            activity.stampHeader =
                    finder.findRequiredViewAsType(source, R.id.stampHeader, "field 'stampHeader'", TextView.class);
            activity.stampNoticeLabel = finder.findRequiredViewAsType(
                    source, R.id.stampNoticeLabel, "field 'stampNoticeLabel'", RelativeLayout.class);
            activity.stampNoticeLabelText = finder.findRequiredViewAsType(
                    source, R.id.stampNoticeLabelText, "field 'stampNoticeLabelText'", TextView.class);
            activity.couponNoticeLabel = finder.findRequiredViewAsType(
                    source, R.id.couponNoticeLabel, "field 'couponNoticeLabel'", RelativeLayout.class);
            activity.stampLastWeekInfoHeader = finder.findRequiredViewAsType(
                    source, R.id.stampLastWeekInfoHeader, "field 'stampLastWeekInfoHeader'", TextView.class);
            activity.stampLastWeekInfo = finder.findRequiredViewAsType(
                    source, R.id.stampLastWeekInfo, "field 'stampLastWeekInfo'", LinearLayout.class);
            activity.stampLastWeekTermLabel = finder.findRequiredViewAsType(
                    source, R.id.stampLastWeekTermLabel, "field 'stampLastWeekTermLabel'", TextView.class);
            activity.stampLastWeekInfoLabel = finder.findRequiredViewAsType(
                    source, R.id.stampLastWeekInfoLabel, "field 'stampLastWeekInfoLabel'", RelativeLayout.class);
            activity.stampLastWeekInfoStampNum = finder.findRequiredViewAsType(
                    source, R.id.stampLastWeekInfoStampNum, "field 'stampLastWeekInfoStampNum'", TextView.class);
            // Bound as a Space because the activity only toggles its visibility to rebalance the
            // last-week counts row.
            activity.stampLastWeekInfoCenterSpace = finder.findRequiredViewAsType(
                    source, R.id.stampLastWeekInfoCenterSpace, "field 'stampLastWeekInfoCenterSpace'", Space.class);
            activity.stampLastWeekInfoFriendNum = finder.findRequiredViewAsType(
                    source, R.id.stampLastWeekInfoFriendNum, "field 'stampLastWeekInfoFriendNum'", TextView.class);
            activity.stampLastWeekInfoFriendNumPostfix = finder.findRequiredViewAsType(
                    source,
                    R.id.stampLastWeekInfoFriendNumPostfix,
                    "field 'stampLastWeekInfoFriendNumPostfix'",
                    TextView.class);
            activity.stampLastWeekInfoRemaining = finder.findRequiredViewAsType(
                    source, R.id.stampLastWeekInfoRemaining, "field 'stampLastWeekInfoRemaining'", TextView.class);
            activity.stampThisWeekInfoHeader = finder.findRequiredViewAsType(
                    source, R.id.stampThisWeekInfoHeader, "field 'stampThisWeekInfoHeader'", TextView.class);
            activity.stampThisWeekTermLabel = finder.findRequiredViewAsType(
                    source, R.id.stampThisWeekTermLabel, "field 'stampThisWeekTermLabel'", TextView.class);
            // Found without a type check because the activity field is a plain View, used only for
            // visibility. The same applies to the two clover info labels below.
            activity.stampThisWeekInfoLabel = finder.findRequiredView(
                    source, R.id.stampThisWeekInfoLabel, "field 'stampThisWeekInfoLabel'");
            activity.stampThisWeekInfoStampNum = finder.findRequiredViewAsType(
                    source, R.id.stampThisWeekInfoStampNum, "field 'stampThisWeekInfoStampNum'", TextView.class);
            activity.stampThisWeekInfoFriendNum = finder.findRequiredViewAsType(
                    source, R.id.stampThisWeekInfoFriendNum, "field 'stampThisWeekInfoFriendNum'", TextView.class);
            activity.stampThisWeekInfoFriendNumPostfix = finder.findRequiredViewAsType(
                    source,
                    R.id.stampThisWeekInfoFriendNumPostfix,
                    "field 'stampThisWeekInfoFriendNumPostfix'",
                    TextView.class);
            activity.stampThisWeekEmptyLabel = finder.findRequiredViewAsType(
                    source, R.id.stampThisWeekEmptyLabel, "field 'stampThisWeekEmptyLabel'", TextView.class);
            activity.cloverLastMonthInfoLabel = finder.findRequiredView(
                    source, R.id.cloverLastMonthInfoLabel, "field 'cloverLastMonthInfoLabel'");
            activity.cloverLastMonthInfoInternal = finder.findRequiredViewAsType(
                    source,
                    R.id.cloverLastMonthInfoInternal,
                    "field 'cloverLastMonthInfoInternal'",
                    LinearLayout.class);
            activity.cloverLastMonthFourTaskCount = finder.findRequiredViewAsType(
                    source, R.id.cloverLastMonthFourTaskCount, "field 'cloverLastMonthFourTaskCount'", TextView.class);
            activity.cloverLastMonthThreeTaskCount = finder.findRequiredViewAsType(
                    source,
                    R.id.cloverLastMonthThreeTaskCount,
                    "field 'cloverLastMonthThreeTaskCount'",
                    TextView.class);
            activity.cloverLastMonthInfoRemaining = finder.findRequiredViewAsType(
                    source,
                    R.id.cloverLastMonthInfoRemaining,
                    "field 'cloverLastMonthInfoRemaining'",
                    TextView.class);
            activity.cloverThisMonthInfoLabel = finder.findRequiredView(
                    source, R.id.cloverThisMonthInfoLabel, "field 'cloverThisMonthInfoLabel'");
            activity.cloverThisMonthFourTaskCount = finder.findRequiredViewAsType(
                    source, R.id.cloverThisMonthFourTaskCount, "field 'cloverThisMonthFourTaskCount'", TextView.class);
            activity.cloverThisMonthThreeTaskCount = finder.findRequiredViewAsType(
                    source,
                    R.id.cloverThisMonthThreeTaskCount,
                    "field 'cloverThisMonthThreeTaskCount'",
                    TextView.class);
            // One local reused for the three views that get listeners. Each one is also copied
            // into an unbinder field before the local is overwritten.
            View view;
            // The description names both the field and the click method. A missing inviteFriend id
            // therefore reports both bindings in one failure.
            view = finder.findRequiredView(
                    source, R.id.inviteFriend, "field 'inviteFriendButton' and method 'onInviteFriendClick'");
            // Checks that the view is a Button, failing with the field description otherwise,
            // before the plain cast below assigns it.
            finder.castView(view, R.id.inviteFriend, "field 'inviteFriendButton'");
            activity.inviteFriendButton = (Button) view;
            inviteFriendView = view;
            // The listener is built with this unbinder and the activity. unbind detaches it
            // through inviteFriendView.
            inviteFriendView.setOnClickListener(new LotteryCouponInviteClickListener(this, activity));
            view = finder.findRequiredView(
                    source, R.id.drawLotButton, "field 'drawLotButton' and method 'onDrawLotButtonClick'");
            finder.castView(view, R.id.drawLotButton, "field 'drawLotButton'");
            activity.drawLotButton = (Button) view;
            drawLotButtonView = view;
            // Same pattern as the invite button: type check, field assignment, stored reference,
            // then a listener built with this unbinder and the activity.
            drawLotButtonView.setOnClickListener(new LotteryCouponDrawClickListener(this, activity));
            activity.winningTicketInfo = finder.findRequiredViewAsType(
                    source, R.id.winningTicketInfo, "field 'winningTicketInfo'", LinearLayout.class);
            activity.availableCouponInfo = finder.findRequiredViewAsType(
                    source, R.id.availableCouponInfo, "field 'availableCouponInfo'", LinearLayout.class);
            activity.expiredCouponInfo = finder.findRequiredViewAsType(
                    source, R.id.expiredCouponInfo, "field 'expiredCouponInfo'", LinearLayout.class);
            // Only a click method is bound for closeButton, so no type check or activity field is
            // involved.
            view = finder.findRequiredView(source, R.id.closeButton, "method 'onCloseButtonClick'");
            closeButtonView = view;
            closeButtonView.setOnClickListener(new LotteryCouponCloseClickListener(this, activity));
        }

        @Override
        public void unbind() {
            // Precondition: unbind may run only once per bind. The second call finds target null
            // and throws.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            // Clears every activity field set in the constructor so the activity no longer points
            // at the released views. The listener views are handled after this.
            target.stampArea = null;
            target.couponArea = null;
            target.noCouponInfo = null;
            target.noCouponInfoLabel = null;
            target.titleBanner = null;
            target.stampHeader = null;
            target.stampNoticeLabel = null;
            target.stampNoticeLabelText = null;
            target.couponNoticeLabel = null;
            target.stampLastWeekInfoHeader = null;
            target.stampLastWeekInfo = null;
            target.stampLastWeekTermLabel = null;
            target.stampLastWeekInfoLabel = null;
            target.stampLastWeekInfoStampNum = null;
            target.stampLastWeekInfoCenterSpace = null;
            target.stampLastWeekInfoFriendNum = null;
            target.stampLastWeekInfoFriendNumPostfix = null;
            target.stampLastWeekInfoRemaining = null;
            target.stampThisWeekInfoHeader = null;
            target.stampThisWeekTermLabel = null;
            target.stampThisWeekInfoLabel = null;
            target.stampThisWeekInfoStampNum = null;
            target.stampThisWeekInfoFriendNum = null;
            target.stampThisWeekInfoFriendNumPostfix = null;
            target.stampThisWeekEmptyLabel = null;
            target.cloverLastMonthInfoLabel = null;
            target.cloverLastMonthInfoInternal = null;
            target.cloverLastMonthFourTaskCount = null;
            target.cloverLastMonthThreeTaskCount = null;
            target.cloverLastMonthInfoRemaining = null;
            target.cloverThisMonthInfoLabel = null;
            target.cloverThisMonthFourTaskCount = null;
            target.cloverThisMonthThreeTaskCount = null;
            target.inviteFriendButton = null;
            target.drawLotButton = null;
            target.winningTicketInfo = null;
            target.availableCouponInfo = null;
            target.expiredCouponInfo = null;
            // Removes the listener, which was built with the activity, and then drops the
            // unbinder's own reference to the view.
            drawLotButtonView.setOnClickListener(null);
            drawLotButtonView = null;
            inviteFriendView.setOnClickListener(null);
            inviteFriendView = null;
            closeButtonView.setOnClickListener(null);
            closeButtonView = null;
            // Cleared last, so a repeated unbind trips the guard at the top instead of working on
            // nulled views.
            target = null;
        }
    }
}
