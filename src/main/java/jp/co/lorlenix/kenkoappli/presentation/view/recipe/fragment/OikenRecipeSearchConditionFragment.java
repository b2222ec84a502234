/*
 * Fragment for the recipe search condition screen: a search word box with a clear button, and a
 * row of selected kibun items with an all-clear button. onAttach requires the host context to
 * implement RecipeConditionListener. onCreateView inflates the layout, binds the view fields
 * through ButterKnife, and wires the clear buttons, a text watcher and an adapter listener to
 * helper classes that take this fragment. The host then calls setupSearchWord for keyboard
 * watching and editor actions, and uses the getters and setters, most of which return null or do
 * nothing once getView() is null.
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
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.OikenRecipeSearchKibunConditionView;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.OikenRecipeSearchKibunItem;

/**
 * おいしい健康レシピ検索条件画面のフラグメント
 */
public class OikenRecipeSearchConditionFragment extends RecipeSearchBaseFragment {

    EditText searchWordEditText;

    ImageButton searchWordClearImageButton;

    OikenRecipeSearchKibunConditionView kibunView;

    ImageButton kibunAllClearImageButton;

    TextView kibunText;

    private Context context;
    RecipeConditionListener searchConditionListener;
    SearchWordListener keyboardCallback;

    public OikenRecipeSearchConditionFragment(){
        super();

        // The instance is not kept across configuration changes, so its fields are rebuilt with a
        // new fragment.
        setRetainInstance(false);
    }

    @Override
    public void onDetach() {

        // Both callbacks are dropped on detach; the kibun all-clear handler checks
        // searchConditionListener for null because of this.
        searchConditionListener = null;
        keyboardCallback = null;

        super.onDetach();
    }

    /**
     * Empties the adapter, shows the placeholder text again and hides the all-clear button, the
     * reverse of addKibun. It has no getView() guard, so it needs bound views.
     */
    public void clearKibunSelection(){

        kibunView.getAdapter().clearItems();
        kibunText.setVisibility(View.VISIBLE);
        kibunAllClearImageButton.setVisibility(View.GONE);
    }

    /**
     * Returns null rather than throwing when getView() is null, so callers must null-check; otherwise
     * returns the adapter's current kibun list.
     */
    public ArrayList<OikenRecipeSearchKibunItem> getSelectedKibuns() {

        if (getView() == null){
            //フラグメントが落とされている場合
            return null;
        }

        ArrayList<OikenRecipeSearchKibunItem> kibuns = kibunView.getAdapter().getItems();

        return kibuns;
    }

    public String getSearchWord() {
        if (getView() == null){
            //フラグメントが落とされている場合
            return null;
        }
        // An empty box gives an empty string, so callers can tell a cleared word from a dropped
        // fragment, which gives null.
        return searchWordEditText.getText().toString();
    }

    /**
     * Has no getView() guard, unlike its neighbours, so it must only be called while kibunView is bound.
     */
    public boolean isKibunEmpty() {
        int length = kibunView.getAdapter().getCount();
        return length == 0;
    }

    public void setupSearchWord(ViewGroup parent, SearchWordListener keyboardCb) {

        this.keyboardCallback = keyboardCb;

        //キーボードの表示状態を監視する用
        KeyboardVisibilityListener keyboardWatcher = new OikenSearchKeyboardWatcher(this, parent);

        //オンスクリーンキーボードの状態を監視するためのリスナーの登録と解除を行う
        searchWordEditText.setOnFocusChangeListener((v, b) -> {
            // The watcher is registered only while the word box has focus, so layout passes are
            // observed during editing and the listener is removed on focus loss.
            if (b){
                parent.getViewTreeObserver().addOnGlobalLayoutListener(keyboardWatcher);
            }
            else{
                parent.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardWatcher);
            }
        });

        //エディトボックスでのエディタアクションを受ける
        searchWordEditText.setOnEditorActionListener(
                new OikenSearchEditorActionHandler(this));
    }

    /**
     * Silently ignored when getView() is null.
     */
    public void setSearchWord(String searchWord) {

        if (getView() == null){
            //フラグメントが落とされている場合
            return;
        }
        searchWordEditText.setText(searchWord);
    }

    public void addKibun(OikenRecipeSearchKibunItem item) {

        if (getView() == null){
            //フラグメントが落とされている場合
            return;
        }

        // INVISIBLE rather than GONE keeps the placeholder's space in the layout while items are
        // shown.
        kibunText.setVisibility(View.INVISIBLE);
        kibunView.getAdapter().addItem(item);
        kibunAllClearImageButton.setVisibility(View.VISIBLE);
    }

    //////////////////////////////////
    //ライフサイクルメソッド
    //////////////////////////////////

    @Override
    public void onAttach(Context context){
        super.onAttach(context);

        this.context = context;
        // Any host context that does not implement RecipeConditionListener makes attach fail with
        // a RuntimeException.
        if (this.context instanceof RecipeConditionListener){
            searchConditionListener = (RecipeConditionListener) context;
        } else {
            throw new RuntimeException("must implement " + RecipeConditionListener.class.getName());
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState)
    {

        // Inflates with the attached context rather than the supplied inflater; attachToRoot is
        // false because the fragment manager adds the returned view itself.
        LayoutInflater li = LayoutInflater.from(context);
        View v = li.inflate(R.layout.recipe_fragment_oiken_recipe_search_condition,
                container, false);
        ButterKnife.bind(this, v);

        //キーワードのクリア押下イベントを受ける
        searchWordClearImageButton.setVisibility(View.GONE);
        // By click time the text watcher added below is registered, so setText(null) reaches it
        // before onClearRequested is called.
        searchWordClearImageButton.setOnClickListener(view -> {

            //テキストをクリアする
            searchWordEditText.setText(null);

            searchConditionListener.onClearRequested();
        });

        //テキストエディットボックスでのテキスト変更を監視する
        searchWordEditText.addTextChangedListener(new SearchWordTextWatcher(this));

        //気分リストの選択、選択解除を監視する
        kibunView.getAdapter().setListener(new OikenSearchConditionListener(this));

        //気分の選択解除イベントを受ける
        kibunAllClearImageButton.setVisibility(View.GONE);
        kibunAllClearImageButton.setOnClickListener(view -> {

            //気分選択を外す
            clearKibunSelection();

            // The listener is nulled in onDetach, so the reset is reported only while attached.
            if (searchConditionListener != null) {
                //選択のリセットを通知する
                searchConditionListener.onResetRequested();
            }
        });

        return v;
    }

}
