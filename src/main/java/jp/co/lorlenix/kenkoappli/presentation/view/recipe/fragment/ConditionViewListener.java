/*
 * Relays clicks and removals from the mood item list to the list condition fragment's listener,
 * and after a removal that leaves the mood list with no items it shows the placeholder text again
 * and hides the clear-all button.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.fragment;

import android.view.View;

import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.KibunItemListManager;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.OikenRecipeSearchKibunItem;

/**
 * レシピ検索条件View用リスナ
 */
class ConditionViewListener implements KibunItemListManager.KibunItemListener {

    private final OikenRecipeListConditionFragment fragment;

    /**
     * コンストラクタ
     * @param parentFragment Listenerを設定する親Fragment
     */
    ConditionViewListener(final OikenRecipeListConditionFragment parentFragment) {
        super();
        fragment = parentFragment;
    }

    @Override
    public void onItemClick(final OikenRecipeSearchKibunItem item) {

        // The listener field may be unset, so each notification is skipped while it is null.
        if (fragment.listener != null) {
            // 選択された気分をレシピ一覧画面に通知する
            fragment.listener.onMoodAdded(item);
        }
    }

    @Override
    public void onItemRemove(final OikenRecipeSearchKibunItem item) {
        // The visibility update runs whether or not a listener is set.
        if (fragment.kibunView.getAdapter().getCount() == 0) {
            fragment.kibunText.setVisibility(View.VISIBLE);
            fragment.kibunAllClearImageButton.setVisibility(View.GONE);
        }
        if (fragment.listener != null) {
            fragment.listener.onMoodRemoved(item);
        }
    }
}
