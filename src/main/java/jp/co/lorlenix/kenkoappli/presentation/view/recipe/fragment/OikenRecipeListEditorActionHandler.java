/*
 * Handles the search key on the list condition fragment's keyword field: clears focus and passes
 * the text to searchListener.onKeywordSubmitted, while the base class hides the keyboard.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.fragment;

/**
 * レシピ一覧検索キーワードのエディタアクションハンドラ
 */
class OikenRecipeListEditorActionHandler extends RecipeSearchBaseFragment.EditorActionHandler {

    final OikenRecipeListConditionFragment conditionFragment;

    /**
     * コンストラクタ
     * @param parentFragment 親Fragment
     */
    OikenRecipeListEditorActionHandler(final OikenRecipeListConditionFragment parentFragment) {
        // Qualified super call, since the base is an inner class needing the parent fragment as
        // its outer instance.
        parentFragment.super();
        conditionFragment = parentFragment;
    }

    /**
     * 検索キーワードを入力して検索が押された場合はレシピ一覧再検索する
     */
    @Override
    void onSubmit() {
        conditionFragment.searchWordEditText.clearFocus();
        conditionFragment.searchListener.onKeywordSubmitted(
                conditionFragment.searchWordEditText.getText().toString());
    }
}
