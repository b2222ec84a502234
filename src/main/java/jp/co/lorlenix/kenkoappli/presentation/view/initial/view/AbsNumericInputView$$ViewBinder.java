package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.f_2;
import butterknife.a.i;

import jp.co.lorlenix.kenkoappli.R;

public class AbsNumericInputView$$ViewBinder<T extends AbsNumericInputView> implements i<T>
{
    @Override
    public Unbinder a(final f_2 finder, final T target, final Object source) {
        return new NumericInputBinding<>(target, finder, source);
    }
    
    protected static class NumericInputBinding<T extends AbsNumericInputView> implements Unbinder
    {
        protected T target;
        private View valueClickView;
        
        /**
         * Binds the title, value and error views by id; the value view also receives the click
         * listener that opens the picker.
         */
        protected NumericInputBinding(final T target, final f_2 butterKnifeFinder, final Object source) {
            this.target = target;
            target.titleView = butterKnifeFinder.b(source, R.id.numericInputTitle, "field 'titleView'", TextView.class);
            target.titleViewForCampaign = butterKnifeFinder.b(source, R.id.numericInputTitleForCampaign, "field 'titleViewForCampaign'", TextView.class);
            // Looks the value view up once and uses it both as the field and as the click target.
            final View view = butterKnifeFinder.a(source, R.id.numericInputValue, "field 'valueView' and method 'onClick'");
            butterKnifeFinder.a(view, R.id.numericInputValue, "field 'valueView'");
            target.valueView = (TextView)view;
            (this.valueClickView = view).setOnClickListener(new NumericInputClickListener(this, target));
            target.errorMessageView = butterKnifeFinder.b(source, R.id.numericInputErrorMessage, "field 'errorMessageView'", TextView.class);
        }
    }
}
