/*
 * Screen for entering search keywords. A SearchKeywordsView holds the editable rows, and the
 * bottom button sends the keywords to the hosting KeywordSearchActivity. The typed words survive
 * pauses and recreation through savedWords: onPause copies the view's words into it,
 * onSaveInstanceState writes it to the bundle, onCreate reads it back, and onResume puts it into
 * the view or falls back to sample rows when it is empty. The search button is enabled only while
 * some row is non-empty; this is checked in onResume and on each change the view reports.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.calorie.view;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.calorie.KeywordSearchActivity;

public final class KeywordSearchFragment extends Fragment implements SearchKeywordsView.KeywordsChangeListener {

    ImageView mLeftButtonIcon;
    TextView mNaviTitleView;
    TextView mBottomButton;
    SearchKeywordsView mSearchKeywordsView;

    /**
     * 入力状態を保持するためのリスト
     */
    private final ArrayList<StringPair> savedWords = new ArrayList<>(10);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.calorie_fragment_keyword_search, container, false);
        ButterKnife.bind(this, view);
        mLeftButtonIcon.setImageResource(R.drawable.cmn_mark_close_orange);
        mNaviTitleView.setText(R.string.keyword_search_add_menu);
        mBottomButton.setText(R.string.keyword_search_start);

        // Registers for change callbacks so onKeywordsChanged can update the search button as rows
        // are edited.
        mSearchKeywordsView.setListener(KeywordSearchFragment.this);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null bundle means a fresh start, and a bundle without the key leaves savedWords as it
        // was.
        if (savedInstanceState != null) {
            final ArrayList<StringPair> list =
                    savedInstanceState.getParcelableArrayList("KeySearchWords");
            if (list != null) {
                savedWords.clear();
                savedWords.addAll(list);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (savedWords == null || savedWords.isEmpty()) {
            // With nothing saved, the view shows its sample rows instead of blank ones.
            mSearchKeywordsView.resetToSamples();
        } else {
            mSearchKeywordsView.setWords(savedWords);
        }
        // Brings the button state in line with the rows just restored.
        onKeywordsChanged();
    }

    @Override
    public void onPause() {
        super.onPause();
        // A snapshot is taken on every pause, so savedWords holds the words as of the last pause.
        final List<StringPair> current = mSearchKeywordsView.getEditWords();
        savedWords.clear();
        savedWords.addAll(current);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelableArrayList("KeySearchWords", savedWords);
    }


    void onCloseClicked() {
        final Activity activity = getActivity();
        // Closes the whole host activity, not just this fragment.
        activity.finish();
    }

    void onAddButtonClicked() {
        mSearchKeywordsView.addEmptyRow();
    }

    void onSearchButtonClicked() {
        // A search with every row empty is ignored.
        if (mSearchKeywordsView.isAllEmpty()) {
            return;
        }
        final List<CharSequence> keywords = mSearchKeywordsView.getKeywords();
        // The host activity must be a KeywordSearchActivity, or this cast fails.
        final KeywordSearchActivity activity = (KeywordSearchActivity) getActivity();
        activity.requestSuggestions(keywords);
        // The sample hints are cleared after the request; the typed words stay.
        mSearchKeywordsView.clearHints();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onKeywordsChanged() {
        if (mSearchKeywordsView.isAllEmpty()) {
            // The button is disabled while every row is empty, matching the early return in
            // onSearchButtonClicked.
            mBottomButton.setEnabled(false);
        } else {
            mBottomButton.setEnabled(true);
        }
    }
}
