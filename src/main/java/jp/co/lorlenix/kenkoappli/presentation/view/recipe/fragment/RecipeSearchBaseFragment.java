/*
 * Base for the recipe search fragments: it keeps the Context it is attached to, declares the
 * callback interfaces for keywords and search conditions, and provides two inner abstract helpers.
 * KeyboardVisibilityListener compares the window's visible frame with the root view height on each
 * layout pass and calls onKeyboardHidden when the keyboard goes from shown to hidden.
 * EditorActionHandler reacts to the search action by calling onSubmit and hiding the keyboard.
 * Both helpers read the stored context, so they work only after onAttach.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.fragment;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import jp.co.lorlenix.kenkoappli.commons.util.ViewUtils;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.OikenRecipeSearchKibunItem;

/**
 * レシピ検索機能共通基底Fragmentクラス<br>
 */
public abstract class RecipeSearchBaseFragment extends Fragment {

    /** コンテキスト */
    private Context context;

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * レシピ検索キーワードのリスナ
     */
    public interface SearchWordListener {
        /**
         * キーボードが閉じられた時に呼ばれる。
         * @param keyword レシピ検索キーワード
         */
        void onKeywordChanged(final String keyword);

        /**
         * 検索アクションでキーワードが確定された時に呼ばれる。
         * @param keyword レシピ検索キーワード
         */
        void onKeywordSubmitted(final String keyword);
    }

    /**
     * レシピ検索条件Viewのリスナ
     */
    public interface RecipeConditionListener {
        /**
         * 検索条件のクリアが要求された時に呼ばれる。
         */
        void onClearRequested();

        /**
         * 検索条件のリセットが要求された時に呼ばれる。
         */
        void onResetRequested();

        /**
         * 気分が削除された時に呼ばれる。
         * @param item 削除された気分の内容
         */
        void onMoodRemoved(final OikenRecipeSearchKibunItem item);

        /**
         * 気分が選択された時に呼ばれる。
         * @param item 選択された気分の内容
         */
        void onMoodAdded(final OikenRecipeSearchKibunItem item);
    }

    /**
     * ソフトキーボードと画面のViewとの位置関係を把握して表示状態かどうかを判定するリスナー。
     */
    abstract class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {

        // オフセット値
        private final int keyboardOffsetPx;
        // 最小のキーボードの高さ
        private final int minKeyboardHeightPx = 100;
        // キーボードの表示状態
        private boolean keyboardVisible;
        // 監視対象のレイアウト
        private ViewGroup rootView;
        // ウィンドウの表示領域
        private Rect visibleFrame = new Rect();

        /**
         * コンストラクタ
         * @param rootContainer 監視対象のレイアウト
         */
        KeyboardVisibilityListener(final ViewGroup rootContainer) { //NOPMD
            // Threshold in dp, 148 on API 21 and later and 100 before; onGlobalLayout converts it
            // to pixels on every pass.
            keyboardOffsetPx = minKeyboardHeightPx
                    + (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? 48 : 0);
            rootView = rootContainer;
        }

        @Override
        public void onGlobalLayout() {
            // オフセット値をピクセル単位の値に変換する
            final int px = ViewUtils.dpToPx(context, keyboardOffsetPx);
            // スクリーンサイズに関する情報をビューの位置と一緒に取得
            rootView.getWindowVisibleDisplayFrame(visibleFrame);
            // Root view height minus the visible frame's height; e.g. a 1920 px root with an 1100
            // px frame gives 820, which counts as shown whenever the threshold comes to 820 px or
            // less.
            final int heightDiff =
                    rootView.getRootView().getHeight() - (visibleFrame.bottom - visibleFrame.top);

            final boolean visible = heightDiff >= px;
            // Only a shown-to-hidden change calls onKeyboardHidden; the flag starts false, so
            // passes before the keyboard is first seen never fire it, and further passes while
            // hidden fire nothing more.
            if (keyboardVisible && visible == false) {
                // 表示状態からのイベントのみ
                onKeyboardHidden();
            }
            // Stored after the check so the next pass compares against this one.
            keyboardVisible = visible;
        }

        /**
         * キーボードが非表示にされた時に機能する。
         */
        abstract void onKeyboardHidden();
    }

    /**
     * レシピ検索エディタアクション処理ブロッククラス<br>
     */
    abstract class EditorActionHandler implements TextView.OnEditorActionListener {
        @Override
        public boolean onEditorAction(final TextView textView,
                                      final int actionId,
                                      final KeyEvent keyEvent) {
            // Any other action returns false so the TextView's default handling goes on.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // 「検索」が押下されたときのみ処理する
                onSubmit();
                // onSubmit has already run at this point; the service comes from the context
                // stored in onAttach.
                final InputMethodManager inputMethodManager =
                        (InputMethodManager) context
                                .getSystemService(Context.INPUT_METHOD_SERVICE);
                // ソフトキーボードを非表示にする
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(textView.getWindowToken(), 0);
                }
                // True marks the search action as consumed.
                return true;
            }
            return false;
        }
        // 検索実行時処理
        abstract void onSubmit();
    }
}
