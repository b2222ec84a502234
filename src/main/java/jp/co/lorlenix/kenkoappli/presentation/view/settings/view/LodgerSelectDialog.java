/*
 * Builds a single-choice dialog that lists every LodgerInput.LodgerType as a row, in enum
 * declaration order, inside a shared select-dialog layout. Each row's text view carries its enum
 * constant as a tag. A LodgerItemClickListener passes that tag to the registered Listener. The
 * dialog never closes itself on selection, so the listener must call dismiss. If the built dialog
 * has no custom view, the constructor returns early and leaves a dialog with no rows that can
 * still be shown.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.common.InactivityTimer;

public class LodgerSelectDialog {
    private MaterialDialog dialog;
    /**
     * Package-visible so that LodgerItemClickListener can call it. It is null until setListener is
     * called.
     */
    LodgerSelectDialog.Listener listener;

    /**
     * コンストラクタ
     * @param activity アクティビティ
     */
    public LodgerSelectDialog(Activity activity) {
        MaterialDialog.Builder  builder = new MaterialDialog.Builder(activity);
        // false keeps MaterialDialog from adding a scroll wrapper, because the layout has its own
        // ScrollView, filled below.
        builder.customView(R.layout.settings_common_select_dialog, false);

        this.dialog = builder.build();

        View view = dialog.getCustomView();

        if (view == null) {
            return;
        }

        //titleは画面ごとに書き換える
        TextView title = (TextView) view.findViewById(R.id.titleLayout);
        title.setText(activity.getString(R.string.settings_menu_user_edit_family_lodger_select_dialog_title));

        //scroll view
        ScrollView scrollView = (ScrollView) view.findViewById(R.id.scrollView);

        //container to line views
        LinearLayout list = (LinearLayout) view.findViewById(R.id.list);

        // Clearing the ScrollView detaches the list, so it can be added back as the scroll view's
        // child without an already-has-parent error. Clearing the list drops any existing rows.
        scrollView.removeAllViews();
        list.removeAllViews();

        LayoutInflater inflater = LayoutInflater.from(activity);

        //選択肢ごとに行を作成してリストに追加
        LodgerInput.LodgerType[] types = LodgerInput.LodgerType.values();

        int i = 0;

        for (i = 0; i < types.length; i = i + 1) {
            // With a null parent, the layout params on the row's root are not applied. addView
            // supplies default LinearLayout params instead.
            View lineItemView = inflater.inflate(R.layout.settings_common_select_dialog_item, null);
            TextView value = (TextView) lineItemView.findViewById(R.id.value);
            value.setText(types[i].getLabel());
            // The tag is how the click listener learns which type was chosen.
            value.setTag(types[i]);
            // Every row gets its own listener, and all of them point at this dialog, so only the
            // tag tells the rows apart.
            View.OnClickListener listener = new LodgerItemClickListener(this);

            value.setOnClickListener(listener);

            //最後の行は区切り線を非表示
            if (i == types.length - 1) {
                lineItemView.findViewById(R.id.border).setVisibility(View.GONE);
            }

            list.addView(lineItemView);
        }

        //outer board to scroll
        scrollView.addView(list);

        //background transparency
        if (dialog.getWindow() != null) {
            dialog.getWindow().getDecorView().setBackground(new ColorDrawable(0));
        }
    }

    public void show(Activity activity) {
        // dialog is assigned before the possible early return, so show still works when no rows
        // were built.
        if (this.dialog != null) {
            this.dialog.show();
            InactivityTimer.attachTouchListener(activity, this.dialog);
        }
    }

    public void dismiss() {
        // The same null guard as in show.
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
    }

    /**
     * リスナの登録
     * @param listener リスナ
     */
    public void setListener(Listener listener) {
        // Replaces any earlier listener. Row clicks read this field at tap time.
        this.listener = listener;
    }

    public interface Listener {
        void onLodgerSelected(LodgerInput.LodgerType type);
    }
}
