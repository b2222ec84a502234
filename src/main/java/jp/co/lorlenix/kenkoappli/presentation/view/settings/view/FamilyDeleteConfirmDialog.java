/*
 * Builds a confirmation dialog for deleting a family member's data from a custom layout. It shows
 * the member's name and wires the OK and back buttons to OkClickListener and BackClickListener.
 * Both handlers call the package-visible listener field directly, so setListener must run before
 * either button is tapped. The MaterialDialog is created once in the constructor. show displays it
 * and registers it with InactivityTimer, and dismiss closes it.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.common.InactivityTimer;

/**
 * 家族データ削除確認ダイアログ
 */
public class FamilyDeleteConfirmDialog {

    /**
     * ダイアログ
     */
    private MaterialDialog dialog;

    /**
     * リスナ
     */
    DeleteConfirmListener listener;

    /**
     * コンストラクタ
     *
     * @param activity アクティビティ
     * @param name     対象の家族氏名
     */
    public FamilyDeleteConfirmDialog(Activity activity, String name) {
        // Passing false means the custom layout is not wrapped in a scroll view.
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
        builder.customView(R.layout.settings_layout_dialog_family_delete_confirm, false);

        this.dialog = builder.build();

        View view = dialog.getCustomView();

        //参照・リスナーの設定
        TextView nameText = (TextView) view.findViewById(R.id.nameText);
        // If name equals the string resource compared here, the name line is hidden rather than
        // filled in. name must not be null, because equals is called on it.
        if (name.equals(activity.getString(R.string.settings_menu_user_edit_family_dialog_sama))) {
            nameText.setVisibility(View.GONE);
        } else {
            nameText.setText(name);
        }
        ((Button) view.findViewById(R.id.okButton)).setOnClickListener(new OkClickListener(this));
        ((Button) view.findViewById(R.id.backButton)).setOnClickListener(new BackClickListener(this));

        //dialog背景を透明化
        dialog.getWindow().getDecorView().setBackground(new ColorDrawable(0));
    }

    /**
     * ダイアログ表示
     *
     * @param activity アクティビティ
     */
    public void show(Activity activity) {
        // The constructor always assigns dialog, so this check passes for every instance.
        if (dialog != null) {
            dialog.show();
            // InactivityTimer is attached only after the dialog is shown.
            InactivityTimer.attachTouchListener(activity, dialog);
        }
    }

    /**
     * ダイアログを閉じる
     */
    public void dismiss() {
        // No null check is made here, because the constructor always assigns the field.
        dialog.dismiss();
    }

    /**
     * リスナの登録
     *
     * @param listener リスナ
     */
    public void setListener(DeleteConfirmListener listener) {
        // Replaces any earlier listener. The button handlers read this field at each tap.
        this.listener = listener;
    }

    /**
     * 家族データ削除確認ダイアログイベントリスナ
     */
    public interface DeleteConfirmListener {
        /**
         * OKボタンクリック時の処理
         */
        void onOkClicked();
        /**
         * 戻るボタンクリック時の処理
         */
        void onBackClicked();
    }
}
