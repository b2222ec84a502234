/*
 * Runnable that sets the birthday input's clickable flag back to true when run, so taps work
 * again.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings.view;

class EnableBirthdayInputRunnable implements Runnable {
    final BirthdayInputForSettings input;

    EnableBirthdayInputRunnable(BirthdayInputForSettings input) {
        this.input = input;
    }

    @Override
    public void run() {
        this.input.clickable = true;
    }
}
