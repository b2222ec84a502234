/*
 * Drawer menu built as an expandable list whose groups and children come from DrawerMenuAdapter.
 * Each group or child tap is mapped through a switch to a HomeNavigator action, and both handlers
 * return false so the list still runs its default click handling. As a drawer listener it reloads
 * the adapter's children on each open, choosing them by the activity's online-reservation flag. On
 * close it collapses the first group and scrolls back to the top.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.drawer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ExpandableListView;

import jp.co.lorlenix.kenkoappli.commons.util.ViewUtils;
import jp.co.lorlenix.kenkoappli.model.UserProfileModel;
import jp.co.lorlenix.kenkoappli.config2.CoreDelegate;
import jp.co.lorlenix.kenkoappli.presentation.view.home.common.HomeBaseActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.ContractorHomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.HomeNavigator;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.PremiumCardType;

public final class DrawerMenuView extends ExpandableListView
        implements ExpandableListView.OnGroupClickListener, ExpandableListView.OnChildClickListener, DrawerView {

    private DrawerMenuAdapter adapter;

    public DrawerMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The context must be the ContractorHomeActivity itself, because the constructor casts it
        // to register as a drawer listener.
        adapter = new DrawerMenuAdapter(context);
        setAdapter(adapter);
        setGroupIndicator(null);
        setChildIndicator(null);
        setOnGroupClickListener(this);
        setOnChildClickListener(this);
        ((ContractorHomeActivity) context).addDrawerListener(this);
    }

    /**
     * The menu does not use the contractor or the checkup date, so these DrawerView callbacks do
     * nothing.
     */
    @Override
    public void setPreviousCheckupDate(String date) {
    }

    @Override
    public void setContractor(UserProfileModel contractor) {
    }

    @Override
    public void onDrawerOpened() {
        // When no activity is found, the adapter's current children are left in place.
        final HomeBaseActivity activity = (ContractorHomeActivity) ViewUtils.getActivity(this);
        if (activity == null) {
            return;
        }

        // The activity's online-reservation flag is passed as the organization flag, which selects
        // the child items the adapter loads.
        boolean isOrganization = activity.isReservationVisibleOnline();
        adapter.loadChildItems(isOrganization);
    }

    @Override
    public void onDrawerClosed() {
        // Group 0 is SERVICE. Collapsing it and scrolling up by the largest possible distance
        // leaves the next open at the top. The scroll is posted so that it runs on a later pass of
        // the UI thread, after the collapse.
        collapseGroup(0);
        post(() -> scrollListBy(-Integer.MAX_VALUE));
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        // SERVICE and any other unlisted group fall to default with no action. Returning false
        // lets the list expand or collapse the tapped group as usual.
        DrawerGroup group = adapter.getGroup(groupPosition);
        switch (group) {
            case ACTIVITY_REPORT:
                HomeNavigator.INSTANCE.openActivityReportMonthly();
                break;
            case LOTTERY:
                HomeNavigator.INSTANCE.openLotteryCoupons();
                break;
            case STANDARD:
                HomeNavigator.INSTANCE.showAgreementDialog();
                break;
            case HELP:
                HomeNavigator.INSTANCE.openFaq();
                break;
            case LOGOUT:
                HomeNavigator.INSTANCE.reloadHome();
                break;
            case QUIT:
                HomeNavigator.INSTANCE.openWithdrawal();
                break;
            case ORGANIZATION_SETTING:
                HomeNavigator.INSTANCE.showConfirmDialog();
                break;
            case SETTING:
                HomeNavigator.INSTANCE.openSettingMenu();
                break;
            case ABOUT_THIS_APP:
                HomeNavigator.INSTANCE.openHelpAbout();
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        // TANITA and FINC recipes go through openRecipe, which branches on the plan. LC_RECIPE
        // always shows its dialog, whatever the plan.
        DrawerItem item = adapter.getChild(groupPosition, childPosition);
        switch (item) {
            case MY_RHYTHM:
                HomeNavigator.INSTANCE.openRebornMagic();
                break;
            case MY_COLUMN:
                HomeNavigator.INSTANCE.openColumnList();
                break;
            case TANITA_RECIPE:
                openRecipe(PremiumCardType.RecipeSource.TANITA);
                break;
            case FINC_RECIPE:
                openRecipe(PremiumCardType.RecipeSource.FINC);
                break;
            case LC_RECIPE:
                HomeNavigator.INSTANCE.showDialog(PremiumCardType.RecipeSource.LC_LIST);
                break;
            case MY_CALORIE_CHECK:
                HomeNavigator.INSTANCE.openCalorieCheck();
                break;
            case MEDICAL_SUPPORT:
                HomeNavigator.INSTANCE.openMedicalSupport();
                break;
            case MEDICINE:
                HomeNavigator.INSTANCE.openMedicalNotebook();
                break;
            case MY_HEALTHY_ADVICE:
                HomeNavigator.INSTANCE.openPrmAdvice();
                break;
            case RISK_CHECK:
                HomeNavigator.INSTANCE.openRiskCheckHistory();
                break;
            case SSO_SITE:
                HomeNavigator.INSTANCE.openSsoPassAuth();
                break;
            default:
                break;
        }
        return false;
    }

    /**
     * On the secondary plan the recipe sources show a dialog instead of opening their lists. Any
     * other source does nothing on either plan.
     */
    private static void openRecipe(PremiumCardType.RecipeSource recipe) {
        if (CoreDelegate.isSecondaryPlan()) {
            switch (recipe) {
                case TANITA:
                    HomeNavigator.INSTANCE.showDialog(PremiumCardType.RecipeSource.TANITA);
                    break;
                case FINC:
                    HomeNavigator.INSTANCE.showDialog(PremiumCardType.RecipeSource.FINC);
                    break;
                default:
                    break;
            }
        } else {
            switch (recipe) {
                case TANITA:
                    HomeNavigator.INSTANCE.openTanitaRecipeList();
                    break;
                case FINC:
                    HomeNavigator.INSTANCE.openFincRecipeList();
                    break;
                default:
                    break;
            }
        }
    }
}
