/*
 * Binds the card container view of an AbsCardFragment and releases it again: bind builds an
 * unbinder that looks up stampCardContainer in the source, and unbind clears that field.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.standard.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public class AbsCardFragment$$ViewBinder<T extends AbsCardFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new AbsCardFragmentUnbinder<>(target, finder, source);
    }

    protected static class AbsCardFragmentUnbinder<T extends AbsCardFragment> implements Unbinder {
        protected T target;

        protected AbsCardFragmentUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // Optional lookup: a layout without stampCardContainer leaves mCardContainer null,
            // which updateCardPivot checks before use.
            target.mCardContainer = finder.findOptionalView(source, R.id.stampCardContainer);
        }

        @Override
        public void unbind() {
            // target is null only after an earlier unbind, so a second call throws.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.mCardContainer = null;
            target = null;
        }
    }
}
