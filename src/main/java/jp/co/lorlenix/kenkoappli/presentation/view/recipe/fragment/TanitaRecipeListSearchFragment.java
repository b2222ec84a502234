/*
 * Runs the recipe search form. Seven toggles pick categories: the four cuisine toggles allow one
 * choice at a time, and the three ingredient toggles are independent. Clicks update
 * selectedCategories, keyed by each button's label text, and a list of checked buttons whose size
 * enables the search button. performSearch collects the labels marked "true", shows the result
 * container and passes them to a child result fragment attached in onActivityCreated. Hiding this
 * fragment, or pressing back in the result fragment, resets every toggle and hides the results.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import jp.co.lorlenix.kenkoappli.R;

public final class TanitaRecipeListSearchFragment extends RecipeBaseFragment {

    LinearLayout tanitaRecipeListSearchLayout;
    ToggleButton toggleButtonJapanese;
    ToggleButton toggleButtonWestarn;
    ToggleButton toggleButtonChinese;
    ToggleButton toggleButtonOther;
    ToggleButton toggleButtonMeat;
    ToggleButton toggleButtonFish;
    ToggleButton toggleButtonBeans;
    Button searchButton;
    View tanitaRecipeListSearchResultView;

    /**
     * Keys must equal the toggles' text, because updateSelection stores under getText(); a label
     * that differs would add a new key instead of updating one. Insertion order fixes the order of
     * the search targets.
     */
    Map<String, String> selectedCategories = new LinkedHashMap<>();
    /**
     * Holds only the four cuisine toggles. It is refilled from the bound fields whenever the form
     * is reset.
     */
    private Map<String, ToggleButton> toggleButtonMap;
    /**
     * Toggles currently checked; only its size decides whether search is enabled.
     */
    private List<ToggleButton> checkedButtons;

    private View rootView;
    private TanitaRecipeListSearchResultFragment resultFragment;

    /**
     * All seven categories start as "false", so nothing is a search target until a toggle is
     * clicked.
     */
    public TanitaRecipeListSearchFragment() {
        selectedCategories.put("和食", "false");
        selectedCategories.put("洋食", "false");
        selectedCategories.put("中華", "false");
        selectedCategories.put("その他", "false");
        selectedCategories.put("肉", "false");
        selectedCategories.put("魚", "false");
        selectedCategories.put("豆・豆腐", "false");
        toggleButtonMap = new HashMap<>();
        checkedButtons = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        rootView = inflater.inflate(R.layout.recipe_fragment_tanitarecipe_list_search, container, false);

        // Binding must come first, because initToggleButtons reads and resets the bound buttons.
        ButterKnife.bind(this, rootView);

        initToggleButtons();

        // Cuisine clicks go through selectButton to keep a single choice; ingredient clicks only
        // record their own new state.
        toggleButtonJapanese.setOnClickListener(v -> selectButton(toggleButtonJapanese));
        toggleButtonWestarn.setOnClickListener(v -> selectButton(toggleButtonWestarn));
        toggleButtonChinese.setOnClickListener(v -> selectButton(toggleButtonChinese));
        toggleButtonOther.setOnClickListener(v -> selectButton(toggleButtonOther));

        toggleButtonMeat.setOnClickListener(v -> updateSelection(toggleButtonMeat));
        toggleButtonFish.setOnClickListener(v -> updateSelection(toggleButtonFish));
        toggleButtonBeans.setOnClickListener(v -> updateSelection(toggleButtonBeans));

        searchButton.setOnClickListener(v -> performSearch());

        return rootView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // rootView is null before onCreateView, so hiding a fragment whose view was never built
        // does nothing.
        if (hidden && rootView != null) {
            if (isAsyncIndicatorShowing()) {
                hideAsyncIndicator();
            }
            initToggleButtons();
            tanitaRecipeListSearchResultView.setVisibility(View.GONE);
        }
    }

    /**
     * Refills the cuisine map from the current bound fields, then clears every selection.
     */
    private void initToggleButtons() {
        toggleButtonMap.clear();
        toggleButtonMap.put("和食", toggleButtonJapanese);
        toggleButtonMap.put("洋食", toggleButtonWestarn);
        toggleButtonMap.put("中華", toggleButtonChinese);
        toggleButtonMap.put("その他", toggleButtonOther);

        resetSelection();
    }

    private void resetSelection() {
        for (ToggleButton button : toggleButtonMap.values()) {
            button.setChecked(false);
            button.setClickable(true);
        }
        toggleButtonMeat.setChecked(false);
        toggleButtonFish.setChecked(false);
        toggleButtonBeans.setChecked(false);

        // Calling put on keys that already exist only replaces values. So this loop over keySet
        // does not throw ConcurrentModificationException on the insertion-ordered map.
        for (String key : selectedCategories.keySet()) {
            selectedCategories.put(key, "false");
        }
        // With the list empty, updateSearchButton disables search until a toggle is checked again.
        checkedButtons.clear();
        updateSearchButton();
    }

    // Only one cuisine button can be selected at a time
    private void selectButton(ToggleButton selectedButton) {

        // Every cuisine toggle passes through updateSelection, so the ones not chosen are stored
        // as "false". The chosen one is made unclickable so it cannot be switched off. For
        // example, picking the second cuisine while the first is chosen unchecks and removes the
        // first and adds the second, leaving one cuisine in checkedButtons.
        for (String key : toggleButtonMap.keySet()) {
            ToggleButton button = toggleButtonMap.get(key);
            if (button.equals(selectedButton)) {
                button.setChecked(true);
                button.setClickable(false);
            } else {
                button.setChecked(false);
                button.setClickable(true);
            }
            updateSelection(button);
        }
    }

    /**
     * Search is enabled only while at least one toggle is checked.
     */
    private void updateSearchButton() {
        if (checkedButtons.size() == 0) {
            searchButton.setEnabled(false);
        } else {
            searchButton.setEnabled(true);
        }
    }

    /**
     * Only entries whose value is the string "true" become targets, in insertion order; a cuisine
     * plus one ingredient gives a two-label list. resultFragment is set in onActivityCreated, so
     * calling this earlier throws.
     */
    public void performSearch() {
        ArrayList<String> searchTargets = new ArrayList<>();
        for (String key : selectedCategories.keySet()) {
            if (selectedCategories.get(key).equals("true")) {
                searchTargets.add(key);
            }
        }
        tanitaRecipeListSearchResultView.setVisibility(View.VISIBLE);
        resultFragment.showSearchResults(searchTargets);
    }

    /**
     * The checked state is read after the click has toggled it. Removing a button that is not in
     * the list leaves the list unchanged.
     */
    private void updateSelection(ToggleButton button) {
        if (button.isChecked()) {
            selectedCategories.put(button.getText().toString(), "true");
            checkedButtons.add(button);
        } else {
            checkedButtons.remove(button);
            selectedCategories.put(button.getText().toString(), "false");
        }
        updateSearchButton();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // Looking up the tagged child first reuses a result fragment the child manager restored
        // after recreation, instead of adding a duplicate.
        resultFragment = (TanitaRecipeListSearchResultFragment) getChildFragmentManager().findFragmentByTag("searchResult");
        boolean isNewResultFragment = resultFragment == null;
        if (isNewResultFragment) {
            resultFragment = new TanitaRecipeListSearchResultFragment();
        }
        // The listener is set on both new and restored fragments, because a recreated fragment
        // instance starts with no listener.
        resultFragment.setBackListener(() -> {
            initToggleButtons();
            tanitaRecipeListSearchResultView.setVisibility(View.GONE);
        });
        // Only a newly created fragment is added. Otherwise the transaction is never committed and
        // has no effect.
        if (isNewResultFragment) {
            transaction.add(R.id.tanita_recipe_list_search_result_layout, resultFragment, "searchResult");
            transaction.commit();
        }
    }
}
