/*
 * Click handler for the relation input. For each tap that passes the debounce, it opens the
 * input's picker.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RelationInputClickListener extends DebouncingOnClickListener {
    final RelationInput$$ViewBinder.InnerUnbinder binder;
    final RelationInput input;

    RelationInputClickListener(RelationInput$$ViewBinder.InnerUnbinder binder, RelationInput input) {
        this.binder = binder;
        this.input = input;
    }

    @Override
    public void doClick(View view) {
        // Runs only for taps the debouncing base class accepts.
        this.input.launchPicker();
    }
}
