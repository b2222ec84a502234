/*
 * Builds a single-choice dialog that lists every RelationInput.RelationType as a row, in enum
 * declaration order, using the same select-dialog layout as the lodger picker. Each row's text
 * view carries its enum constant as a tag. RelationItemClickListener passes that tag to the
 * registered Listener. Selection does not close the dialog, so the listener must call dismiss.
 * When the built dialog has no custom view, the constructor returns early and the dialog is left
 * with no rows.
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

/**
 * 関係選択肢ダイアログ
 */
public class RelationSelectDialog {
    /**
     * Assigned before any early return in the constructor, so show and dismiss always find it set.
     */
    private MaterialDialog dialog;
    /**
     * Package-visible for RelationItemClickListener. It is null until setListener is called.
     */
    Listener listener;

    public RelationSelectDialog(Activity activity) {
        // ダイアログのレイアウトを設定する
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
        // false skips MaterialDialog's scroll wrapper, because the layout already contains the
        // ScrollView that is filled below.
        builder.customView(R.layout.settings_common_select_dialog, false);
        this.dialog = builder.build();

        View view = dialog.getCustomView();

        if (view == null) {
            return;
        }

        //各viewを記述
        TextView title = (TextView) view.findViewById(R.id.titleLayout);
        title.setText(activity.getString(R.string.settings_menu_user_edit_family_relation_select_dialog_title));

        //scroll view
        ScrollView scrollView = (ScrollView) view.findViewById(R.id.scrollView);

        //container to line views
        LinearLayout list = (LinearLayout) view.findViewById(R.id.list);

        // Removing the list from the ScrollView lets it be added back as its child below without
        // an already-has-parent error. Clearing the list removes any existing rows.
        scrollView.removeAllViews();
        list.removeAllViews();

        LayoutInflater inflater = LayoutInflater.from(activity);

        //選択肢ごとに行を作成してリストに追加
        RelationInput.RelationType[] relationTypes = RelationInput.RelationType.values();

        for (int i = 0; i < relationTypes.length; i++) {

            // With a null parent, the row root's layout params from the XML are not applied.
            // addView gives the row default LinearLayout params.
            View lineItemView = inflater.inflate(R.layout.settings_common_select_dialog_item, null);
            TextView value = (TextView) lineItemView.findViewById(R.id.value);
            value.setText(relationTypes[i].getLabel());
            // The enum constant travels on the tag, so the click listener can tell which relation
            // was tapped.
            value.setTag(relationTypes[i]);
            // All row listeners share this dialog, so the tag alone identifies the chosen type.
            View.OnClickListener listener = new RelationItemClickListener(this);

            value.setOnClickListener(listener);

            //最後の行は区切り線を非表示
            if (i == relationTypes.length - 1) {
                lineItemView.findViewById(R.id.border).setVisibility(View.GONE);
            }

            //各item list.addview
            list.addView(lineItemView);
        }

        //outer board to scroll
        scrollView.addView(list);

        //background transparency
        if (dialog.getWindow() != null) {
            // Applied only when getWindow returns a window.
            dialog.getWindow().getDecorView().setBackground(new ColorDrawable(0));
        }
    }

    /**
     * ダイアログ表示
     * @param activity アクティビティ
     */
    public void show(Activity activity) {
        if (this.dialog != null) {
            // InactivityTimer is attached only after the dialog is shown.
            this.dialog.show();
            InactivityTimer.attachTouchListener(activity, this.dialog);
        }
    }

    /**
     * ダイアログを閉じる
     */
    public void dismiss() {
        if (this.dialog != null) {
            // Same guard as in show.
            this.dialog.dismiss();
        }
    }

    /**
     * リスナの登録
     *
     * @param listener リスナ
     */
    public void setListener(Listener listener) {
        // Replaces any earlier listener. Row clicks read this field when tapped.
        this.listener = listener;
    }

    public interface Listener {
        void onRelationSelected(RelationInput.RelationType type);
    }
}
