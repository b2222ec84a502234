/*
 * Handles the search key on the search condition fragment's keyword field: clears focus and passes
 * the text to keyboardCallback.onKeywordSubmitted; the base class then hides the keyboard.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.fragment;

/**
 * レシピ検索キーワードのエディタアクションハンドラ
 */
class OikenSearchEditorActionHandler extends RecipeSearchBaseFragment.EditorActionHandler {

    final OikenRecipeSearchConditionFragment conditionFragment;

    /**
     * コンストラクタ
     * @param parentFragment 親Fragment
     */
    OikenSearchEditorActionHandler(final OikenRecipeSearchConditionFragment parentFragment) {
        parentFragment.super();
        conditionFragment = parentFragment;
    }

    /**
     * 検索キーワードを入力して検索が押された場合はレシピ一覧再検索する
     */
    @Override
    void onSubmit() {
        conditionFragment.searchWordEditText.clearFocus();
        conditionFragment.keyboardCallback.onKeywordSubmitted(
                conditionFragment.searchWordEditText.getText().toString());
    }
}
