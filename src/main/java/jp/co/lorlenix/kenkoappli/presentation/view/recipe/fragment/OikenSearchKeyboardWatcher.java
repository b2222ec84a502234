/*
 * When the base listener sees the soft keyboard close, clears focus from the search condition
 * fragment's keyword field and passes its text to keyboardCallback.onKeywordChanged.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.fragment;

import android.view.ViewGroup;

/**
 * キーボード表示状態監視リスナー
 */
class OikenSearchKeyboardWatcher extends RecipeSearchBaseFragment.KeyboardVisibilityListener {

    private final OikenRecipeSearchConditionFragment conditionFragment;

    /**
     * コンストラクタ
     * @param parentFragment 親Fragment
     * @param rootContainer 監視対象のレイアウト
     */
    OikenSearchKeyboardWatcher(final OikenRecipeSearchConditionFragment parentFragment,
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
        conditionFragment.keyboardCallback.onKeywordChanged(
                conditionFragment.searchWordEditText.getText().toString());
    }
}
