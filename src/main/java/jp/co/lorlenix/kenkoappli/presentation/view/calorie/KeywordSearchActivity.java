/*
 * Keyword search screen that swaps fragments in one container. The first launch adds
 * KeywordSearchFragment. requestSuggestions asks a new ListPresenter to load items; these arrive
 * in showItems, which replaces the container with a SearchResultFragment on the back stack.
 * Meal-advice callbacks reach the result fragment only while it is the fragment displayed.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.calorie;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;

import java.util.List;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.CheckupItemHolder;
import jp.co.lorlenix.kenkoappli.model.SearchResultModel;
import jp.co.lorlenix.kenkoappli.presentation.view.calorie.view.KeywordSearchFragment;
import jp.co.lorlenix.kenkoappli.presentation.view.calorie.view.MealAdviceView;
import jp.co.lorlenix.kenkoappli.presentation.view.calorie.view.SearchResultFragment;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;
import jp.co.lorlenix.kenkoappli.presenter.list.ListPresenter;
import jp.co.lorlenix.kenkoappli.presenter.list.ListView2;

public final class KeywordSearchActivity extends BaseActivity implements ListView2, MealAdviceView {

    @Override
    protected boolean canGoBack() {
        return true;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.calorie_activity_keyword_search);

        // asFirstFragment
        final Fragment currentFragment = getCurrentFragment();
        if (currentFragment == null) {
            FragmentManager fragmentManager = getFragmentManager();
            final Fragment defaultFragment = new KeywordSearchFragment();
            fragmentManager
                    .beginTransaction()
                    .add(R.id.keywordSearchFragmentArea, defaultFragment)
                    .commit();
        }
    }

    public void requestSuggestions(final List<CharSequence> suggestions) {
        // A fresh presenter is built on every call, and no reference to it is kept here.
        ListPresenter listPresenter = new ListPresenter(this, this);
        listPresenter.loadContacts(suggestions);
    }

    @Override
    public void showItems(final List<SearchResultModel> items) {
        // While results are displayed, new items are not shown. This keeps the back stack at one
        // results entry, so a single back press returns to the keyword fragment.
        if (getCurrentFragment() instanceof SearchResultFragment) {
            return;
        }
        showSearchResults(items);
    }

    private Fragment getCurrentFragment() {
        // Returns null before the first add transaction has been executed, as well as when the
        // container is empty.
        return getFragmentManager().findFragmentById(R.id.keywordSearchFragmentArea);
    }

    private SearchResultFragment getSearchResultFragment() {
        final Fragment currentFragment = getCurrentFragment();
        // Any other fragment in the container, such as the keyword fragment, gives null.
        if (currentFragment instanceof SearchResultFragment) {
            return (SearchResultFragment) currentFragment;
        }
        return null;
    }

    private void showSearchResults(final List<SearchResultModel> searchResults) {
        final Fragment fragment = SearchResultFragment.newInstance(searchResults);
        final FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.keywordSearchFragmentArea, fragment);
        // Placing the replace on the back stack lets Back pop the results and restore the fragment
        // that was there before.
        transaction.addToBackStack(null);
        transaction.commit();
    }

    // 食事アドバイス取得
    @Override
    public void deleteDish(final CheckupItemHolder mealAdvice) {
        // Ignored unless the search result fragment is shown.
        final SearchResultFragment currentFragment = getSearchResultFragment();
        if (currentFragment != null) {
            currentFragment.removeItem(mealAdvice);
        }
    }

    // ゲージ取得
    @Override
    public void onDishMenuSelected(final int range, final int remain) {
        // range and remain are passed through unchanged; if no result fragment is shown the call
        // has no effect.
        final SearchResultFragment currentFragment = getSearchResultFragment();
        if (currentFragment != null) {
            currentFragment.selectMenuIndex(range, remain);
        }
    }
}
