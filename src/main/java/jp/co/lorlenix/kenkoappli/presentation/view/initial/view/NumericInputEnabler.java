/*
 * When run, this Runnable sets clickEnabled to true on the held numeric input view, so it reacts
 * to clicks again.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

class NumericInputEnabler implements Runnable {
    final AbsNumericInputView view;

    NumericInputEnabler(AbsNumericInputView view) {
        this.view = view;
    }

    @Override public void run() {
        view.clickEnabled = true;
    }
}
