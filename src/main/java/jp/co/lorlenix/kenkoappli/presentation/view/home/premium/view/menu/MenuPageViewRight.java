/*
 * The right-side menu page, which slides in from the right. It filters a fixed, ordered action
 * list for the hosting activity on each request, and asks the activity to load advice whenever it
 * starts opening.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.menu;

import android.content.Context;
import android.util.AttributeSet;

import butterknife.ButterKnife;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.ViewUtils;
import jp.co.lorlenix.kenkoappli.presentation.view.home.common.HomeBaseActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.ContractorHomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.menu.action.InspectionAction;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.menu.action.MenuAction;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.menu.action.NewsCampaignAction;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.menu.action.PresentAction;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.menu.action.SenryuAction;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.menu.action.TsukiichiAction;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.menu.action.WebAssuranceAction;

public final class MenuPageViewRight extends AbsMenuPageView {

  /**
   * The list is static, shared across instances, and kept in display order.
   */
  private static final Collection<MenuAction> menuItems = new LinkedList<>();

  static {
    menuItems.add(new WebAssuranceAction());
    menuItems.add(new InspectionAction());
    menuItems.add(new PresentAction());
    menuItems.add(new NewsCampaignAction());
    menuItems.add(new TsukiichiAction());
    menuItems.add(new SenryuAction());
  }

  public MenuPageViewRight(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    ButterKnife.bind(inflate(context, R.layout.apptop_view_menu_right, this));
  }

  @Override
  public boolean isVisible() {
    // Closed at translation +width: with a width of 600, 600 gives false and anything below gives
    // true. An unmeasured width of 0 gives false.
    return mRecyclerView != null && mRecyclerView.getWidth() != 0 && getTranslationX() < mRecyclerView.getWidth();
  }

  @Override
  void onOpenStart() {
    // Called at the start of an opening slide. The activity must be a HomeBaseActivity, or the
    // cast throws.
    final HomeBaseActivity activity = (HomeBaseActivity) ViewUtils.getActivity(this);
    activity.loadAdviceIfMissing();
  }

  @Override
  protected boolean isLeftSide() {
    return false;
  }

  @Override
  protected List<MenuAction> getMenuItems() {
    final List<MenuAction> actions = new LinkedList<>();
    // This cast requires a ContractorHomeActivity, which is narrower than the HomeBaseActivity
    // cast used in onOpenStart.
    final ContractorHomeActivity activity = (ContractorHomeActivity) ViewUtils.getActivity(this);
    for (final MenuAction item : menuItems) {
      if (item.isVisible(activity)) {
        actions.add(item);
      }
    }
    return actions;
  }
}
