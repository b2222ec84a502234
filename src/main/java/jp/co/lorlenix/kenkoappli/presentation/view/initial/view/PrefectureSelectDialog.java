/*
 * Shows a list of prefectures in a dialog and reports a choice. create inflates the layout and
 * calls the private constructor, which binds the list, fills it through a PrefectureAdapter and
 * sets a slide window animation. onItemClick turns a tapped row into a Prefecture, passes it to
 * the listener registered with setSelectListener and closes the dialog. The listener may be set
 * after construction, since it is read only when a row is tapped.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.Prefecture;
import jp.co.lorlenix.kenkoappli.presentation.dialog.CustomViewDialog;

final class PrefectureSelectDialog extends CustomViewDialog {
    ListView prefectureListView;

    private final PrefectureAdapter adapter;
    private PrefectureSelectListener selectListener;

    private PrefectureSelectDialog(Activity activity,
                                   View view) {
        super(activity, Style.A_DARK, activity.getString(R.string.user_register_prefecture_list), view);
        // The list must be bound before setAdapter runs, or prefectureListView is still null.
        ButterKnife.bind(this, view);

        adapter = new PrefectureAdapter(activity);
        prefectureListView.setAdapter(adapter);

        applyWindowAnimation();
    }

    static PrefectureSelectDialog create(Activity activity) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflating with a null root gives the dialog a view that has no parent.
        View view = inflater.inflate(R.layout.initial_layout_prefecture_select_dialog, null);

        return new PrefectureSelectDialog(activity, view);
    }

    private void applyWindowAnimation() {
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams attr = window.getAttributes();
            attr.windowAnimations = R.style.Animation_Dialog_SlideY;
        }
    }

    /**
     * A row that yields no Prefecture, or whose Prefecture is an area (isArea), is ignored and the
     * dialog stays open. Only a real prefecture is reported and closes the dialog; with no
     * listener set, the dialog still closes.
     */
    void onItemClick(int position) {
        Prefecture prefecture = adapter.getItem(position);
        if (prefecture == null) {
            return;
        }
        if (prefecture.isArea()) {
            return;
        }
        if (selectListener != null) {
            selectListener.onPrefectureSelected(prefecture);
        }

        dismiss();
    }

    void setSelectListener(PrefectureSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    interface PrefectureSelectListener {
        void onPrefectureSelected(Prefecture prefecture);
    }
}
