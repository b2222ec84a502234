/*
 * The left-side menu page, which slides in from the left. It keeps one fixed, ordered list of
 * actions and filters it for the hosting activity each time items are requested, so a later
 * request can show a different set.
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
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.ContractorHomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.menu.action.ActivityReportAction;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.menu.action.FamilyInvitationAction;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.menu.action.FriendInvitationAction;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.menu.action.InsuredInvitationAction;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.menu.action.LcRecipeAction;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.menu.action.LotteryAction;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.menu.action.MenuAction;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.menu.action.NotebookAction;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.menu.action.MedicalSupportAction;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.menu.action.ColumnAction;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.menu.action.FincRecipeAction;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.menu.action.TanitaRecipeAction;

public final class MenuPageViewLeft extends AbsMenuPageView {

  /**
   * The list is static, shared by all instances, and its order is the display order in the
   * two-column grid.
   */
  private static final Collection<MenuAction> menuItems = new LinkedList<>();

  static {
    menuItems.add(new MedicalSupportAction());
    menuItems.add(new NotebookAction());
    menuItems.add(new TanitaRecipeAction());
    menuItems.add(new FincRecipeAction());
    menuItems.add(new LcRecipeAction());
    menuItems.add(new ColumnAction());
    menuItems.add(new ActivityReportAction());
    menuItems.add(new LotteryAction());
    menuItems.add(new FriendInvitationAction());
    menuItems.add(new InsuredInvitationAction());
    menuItems.add(new FamilyInvitationAction());
  }

  public MenuPageViewLeft(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    // inflate with this as root returns this view, so the bind fills the inherited list and tab
    // fields.
    ButterKnife.bind(inflate(context, R.layout.apptop_view_menu_left, this));
  }

  @Override
  public boolean isVisible() {
    // Closed at translation −width; any larger value counts as visible. With a width of 600, −600
    // gives false and −599 gives true, so a page mid-slide is visible. An unmeasured width of 0
    // gives false.
    return mRecyclerView != null && mRecyclerView.getWidth() != 0 && getTranslationX() > -mRecyclerView.getWidth();
  }

  /**
   * The left page needs no extra work when it starts opening.
   */
  @Override
  void onOpenStart() {
  }

  @Override
  protected boolean isLeftSide() {
    return true;
  }

  @Override
  protected List<MenuAction> getMenuItems() {
    final List<MenuAction> actions = new LinkedList<>();
    // The hosting activity must be a ContractorHomeActivity, or the cast throws
    // ClassCastException.
    final ContractorHomeActivity activity = (ContractorHomeActivity) ViewUtils.getActivity(this);
    // List order is kept, and actions whose isVisible returns false are dropped; the result may be
    // empty.
    for (final MenuAction item : menuItems) {
      if (item.isVisible(activity)) {
        actions.add(item);
      }
    }
    return actions;
  }
}
