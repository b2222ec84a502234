package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import butterknife.Unbinder;
import butterknife.a.f_2;
import butterknife.a.i;

import jp.co.lorlenix.kenkoappli.R;

/**
 * Binder for AbsCardFragment; it assigns the card container view from the layout.
 */
public class AbsCardFragment$$ViewBinder<T extends AbsCardFragment> implements i<T> {
    @Override
    public Unbinder a(f_2 finder, T target, Object source) {
        return new AbsCardFragmentUnbinder<>(target, finder, source);
    }

    protected static class AbsCardFragmentUnbinder<T extends AbsCardFragment> implements Unbinder {
        protected T target;

        protected AbsCardFragmentUnbinder(T target, f_2 finder, Object source) {
            this.target = target;

            // Sets mCardContainer to the stampCardContainer view, which updateCardPivot relies on.
            target.mCardContainer = finder.a(source, R.id.stampCardContainer);
        }
    }
}
