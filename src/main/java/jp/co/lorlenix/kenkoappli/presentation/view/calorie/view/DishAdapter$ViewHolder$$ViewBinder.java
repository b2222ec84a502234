/*
 * ButterKnife binding for DishAdapter.ViewHolder. It assigns the dish number, menu name and
 * calorie TextViews to the holder and attaches click listeners to the dish row, its right arrow
 * and the delete button. The holder has no fields for those three clickable views, so the unbinder
 * keeps its own references to them and can detach the listeners later.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.calorie.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public final class DishAdapter$ViewHolder$$ViewBinder implements ViewBinder<DishAdapter.ViewHolder> {
  @Override
  public Unbinder bind(final Finder finder, final DishAdapter.ViewHolder target, Object source) {
    return new ViewHolderUnbinder(target, finder, source);
  }

  static final class ViewHolderUnbinder implements Unbinder {
    private DishAdapter.ViewHolder target;

    /**
     * Held only so that unbind can remove the listener set on this view.
     */
    private View dishItemView;

    private View rightArrowView;

    private View deleteButtonView;

    ViewHolderUnbinder(final DishAdapter.ViewHolder target, final Finder finder,
        Object source) {
      this.target = target;

      target.mDishIdView = finder.findRequiredViewAsType(source, R.id.menuDishId, "field 'mDishIdView'", android.widget.TextView.class);
      target.mMenuNameView = finder.findRequiredViewAsType(source, R.id.dishMenuName, "field 'mMenuNameView'", android.widget.TextView.class);
      target.mMenuCalorieView = finder.findRequiredViewAsType(source, R.id.menuCalorie, "field 'mMenuCalorieView'", android.widget.TextView.class);
      // The description names the holder method meant to answer this click, and it appears in
      // ButterKnife's error if the id is missing.
      dishItemView = finder.findRequiredView(source, R.id.dishItem, "method 'onDishItemClicked'");
      dishItemView.setOnClickListener(new DishItemClickListener(this, target));
      rightArrowView = finder.findRequiredView(source, R.id.dishRightArrow, "method 'onRightArrowClicked'");
      rightArrowView.setOnClickListener(new RightArrowClickListener(this, target));
      deleteButtonView = finder.findRequiredView(source, R.id.deleteDishButton, "method 'onDeleteDishClicked'");
      deleteButtonView.setOnClickListener(new DeleteDishClickListener(this, target));
    }

    @Override
    public void unbind() {
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mDishIdView = null;
        target.mMenuNameView = null;
        target.mMenuCalorieView = null;
        // Each listener is removed before its reference is dropped, so the view no longer calls
        // into the released holder.
        dishItemView.setOnClickListener(null);
        dishItemView = null;
        rightArrowView.setOnClickListener(null);
        rightArrowView = null;
        deleteButtonView.setOnClickListener(null);
        deleteButtonView = null;
        target = null;
    }
  }
}
