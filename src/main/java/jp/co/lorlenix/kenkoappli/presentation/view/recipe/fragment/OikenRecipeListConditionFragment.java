/*
 * Holds the recipe search conditions: a free-text word and a list of chosen moods shown in a kibun
 * view. The host context must implement RecipeConditionListener. It is told when the word is
 * cleared, when a mood should be added and when all moods are reset. A separate SearchWordListener
 * arrives through bindListeners. The host adds moods with addKibun and reads them back with
 * getSelectedKibun, and reads or writes the word with getSearchWord and setSearchWord. Each of
 * these only acts once the view exists.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.ArrayList;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.OikenRecipeListKibunConditionView;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.OikenRecipeSearchKibunItem;

public class OikenRecipeListConditionFragment extends RecipeSearchBaseFragment {

    EditText searchWordEditText;

    ImageButton searchWordClearImageButton;

    OikenRecipeListKibunConditionView kibunView;

    ImageButton kibunAllClearImageButton;

    TextView kibunText;

    /**
     * Set in onAttach and cleared in onDetach, which is why the click handlers check it for null.
     */
    RecipeConditionListener listener;
    SearchWordListener searchListener;
    private Context context;

    public void addKibun(OikenRecipeSearchKibunItem kibunItem) {
        // Returns early when getView() is null, so moods are not added before the view exists.
        if (getView() == null) return;
        kibunText.setVisibility(View.INVISIBLE);
        kibunView.getAdapter().addItem(kibunItem);
        kibunAllClearImageButton.setVisibility(View.VISIBLE);
    }

    public OikenRecipeListConditionFragment() {

        setRetainInstance(false);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // A host that does not implement RecipeConditionListener fails at attach time, not at the
        // first callback.
        if (!(this.context instanceof RecipeConditionListener)) {
            final String message = "must implement " + RecipeConditionListener.class.getName();
            throw new RuntimeException(message);
        }
        this.listener = (RecipeConditionListener) context;
    }

    @Override
    public void onDetach() {
        // Both listeners are dropped on detach so that no callback reaches a detached host.
        listener = null;
        searchListener = null;
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflates through an inflater built from the attached context instead of the one passed
        // in.
        LayoutInflater li = LayoutInflater.from(context);
        View v = li.inflate(R.layout.recipe_fragment_oiken_recipe_list_condition, container, false);
        ButterKnife.bind(this, v);

        // Both clear buttons start hidden.
        searchWordClearImageButton.setVisibility(View.GONE);
        searchWordClearImageButton.setOnClickListener(clickedView -> {
            // Clearing an already empty field does nothing and sends no onClearRequested.
            if (searchWordEditText.getText().length() > 0) {
                searchWordEditText.setText(null);
                if (this.listener != null) {
                    this.listener.onClearRequested();
                }
            }
        });
        searchWordEditText.addTextChangedListener(new OikenRecipeListTextWatcher(this));

        kibunView.getAdapter().setListener(new ConditionViewListener(this));
        kibunView.setOnClickListener(clickedView -> {
            if (this.listener != null) {
                // Tapping the mood area asks the host to add a mood, passing the EMPTY item rather
                // than a chosen one.
                this.listener.onMoodAdded(OikenRecipeSearchKibunItem.EMPTY);
            }
        });

        kibunAllClearImageButton.setVisibility(View.GONE);
        kibunAllClearImageButton.setOnClickListener(clickedView -> {
            // Clear-all acts only when moods are selected. It empties the view first and then asks
            // the host to reset.
            if (kibunView.getAdapter().getItems().size() > 0) {
                clearKibun();
                if (this.listener != null) {
                    this.listener.onResetRequested();
                }
            }
        });


        return v;
    }

    public void clearKibun() {
        // Reverses addKibun: empties the list, shows the hint text again and hides the clear-all
        // button.
        kibunView.getAdapter().clearItems();
        kibunText.setVisibility(View.VISIBLE);
        kibunAllClearImageButton.setVisibility(View.GONE);
    }

    public ArrayList<OikenRecipeSearchKibunItem> getSelectedKibun() {
        if (getView() != null) {
            // A null result means the view does not exist yet.
            return kibunView.getAdapter().getItems();
        }
        return null;
    }

    public String getSearchWord() {
        if (getView() != null) {
            return searchWordEditText.getText().toString();
        }
        return null;
    }

    /**
     * Needs the view to exist, because it uses searchWordEditText directly without checking
     * getView.
     */
    public void bindListeners(ViewGroup container, SearchWordListener keywordListener) {
        this.searchListener = keywordListener;
        KeyboardVisibilityListener keyboardVisibilityListener =
                new OikenRecipeListKeyboardWatcher(this, container);

        // The keyboard watcher listens to the container's layout changes only while the word field
        // has focus, and is removed when focus leaves.
        searchWordEditText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                container.getViewTreeObserver().addOnGlobalLayoutListener(keyboardVisibilityListener);
            } else {
                container.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardVisibilityListener);
            }
        });

        searchWordEditText.setOnEditorActionListener(new OikenRecipeListEditorActionHandler(this));


    }

    public void setSearchWord(String keyword) {
        if (getView() != null) {
            searchWordEditText.setText(keyword);
        }
    }
}
