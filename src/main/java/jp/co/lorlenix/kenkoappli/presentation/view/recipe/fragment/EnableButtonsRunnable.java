/*
 * When run, sets the held fragment's next and back image buttons enabled again. Both button fields
 * must be non-null by then, or run throws NullPointerException.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.fragment;

class EnableButtonsRunnable implements Runnable {
    final TanitaRecipeListCalendarWeeklyFragment fragment;

    EnableButtonsRunnable(TanitaRecipeListCalendarWeeklyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        this.fragment.nextImageButton.setEnabled(true);
        this.fragment.backImageButton.setEnabled(true);
    }
}
