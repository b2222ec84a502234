/*
 * Handles the clear button of a string picker dialog by reporting an empty value for its item to
 * the owning dialog's callback.
 */
package jp.co.brisatia.ocr_lib;

import android.content.DialogInterface;

/**
 * Picker選択時のクリアボタン押下処理ハンドラークラス
 */
class StringPickerClearListener implements DialogInterface.OnClickListener {

    /**
     * The dialog whose callback gets the cleared value. The callback is read at click time, so the
     * dialog's current callback is used.
     */
    final StringPickerDialog owner;

    /** インスタンスID */
    final int id;

    /**
     * コンストラクタ
     *
     */
    StringPickerClearListener(StringPickerDialog owner, int id) {
        // Clearing sends an empty string through setItemValue, the same as choosing the blank
        // entry.
        this.owner = owner;
        this.id = id;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // 選択したアイテムを設定
        owner.callback.setItemValue(id, "");
    }
}
