/*
 * Supplies the navigation drawer's two-level menu to an ExpandableListView. The top rows come from
 * a fixed list of DrawerGroup entries, optionally without ORGANIZATION_SETTING, and child rows
 * exist only where childrenByGroup holds a list. The constructor fixes the group list and the
 * child-list variant. loadChildItems then fills the SERVICE group's children and calls
 * notifyDataSetChanged, so until it runs every group reports zero children. Group and child rows
 * share one layout and one view holder: getGroupView shows the icon image and toggle, and
 * getChildView hides both.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.drawer;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.NetworkUtil;
import jp.co.lorlenix.kenkoappli.config2.CoreDelegate;

/**
 * {@link android.widget.ExpandableListAdapter} for Navigation Drawer menu items.
 */
public final class DrawerMenuAdapter extends BaseExpandableListAdapter {

  /**
   * The order here is the on-screen order of the top-level rows, and the group positions the list
   * passes in index into the copy made from this array.
   */
  private static final DrawerGroup[] defaultGroups = new DrawerGroup[]{                                         //メインメニュー情報
          DrawerGroup.SERVICE,            // サービス
          DrawerGroup.ACTIVITY_REPORT,    // 活動レポート
          DrawerGroup.LOTTERY,            // 健康くじ
          DrawerGroup.STANDARD,           // 各種規約・ご案内
          DrawerGroup.HELP,               // ヘルプ
          DrawerGroup.SETTING,            // 設定
          DrawerGroup.ORGANIZATION_SETTING,             // 所属グループ設定
          DrawerGroup.ABOUT_THIS_APP,                   //このアプリについて
          DrawerGroup.LOGOUT,             // ログアウト
          DrawerGroup.QUIT,               // 一時中断/解約
  };

  private static final DrawerItem[] allChildItems = new DrawerItem[]{   //サブメニュー情報
          DrawerItem.MY_RHYTHM,         //マイリズム
          DrawerItem.MY_COLUMN,
          DrawerItem.TANITA_RECIPE,     //TANITAレシピ
          DrawerItem.FINC_RECIPE,       //FincMyRecipe
          DrawerItem.LC_RECIPE,         //エバーステージ
          DrawerItem.MY_CALORIE_CHECK,  //今日の食事カロリー
          DrawerItem.MY_HEALTHY_ADVICE, //とある養生
          DrawerItem.RISK_CHECK,         //リスクチェック
          DrawerItem.MEDICINE,          //イマダス
          DrawerItem.MEDICAL_SUPPORT,   //医療サポート
          DrawerItem.SSO_SITE           //ヘルスサイト
  };
  /**
   * This is allChildItems without RISK_CHECK, so it has 10 entries against 11. It is chosen once,
   * in the constructor, when CoreDelegate.isSecondaryPlan() is true.
   */
  private static final DrawerItem[] alternateChildItems = new DrawerItem[]{ //サブメニュー情報(リスクチェックなし)
          DrawerItem.MY_RHYTHM,
          DrawerItem.MY_COLUMN,
          DrawerItem.TANITA_RECIPE,
          DrawerItem.FINC_RECIPE,
          DrawerItem.LC_RECIPE,
          DrawerItem.MY_CALORIE_CHECK,
          DrawerItem.MY_HEALTHY_ADVICE,
          DrawerItem.MEDICINE,
          DrawerItem.MEDICAL_SUPPORT,
          DrawerItem.SSO_SITE
  };

  /**
   * Children are keyed by DrawerGroup.getPosition(). A missing or null entry means a group with no
   * children, which getChildrenCount turns into 0 and getChild into null.
   */
  private final SparseArray<List<DrawerItem>> childrenByGroup = new SparseArray<>();
  private final Context context;
  /**
   * Read once at construction, so a later change of the plan is not seen by this instance.
   */
  private final boolean useAlternateChildItems;
  private final List<DrawerGroup> visibleGroups;

  DrawerMenuAdapter(final Context context) {
    this.context = context;
    this.useAlternateChildItems = CoreDelegate.isSecondaryPlan();
    // Copied into an ArrayList because Arrays.asList is fixed-size, and the remove below would
    // throw UnsupportedOperationException on it.
    visibleGroups = new ArrayList<>();
    visibleGroups.addAll(Arrays.asList(defaultGroups));
    if (NetworkUtil.shouldHideOrganizationSetting()) {
      visibleGroups.remove(DrawerGroup.ORGANIZATION_SETTING);
    }
    // Groups without submenus get explicit null entries. SERVICE is left out here and gets its
    // list from loadChildItems. ORGANIZATION_SETTING and ABOUT_THIS_APP get no entry at all, which
    // reads back the same as null.
    childrenByGroup.put(DrawerGroup.ACTIVITY_REPORT.getPosition(), null);
    childrenByGroup.put(DrawerGroup.LOTTERY.getPosition(), null);
    childrenByGroup.put(DrawerGroup.STANDARD.getPosition(), null);
    childrenByGroup.put(DrawerGroup.HELP.getPosition(), null);
    childrenByGroup.put(DrawerGroup.SETTING.getPosition(), null);
    childrenByGroup.put(DrawerGroup.LOGOUT.getPosition(), null);
    childrenByGroup.put(DrawerGroup.QUIT.getPosition(), null);
  }

  @Override
  public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

    // Looked up by the group position the list passes in. For a group with no list, no row is
    // built and null is returned.
    List<DrawerItem> drawerItems = childrenByGroup.get(groupPosition);
    if (drawerItems == null) {
      return null;
    }

    DrawerMenuViewHolder uiModel;

    if (convertView == null) {
      convertView = LayoutInflater.from(context).inflate(R.layout.apptop_layout_drawer_menu_item, parent, false);
      uiModel = new DrawerMenuViewHolder(convertView);
      convertView.setTag(uiModel);
    } else {
      uiModel = (DrawerMenuViewHolder) convertView.getTag();
    }

    TextView labelView = uiModel.getLabelView();
    ToggleButton expandableHeader = uiModel.getToggleButton();

    DrawerItem item = drawerItems.get(childPosition);
    int iconRes = item.getIconRes();
    int titleRes = item.getTitleRes();

    // apply item data
    labelView.setText(titleRes == 0 ? "" : context.getString(titleRes));
    // With no title, the icon sits at the start of the empty label; with a title, it goes to the
    // end, after the text.
    if (titleRes == 0) {
      labelView.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
    } else {
      labelView.setCompoundDrawablesWithIntrinsicBounds(0, 0, iconRes, 0);
    }
    // Child rows reuse the group layout, so the toggle and icon image that getGroupView shows must
    // be hidden again here for recycled views.
    expandableHeader.setVisibility(View.INVISIBLE);
    uiModel.getIconImage().setVisibility(View.INVISIBLE);
    return convertView;
  }

  @Override
  public int getChildrenCount(int groupPosition) {
    List<DrawerItem> child = childrenByGroup.get(groupPosition);
    return null == child ? 0 : child.size();
  }

  @Override
  public int getGroupCount() {
    return visibleGroups.size();
  }

  @Override
  @SuppressWarnings({"PMD.ConfusingTernary", "PMD.AvoidInstantiatingObjectsInLoops"})
  public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

    DrawerMenuViewHolder uiModel;

    if (convertView == null) {
      convertView = LayoutInflater.from(context).inflate(R.layout.apptop_layout_drawer_menu_item, parent, false);
      uiModel = new DrawerMenuViewHolder(convertView);
      convertView.setTag(uiModel);
    } else {
      uiModel = (DrawerMenuViewHolder) convertView.getTag();
    }

    DrawerGroup group = visibleGroups.get(groupPosition);
    int iconRes = group.getIconRes();
    ImageView iconImageView = uiModel.getIconImage();
    iconImageView.setVisibility(View.VISIBLE);
    iconImageView.setImageResource(iconRes);
    uiModel.getLabelView().setText(group.getTitleRes());
    final ToggleButton expandableHeader = uiModel.getToggleButton();
    // Only highlighted groups show the expand toggle. Its checked state is set from isExpanded on
    // every bind, so a recycled view does not keep an earlier row's state.
    expandableHeader.setVisibility(group.isHighlighted() ? View.VISIBLE : View.INVISIBLE);
    expandableHeader.setChecked(isExpanded);
    // Each bind replaces the touch listener. It flips the toggle on each touch event it receives
    // and returns false, so the touch is not consumed and the list still handles the expand or
    // collapse.
    convertView.setOnTouchListener((v, event) -> {
      expandableHeader.setChecked(!expandableHeader.isChecked());
      return false;
    });

    return convertView;
  }

  @SuppressWarnings("PMD.LinkedListCreationWithArgument")
  void loadChildItems(boolean isSetSso) {
    // Depending on whether PIN code is used and data count update.
    final List<DrawerItem> visibleItems = Arrays.asList(useAlternateChildItems
            ? alternateChildItems
            : allChildItems);
    // A LinkedList copy is needed for remove to work, since the Arrays.asList list is fixed-size.
    // Example: the alternate plan with isSetSso false yields 9 items, while the full list with SSO
    // yields 11.
    final List<DrawerItem> items = new LinkedList<>(visibleItems);
    if (!isSetSso) {
      items.remove(DrawerItem.SSO_SITE);
    }

    // refresh
    int serviceOrdinal = DrawerGroup.SERVICE.getPosition();
    // Replaces any earlier SERVICE list, so calling this again rebuilds the submenu.
    // notifyDataSetChanged makes the list re-query counts and views.
    childrenByGroup.put(serviceOrdinal, items);
    notifyDataSetChanged();
  }

  @Override
  public DrawerItem getChild(int groupPosition, int childPosition) {
    List<DrawerItem> child = childrenByGroup.get(groupPosition);
    // Returns null for groups without children. An out-of-range childPosition on a real list
    // throws from List.get.
    return null == child ? null : child.get(childPosition);
  }

  @Override
  public DrawerGroup getGroup(int groupPosition) {
    return visibleGroups.get(groupPosition);
  }

  @Override
  public long getChildId(int groupPosition, int childPosition) {
    // Ids equal positions and hasStableIds reports true, so an id names a slot in the list rather
    // than a particular DrawerItem or DrawerGroup.
    return childPosition;
  }

  @Override
  public long getGroupId(int groupPosition) {
    return groupPosition;
  }

  @Override
  public boolean hasStableIds() {
    return true;
  }

  @Override
  public boolean isChildSelectable(int groupPosition, int childPosition) {
    return true;
  }


  /**
   * Caches the three views of one row so that findViewById runs only when a layout is inflated.
   * Both getGroupView and getChildView store it as the row view's tag.
   */
  private static final class DrawerMenuViewHolder {
    private final ImageView iconImage;
    private final ToggleButton toggleButton;
    private final TextView labelView;

    DrawerMenuViewHolder(final View view) {
      this.iconImage = (ImageView) view.findViewById(R.id.iconImage);
      // The toggle is looked up under R.id.labelImage and cast to ToggleButton.
      this.toggleButton = (ToggleButton) view.findViewById(R.id.labelImage);
      this.labelView = (TextView) view.findViewById(R.id.menuLabel);
    }

    public ImageView getIconImage() {
      return this.iconImage;
    }
    public TextView getLabelView() {
      return this.labelView;
    }
    public ToggleButton getToggleButton() {
      return this.toggleButton;
    }
    /**
     * Equality compares the three held views pairwise with equals, treating two nulls as equal.
     */
    @Override public boolean equals(final Object o) {
      if (o == this) return true;
      if (!(o instanceof DrawerMenuViewHolder)) return false;
      DrawerMenuViewHolder other = (DrawerMenuViewHolder)o;
      final Object this$iconImage = getIconImage();
      final Object other$iconImage = other.getIconImage();
      if (this$iconImage == null ? other$iconImage != null : !this$iconImage.equals(other$iconImage)) return false;
      final Object this$toggleButton = getToggleButton();
      final Object other$toggleButton = other.getToggleButton();
      if (this$toggleButton == null ? other$toggleButton != null : !this$toggleButton.equals(other$toggleButton)) return false;
      final Object this$labelView = getLabelView();
      final Object other$labelView = other.getLabelView();
      if (this$labelView == null ? other$labelView != null : !this$labelView.equals(other$labelView)) return false;
      return true;
    }
    @Override public int hashCode() {
      // Each field is mixed in as result*59 plus its hash, with 43 for null. With all three null,
      // the result is ((1*59+43)*59+43)*59+43 = 357642.
      final int PRIME = 59;
      int result = 1;
      final Object $iconImage = getIconImage();
      result = result * PRIME + ($iconImage == null ? 43 : $iconImage.hashCode());
      final Object $toggleButton = getToggleButton();
      result = result * PRIME + ($toggleButton == null ? 43 : $toggleButton.hashCode());
      final Object $labelView = getLabelView();
      result = result * PRIME + ($labelView == null ? 43 : $labelView.hashCode());
      return result;
    }
    @Override
    public String toString() {
      return "DrawerMenuAdapter.BaseViewHolder(iconImage=" + this.getIconImage() + ", toggleButton=" + this.getToggleButton() + ", labelView=" + this.getLabelView() + ")";
    }
  }

}
