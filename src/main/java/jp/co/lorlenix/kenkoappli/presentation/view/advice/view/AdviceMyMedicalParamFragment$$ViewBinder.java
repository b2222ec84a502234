/*
 * Binds the seven category views of an AdviceMyMedicalParamFragment, or of any subtype through the
 * type parameter T, to their ids under source, and returns an Unbinder that clears them. Every
 * lookup is required and type-checked. A layout that lacks one of the ids, or holds a view of
 * another class under it, makes binding throw an error naming the field. unbind nulls each field
 * and then the target, so a second call throws IllegalStateException.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public class AdviceMyMedicalParamFragment$$ViewBinder<T extends AdviceMyMedicalParamFragment> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new ParamFragmentUnbinder<T>(target, finder, source);
    }

    protected static class ParamFragmentUnbinder<T extends AdviceMyMedicalParamFragment> implements Unbinder {
        /**
         * Set to null by unbind, and the null check there makes this Unbinder single-use.
         */
        protected T target;

        protected ParamFragmentUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // These direct field writes need the fragment's category fields to be accessible from
            // this package, so they cannot be private.
            target.categoryBasicInformationView = finder.findRequiredViewAsType(source, R.id.category_basic_information, "field 'categoryBasicInformationView'", CategoryBasicInformationView.class);
            target.categoryBMIView = finder.findRequiredViewAsType(source, R.id.category_bmi, "field 'categoryBMIView'", CategoryBMIView.class);
            target.categoryBloodPressureView = finder.findRequiredViewAsType(source, R.id.category_blood_pressure, "field 'categoryBloodPressureView'", CategoryBloodPressureView.class);
            target.categoryFatView = finder.findRequiredViewAsType(source, R.id.category_fat, "field 'categoryFatView'", CategoryFatView.class);
            target.categoryLiverView =  finder.findRequiredViewAsType(source, R.id.category_liver, "field 'categoryLiverView'", CategoryLiverView.class);
            target.categoryBloodSugarView = finder.findRequiredViewAsType(source, R.id.category_blood_sugar, "field 'categoryBloodSugarView'", CategoryBloodSugarView.class);
            target.categoryKindlyView = finder.findRequiredViewAsType(source, R.id.category_kindly, "field 'categoryKindlyView'", CategoryKindlyView.class);
        }

        @Override
        public void unbind() {
            // The check runs before any field is touched, so a repeated unbind changes nothing and
            // throws.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.categoryBasicInformationView = null;
            target.categoryBMIView = null;
            target.categoryBloodPressureView = null;
            target.categoryFatView = null;
            target.categoryLiverView = null;
            target.categoryBloodSugarView = null;
            target.categoryKindlyView = null;
            // Clearing target last leaves the guard above as the only record that unbinding
            // already happened.
            target = null;
        }
    }
}
