/*
 * Binds SecretQuestionPopup's ListView by id and routes its item taps to onQuestionSelected
 * through SecretQuestionItemClickListener. Unbind clears the list field and the held view.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import jp.co.lorlenix.kenkoappli.R;

public final class SecretQuestionPopup$$ViewBinder implements ViewBinder<SecretQuestionPopup> {
    @Override public Unbinder bind(Finder finder, SecretQuestionPopup target, Object source) {
        return new SecretQuestionPopupUnbinder(target, finder, source);
    }

    static final class SecretQuestionPopupUnbinder implements Unbinder {
        private SecretQuestionPopup target;

        private View view;

        SecretQuestionPopupUnbinder(SecretQuestionPopup target, Finder finder, Object source) {
            this.target = target;

            View view;
            // findRequiredView throws if the list id is absent, and its message names both the
            // field and the bound method.
            view = finder.findRequiredView(source, R.id.secretQuestionListView, "field 'mListView' and method 'onQuestionSelected'");
            // castView makes sure the view is a ListView before the explicit cast below.
            finder.castView(view, R.id.secretQuestionListView, "field 'mListView'");
            target.mListView = (ListView) view;
            // The binder keeps the same view and then gives it the item listener, so taps on any
            // row reach the popup.
            this.view = view;
            ((AdapterView<?>) this.view).setOnItemClickListener(new SecretQuestionItemClickListener(this, target));
        }

        @Override
        public void unbind() {
            // Unbinding twice throws, because target was already set to null by the first call.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.mListView = null;
            view = null;
            target = null;
        }
    }
}
