/*
 * Lets the user pick one of several candidate menus for a single dish and reports the choice to
 * the host. newInstance packs the dish index, the default selection and the menu array into
 * arguments. onCreate restores them from saved state or those arguments, and onCreateDialog fills
 * the list through MenuAdapter with this dialog as listener. Choosing an item stores its index and
 * dismisses, while the close button only dismisses. onDismiss then always reports the dish and the
 * selected index to a MealAdviceView host.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.calorie.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Window;
import android.widget.ListView;

import butterknife.ButterKnife;

import java.util.Collection;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.MenuItem;
import jp.co.lorlenix.kenkoappli.presentation.view.calorie.view.MealAdviceView;
import jp.co.lorlenix.kenkoappli.presentation.view.calorie.view.MenuAdapter;

// ------------------------------------------------------------
// 候補メニュー選択ポップアップ
// ------------------------------------------------------------
public final class CandidateMenuDialog extends BaseSizedDialog implements
        MenuAdapter.MenuSelectedListener {

    // ------------------------------------------------------------
    // FIELD
    // ------------------------------------------------------------

    private int dishIndex;

    /**
     * Starts as the default that the caller passed and is overwritten only when an item is chosen.
     */
    private int selectedMenuIndex;

    /**
     * Null when neither bundle held a list; in that case no adapter is set.
     */
    private MenuItem[] menuList;

    /**
     * Set and cleared by the dialog's ButterKnife unbinder.
     */
    ListView mListView;

    // ------------------------------------------------------------
    // METHOD
    // ------------------------------------------------------------

    private static final String KeyDishIndex = "KeyDishIndex";
    /**
     * The keys are shared by the arguments and the saved state, so either bundle can be read the
     * same way.
     */
    private static final String KeySelectedMenuIndex = "KeySelectedMenuIndex";
    private static final String KeyMenuList = "KeyMenuList";
    /**
     * A width of 0.95 makes this popup wider than the other calorie popups.
     */
    private static final float RatioWidth = 0.95f;
    private static final float RatioHeight = 0.9f;

    /**
     * ポップアップを生成する。
     *
     * @param dishIndex         -- 料理のインデックス
     * @param selectedMenuIndex -- デフォルト選択
     * @param menuList          -- 候補メニュー一覧
     * @return ポップアップ
     */
    public static CandidateMenuDialog newInstance(
            final int dishIndex,
            final int selectedMenuIndex,
            final Collection<MenuItem> menuList) {
        // Copies the collection into an array so it can be stored with putSerializable. An empty
        // collection gives a zero-length array and an empty list.
        final MenuItem[] menuArray = new MenuItem[menuList.size()];
        menuList.toArray(menuArray);

        final Bundle args = new Bundle();
        args.putInt(KeyDishIndex, dishIndex);
        args.putInt(KeySelectedMenuIndex, selectedMenuIndex);
        args.putSerializable(KeyMenuList, menuArray);

        final CandidateMenuDialog fragment = new CandidateMenuDialog();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * The selection is left alone, so onDismiss reports the default index that was passed in.
     */
    void onCloseButtonClicked() {
        dismiss();
    }

    @Override
    public void onMenuSelected(int menuIndex) {
        // The index is stored before dismiss because onDismiss reads it. For example, dish 2 with
        // default 1 and a tap on item 3 reports (2, 3); closing instead reports (2, 1).
        this.selectedMenuIndex = menuIndex;
        dismiss();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle bundle;
        // Saved state takes priority, so a choice made before recreation is kept.
        if (savedInstanceState != null) {
            bundle = savedInstanceState;
        } else {
            bundle = getArguments();
        }
        if (bundle != null) {
            // getInt returns 0 for a missing key, so an absent index falls back to the first
            // entry.
            dishIndex = bundle.getInt(KeyDishIndex);
            selectedMenuIndex = bundle.getInt(KeySelectedMenuIndex);
            menuList = (MenuItem[]) bundle.getSerializable(KeyMenuList);
        }
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final Activity activity = getActivity();

        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.calorie_layout_dish_menu);
        ButterKnife.bind(this, dialog);

        // The adapter is given the default index so it can mark the current choice.
        if (menuList != null) {
            final MenuAdapter adapter = new MenuAdapter(activity,
                    selectedMenuIndex, menuList);
            // The dialog is registered as listener, so a tap calls onMenuSelected.
            adapter.setListener(this);
            mListView.setAdapter(adapter);
        }

        return dialog;
    }

    /**
     * Runs on every dismissal, whether from a selection or from the close button.
     */
    @Override
    public void onDismiss(final DialogInterface dialog) {
        super.onDismiss(dialog);
        final Activity activity = getActivity();
        // A host that is not a MealAdviceView is told nothing.
        if (activity instanceof MealAdviceView) {
            final MealAdviceView mealAdvice = (MealAdviceView) activity;
            mealAdvice.onDishMenuSelected(dishIndex, selectedMenuIndex);
        }
    }

    /**
     * The current selection is saved as well as the original inputs, so a restore keeps the user's
     * choice.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KeyDishIndex, dishIndex);
        outState.putInt(KeySelectedMenuIndex, selectedMenuIndex);
        outState.putSerializable(KeyMenuList, menuList);
    }

    /**
     * Height uses the same 0.9 ratio as the other calorie popups.
     */
    @Override
    protected float getHeightRatio() {
        return RatioHeight;
    }

    @Override
    protected float getWidthRatio() {
        return RatioWidth;
    }

}
