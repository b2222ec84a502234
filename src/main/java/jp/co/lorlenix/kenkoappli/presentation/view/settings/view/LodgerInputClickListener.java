/*
 * Click handler for the lodger input. For each tap that passes the debounce, it opens the input's
 * picker.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LodgerInputClickListener extends DebouncingOnClickListener {
    final LodgerInput$$ViewBinder.InnerUnbinder binder;
    final LodgerInput input;

    LodgerInputClickListener(LodgerInput$$ViewBinder.InnerUnbinder binder, LodgerInput input) {
        this.binder = binder;
        this.input = input;
    }

    @Override
    public void doClick(View view) {
        // Runs only for taps the debouncing base class accepts.
        this.input.launchPicker();
    }
}
