/*
 * ButterKnife binding for KeywordSearchFragment. It assigns the navigation icon, title, bottom
 * button and keyword list view to the fragment's fields, and it attaches click listeners to the
 * bottom button, the navigation left button and the add-keyword button. The unbinder keeps its own
 * references to those three clickable views so unbind can remove their listeners after clearing
 * the fragment's fields.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.calorie.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public final class KeywordSearchFragment$$ViewBinder implements ViewBinder<KeywordSearchFragment> {
  @Override
  public Unbinder bind(final Finder finder, final KeywordSearchFragment target, Object source) {
    return new FragmentUnbinder(target, finder, source);
  }

  static final class FragmentUnbinder implements Unbinder {
    private KeywordSearchFragment target;

    private View bottomButtonView;

    private View closeButtonView;

    private View addButtonView;

    FragmentUnbinder(final KeywordSearchFragment target, final Finder finder,
        Object source) {
      this.target = target;

      target.mLeftButtonIcon = finder.findRequiredViewAsType(source, R.id.calorieNaviLeftButtonIcon, "field 'mLeftButtonIcon'", android.widget.ImageView.class);
      target.mNaviTitleView = finder.findRequiredViewAsType(source, R.id.calorieNaviCenterTitle, "field 'mNaviTitleView'", android.widget.TextView.class);
      // The bottom button is both a field and a click target, so it is found once as a plain View,
      // then cast to TextView, and the same view gets the listener.
      View view = finder.findRequiredView(source, R.id.calorieCommonBottomButton, "field 'mBottomButton' and method 'onSearchButtonClicked'");
      // castView reports the field description if the view is not a TextView.
      target.mBottomButton = (android.widget.TextView) finder.castView(view, R.id.calorieCommonBottomButton, "field 'mBottomButton'");
      bottomButtonView = view;
      bottomButtonView.setOnClickListener(new SearchButtonClickListener(this, target));
      // The keyword list must be a SearchKeywordsView, the type the fragment registers itself with
      // as a listener.
      target.mSearchKeywordsView = finder.findRequiredViewAsType(source, R.id.searchKeywordListView, "field 'mSearchKeywordsView'", jp.co.lorlenix.kenkoappli.presentation.view.calorie.view.SearchKeywordsView.class);
      // The close handler is bound to the whole left button, not to the icon field assigned above.
      closeButtonView = finder.findRequiredView(source, R.id.calorieNaviLeftButton, "method 'onCloseClicked'");
      closeButtonView.setOnClickListener(new KeywordCloseClickListener(this, target));
      addButtonView = finder.findRequiredView(source, R.id.addKeywordButton, "method 'onAddButtonClicked'");
      addButtonView.setOnClickListener(new KeywordAddClickListener(this, target));
    }

    @Override
    public void unbind() {
        // A second unbind throws, since target is set to null at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mLeftButtonIcon = null;
        target.mNaviTitleView = null;
        target.mBottomButton = null;
        target.mSearchKeywordsView = null;
        // Each listener is removed before its reference is dropped.
        bottomButtonView.setOnClickListener(null);
        bottomButtonView = null;
        closeButtonView.setOnClickListener(null);
        closeButtonView = null;
        addButtonView.setOnClickListener(null);
        addButtonView = null;
        target = null;
    }
  }
}
