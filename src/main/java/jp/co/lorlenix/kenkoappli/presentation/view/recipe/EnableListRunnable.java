/*
 * When run, sets recipeListView enabled again, reaching the list through the owning
 * RecipeListItemClickListener's activity field. It touches a view, so it must run on the UI
 * thread.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe;

/**
 * LcRecipeListActivity のリストを再び有効にする。
 */
class EnableListRunnable implements Runnable {
    final RecipeListItemClickListener owner;

    EnableListRunnable(RecipeListItemClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.recipeListView.setEnabled(true);
    }
}
