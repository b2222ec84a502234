/*
 * Wires the column list screen's views and click handlers when ButterKnife binds a
 * ColumnListActivity, and undoes that wiring later. bind creates a ColumnListUnbinder whose
 * constructor finds each required view in source, stores it in the activity's package-private
 * fields, and attaches a listener to the back button and to each of the three category buttons.
 * unbind nulls those fields and detaches the listeners. It works once per binding; a second call
 * throws.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.column;

import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public final class ColumnListActivity$$ViewBinder implements ViewBinder<ColumnListActivity> {
  @Override public Unbinder bind(Finder finder, ColumnListActivity target, Object source) {
    return new ColumnListUnbinder(target, finder, source);
  }

  static final class ColumnListUnbinder implements Unbinder {
    private ColumnListActivity target;

    /**
     * The four button views are kept only so unbind can detach their listeners; the activity never
     * sees them through these fields.
     */
    private View backButtonView;

    private View healthCareButtonView;

    private View diseaseButtonView;

    private View favoriteButtonView;

    ColumnListUnbinder(final ColumnListActivity target, Finder finder, Object source) {
      this.target = target;

      // The quoted text names the field in the error ButterKnife raises if the id is absent from
      // the layout or the view is not of the given class.
      target.columnListView = finder.findRequiredViewAsType(source, R.id.columnListView, "field 'columnListView'", ListView.class);
      target.columnHealthCareTabs = finder.findRequiredViewAsType(source, R.id.columnHealthCareTabs, "field 'columnHealthCareTabs'", TabLayout.class);
      target.columnDiseaseTabs = finder.findRequiredViewAsType(source, R.id.columnDiseaseTabs, "field 'columnDiseaseTabs'", TabLayout.class);
      target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.columnSwipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
      // The quoted method name is only a label for the missing-view error; each button gets its
      // own listener object built from this unbinder and the target.
      backButtonView = finder.findRequiredView(source, R.id.columnListBackButton, "method 'onBackClick'");
      backButtonView.setOnClickListener(new ColumnListBackClickListener(this, target));
      healthCareButtonView = finder.findRequiredView(source, R.id.healthCareButton, "method 'onLargeCategorySelectButtonClick'");
      healthCareButtonView.setOnClickListener(new ColumnListLargeCategoryClickListener(this, target));
      diseaseButtonView = finder.findRequiredView(source, R.id.diseaseButton, "method 'onLargeCategorySelectButtonClick'");
      diseaseButtonView.setOnClickListener(new ColumnListLargeCategoryButtonClickListener(this, target));
      favoriteButtonView = finder.findRequiredView(source, R.id.favoriteButton, "method 'onLargeCategorySelectButtonClick'");
      favoriteButtonView.setOnClickListener(new ColumnListLargeCategorySelectClickListener(this, target));
      // The same three button views are looked up again and gathered into buttonList in the order
      // health care, disease, favorites. onCreate and onLargeCategorySelectButtonClick walk this
      // list to set which button is selected.
      target.buttonList = Utils.listOf(finder.findRequiredView(source, R.id.healthCareButton, "field 'buttonList'"), finder.findRequiredView(source, R.id.diseaseButton, "field 'buttonList'"), finder.findRequiredView(source, R.id.favoriteButton, "field 'buttonList'"));
    }

    @Override public void unbind() {
      // target doubles as the bound flag: it is cleared last, so a second unbind throws instead of
      // touching views that are already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.columnListView = null;
      target.columnHealthCareTabs = null;
      target.columnDiseaseTabs = null;
      target.swipeRefreshLayout = null;
      target.buttonList = null;

      // Detaching the listeners keeps taps on views that stay alive from reaching a target whose
      // fields are now null.
      backButtonView.setOnClickListener(null);
      backButtonView = null;
      healthCareButtonView.setOnClickListener(null);
      healthCareButtonView = null;
      diseaseButtonView.setOnClickListener(null);
      diseaseButtonView = null;
      favoriteButtonView.setOnClickListener(null);
      favoriteButtonView = null;

      this.target = null;
    }
  }
}
