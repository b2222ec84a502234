/*
 * When the base listener sees the soft keyboard close, clears focus from the list condition
 * fragment's keyword field and passes its text to searchListener.onKeywordChanged.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.fragment;

import android.view.ViewGroup;

/**
 * キーボード表示状態監視リスナー
 */
class OikenRecipeListKeyboardWatcher extends RecipeSearchBaseFragment.KeyboardVisibilityListener {

    private final OikenRecipeListConditionFragment conditionFragment;

    /**
     * コンストラクタ
     * @param parentFragment 親Fragment
     * @param rootContainer 監視対象のレイアウト
     */
    OikenRecipeListKeyboardWatcher(final OikenRecipeListConditionFragment parentFragment,
                                   final ViewGroup rootContainer) {
        // The parent fragment becomes the outer instance of the inner base class, whose layout
        // check reads that fragment's context.
        parentFragment.super(rootContainer);
        this.conditionFragment = parentFragment;
    }

    @Override
    void onKeyboardHidden() {
        // 検索キーワードを入力してキーボードが閉じられた場合はレシピ一覧再検索する
        conditionFragment.searchWordEditText.clearFocus();
        conditionFragment.searchListener.onKeywordChanged(
                conditionFragment.searchWordEditText.getText().toString());
    }
}
