/*
 * Runnable that sets the lodger input's clickable flag back to true when run.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings.view;

class EnableLodgerInputRunnable implements Runnable {
    final LodgerInput input;

    EnableLodgerInputRunnable(LodgerInput input) {
        this.input = input;
    }

    @Override
    public void run() {
        this.input.clickable = true;
    }
}
