/*
 * Runnable that sets the relation input's clickable flag back to true when run.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings.view;

class EnableRelationInputRunnable implements Runnable {
    final RelationInput input;

    EnableRelationInputRunnable(RelationInput input) {
        this.input = input;
    }

    @Override
    public void run() {
        this.input.clickable = true;
    }
}
