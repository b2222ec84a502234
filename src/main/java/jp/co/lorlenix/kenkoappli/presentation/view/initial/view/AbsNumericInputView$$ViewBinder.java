/*
 * Binds AbsNumericInputView for ButterKnife. The constructor of NumericInputBinding looks up the
 * title, campaign title, value and error message views in the given source, stores them in the
 * target's fields, and gives the value view a click listener. unbind later nulls those fields so
 * the target no longer holds the view tree.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public class AbsNumericInputView$$ViewBinder<T extends AbsNumericInputView> implements ViewBinder<T>
{
    @Override
    public Unbinder bind(final Finder finder, final T target, final Object source) {
        // All lookups happen immediately in the binding's constructor, so a layout missing any
        // required id fails at bind time rather than later.
        return new NumericInputBinding<>(target, finder, source);
    }
    
    protected static class NumericInputBinding<T extends AbsNumericInputView> implements Unbinder
    {
        protected T target;
        private View valueClickView;
        
        protected NumericInputBinding(final T target, final Finder butterKnifeFinder, final Object source) {
            this.target = target;
            target.titleView = butterKnifeFinder.findRequiredViewAsType(source, R.id.numericInputTitle, "field 'titleView'", TextView.class);
            target.titleViewForCampaign = butterKnifeFinder.findRequiredViewAsType(source, R.id.numericInputTitleForCampaign, "field 'titleViewForCampaign'", TextView.class);
            final View view = butterKnifeFinder.findRequiredView(source, R.id.numericInputValue, "field 'valueView' and method 'onClick'");
            butterKnifeFinder.findRequiredView(view, R.id.numericInputValue, "field 'valueView'");
            target.valueView = (TextView)view;
            (this.valueClickView = view).setOnClickListener(new NumericInputClickListener(this, target));
            target.errorMessageView = butterKnifeFinder.findRequiredViewAsType(source, R.id.numericInputErrorMessage, "field 'errorMessageView'", TextView.class);
        }

        @Override
        public void unbind() {
            // A second unbind throws because target was set to null by the first.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.titleView = null;
            target.titleViewForCampaign = null;
            target.valueView = null;
            target.errorMessageView = null;
            valueClickView = null;
            target = null;
        }
    }
}
