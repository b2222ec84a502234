/*
 * ButterKnife binding for CheckupAdviceResultView. The unbinder's constructor fetches the title,
 * value and unit TextViews from the source by id and stores them in the view's fields; unbind
 * nulls all three and then its own target. The view's initAttributes sets text and colors on these
 * fields right after binding, so the lookups must succeed first. A repeat unbind throws
 * IllegalStateException.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.view;

import android.widget.TextView;

import butterknife.Unbinder;

import jp.co.lorlenix.kenkoappli.R;

public class CheckupAdviceResultView$$ViewBinder<T extends CheckupAdviceResultView> implements butterknife.internal.ViewBinder<T> {
  @Override
  public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
    return new CheckupAdviceResultViewUnbinder<>(target, finder, source);
  }

  protected static class CheckupAdviceResultViewUnbinder<T extends CheckupAdviceResultView> implements Unbinder {
    protected T target;

    protected CheckupAdviceResultViewUnbinder(T target, butterknife.internal.Finder finder, Object source) {
      this.target = target;

      // Each lookup is required and throws if its id is absent, so the layout must provide
      // text_title, text_value and text_unit.
      target.textTitle = finder.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
      target.textValue = finder.findRequiredViewAsType(source, R.id.text_value, "field 'textValue'", TextView.class);
      target.textUnit = finder.findRequiredViewAsType(source, R.id.text_unit, "field 'textUnit'", TextView.class);
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.textTitle = null;
        target.textValue = null;
        target.textUnit = null;
        target = null;
    }
  }
}
