/*
 * A vertical list of single-line keyword fields, with at most 10 rows. Each row is inflated from
 * an item layout, limited to 50 characters, and given a focus listener and a text watcher built
 * around this view. resetToSamples rebuilds five empty rows with sample hints. getEditWords and
 * setWords save and restore the text of each row as a pair with its hint. getKeywords returns only
 * the non-empty texts. All the readers assume every child is an EditText.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.calorie.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.LinkedList;
import java.util.List;

import jp.co.lorlenix.kenkoappli.R;

/**
 * Vertical list of keyword input fields.
 */
public final class SearchKeywordsView extends LinearLayout {

    /**
     * String resources used as hints, one row per entry.
     */
    private static final int[] keywordSamples = new int[]{
            R.string.keyword_sample_1,
            R.string.keyword_sample_2,
            R.string.keyword_sample_3,
            R.string.keyword_sample_4,
            R.string.keyword_sample_5
    };

    /**
     * One filter array is shared by every field and caps input at 50 characters.
     */
    private static final InputFilter[] lengthFilters =
            new InputFilter[]{new InputFilter.LengthFilter(50)};
    private final LayoutInflater inflater;

    interface KeywordsChangeListener {
        void onKeywordsChanged();
    }

    /**
     * Null until setListener is called.
     */
    KeywordsChangeListener listener = null;

    public SearchKeywordsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // get instance of layout inflater.
        inflater = LayoutInflater.from(context);
    }

    static void hideKeyboard(View v) {
        hideSoftInput(v);
    }

    private static void hideSoftInput(View v) {
        Context context = v.getContext();
        InputMethodManager inputMethodManager =
                (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // HIDE_NOT_ALWAYS keeps the keyboard open if the user opened it explicitly.
        inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Erase all hints.
     */
    void clearHints() {
        int count = getChildCount();
        for (int i = 0; i < count; ++i) {
            EditText field = (EditText) getChildAt(i);
            field.setHint("");
        }
    }

    void resetToSamples() {
        // The old rows are removed first so the result is exactly five sample rows.
        removeAllViews();
        Context context = getContext();
        for (int stringResourceId : keywordSamples) {
            CharSequence sample = context.getText(stringResourceId);
            addKeywordRow("", sample);
        }
    }

    void addEmptyRow() {
        addKeywordRow("", "");
    }

    private void addKeywordRow(CharSequence str, CharSequence hint) {
        // At most 10 input fields.
        if (getChildCount() >= 10) {
            return;
        }

        // Create an input field and add it to the entry field list.
        inflater.inflate(R.layout.calorie_layout_search_keyword_item, this);
        EditText field = (EditText) getChildAt(getChildCount() - 1);
        field.setFilters(lengthFilters);
        field.setHint(hint);
        // The text is set before the watcher is added, so filling a row does not report a keyword
        // change.
        field.setText(str);
        field.setOnFocusChangeListener(new SearchKeywordsFocusListener(this));
        field.addTextChangedListener(new KeywordTextWatcher(this));
    }

    boolean isAllEmpty() {
        int count = getChildCount();
        for (int i = 0; i < count; ++i) {
            EditText field = (EditText) getChildAt(i);
            // TextUtils.isEmpty is true for null text and for zero-length text.
            if (!TextUtils.isEmpty(field.getText())) {
                return false;
            }
        }

        return true;
    }

    List<StringPair> getEditWords() {
        List<StringPair> list = new LinkedList<>();
        int count = getChildCount();
        for (int i = 0; i < count; ++i) {
            EditText field = (EditText) getChildAt(i);
            Editable text = field.getText();
            CharSequence hint = field.getHint();
            // Null text and null hints become "", so each pair always holds two strings.
            String edit = text == null ? "" : text.toString();
            String smpl = hint == null ? "" : hint.toString();
            list.add(new StringPair(edit, smpl));
        }
        return list;
    }

    List<CharSequence> getKeywords() {
        List<CharSequence> list = new LinkedList<>();
        int count = getChildCount();
        for (int i = 0; i < count; ++i) {
            EditText field = (EditText) getChildAt(i);
            Editable text = field.getText();
            if (!TextUtils.isEmpty(text)) {
                // Empty fields are skipped, so list positions need not match row positions.
                list.add(text);
            }
        }
        return list;
    }

    void setListener(KeywordsChangeListener listener) {
        this.listener = listener;
    }

    void setWords(List<StringPair> list) {
        removeAllViews();
        for (StringPair pair : list) {
            // first is the text and second is the hint, the same order getEditWords uses.
            addKeywordRow(pair.first, pair.second);
        }
    }
}
