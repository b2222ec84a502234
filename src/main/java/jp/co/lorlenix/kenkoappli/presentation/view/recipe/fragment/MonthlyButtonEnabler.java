/*
 * Re-enables the monthly calendar's next and back month buttons when run, reading both buttons
 * from the fragment's package-visible fields at the time it runs.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.fragment;

/**
 * レシピカレンダーの月移動ボタンを有効にするランナブル
 */
class MonthlyButtonEnabler implements Runnable {

    final TanitaRecipeListCalendarMonthlyFragment fragment;

    MonthlyButtonEnabler(TanitaRecipeListCalendarMonthlyFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.nextImageButton.setEnabled(true);
        fragment.backImageButton.setEnabled(true);
    }

}
