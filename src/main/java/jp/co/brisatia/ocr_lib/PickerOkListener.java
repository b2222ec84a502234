/*
 * Handles OK on a StringPickerDialog by reading the selected index and passing the matching label
 * to the owner's callback for the item id.
 */
package jp.co.brisatia.ocr_lib;

import android.content.DialogInterface;
import android.widget.NumberPicker;

import java.util.List;

/**
 * Picker選択時のOkボタン押下処理ハンドラークラス
 */
class PickerOkListener implements DialogInterface.OnClickListener {

    final StringPickerDialog owner;

    /** picker */
    final NumberPicker picker;

    /** items */
    final List items;

    /** 項目ID */
    final int id;

    /**
     * コンストラクタ
     */
    PickerOkListener(StringPickerDialog owner,
                          NumberPicker picker,
                          List items,
                          int id) {
        this.owner= owner;
        this.picker = picker;
        this.items = items;
        this.id = id;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {

        // The index is read when the button is clicked. Index 0 is the blank entry and is sent as
        // an empty string; with the sign list, index 4 sends "++".
        String selectedValue = (String) items.get(picker.getValue());
        if (picker.getValue() == 0) {
            selectedValue = "";
        }

        // 選択したアイテムを設定
        owner.callback.setItemValue(id, selectedValue);
    }
}
