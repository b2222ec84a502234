/*
 * Builds a picker dialog for fields with a fixed set of text choices. The target id selects the
 * list and the current value picks the starting index. OK and Clear report back through
 * PickerOkListener and StringPickerClearListener with that id. Each list starts with a blank entry
 * that stands for no value.
 */
package jp.co.brisatia.ocr_lib;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * 静的選択項目で使用するPickerダイアログフラグメント
 */
public class StringPickerDialog extends BaseOcrDialogFragment {

    /**
     * {@inheritDoc}
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // レイアウトの設定
        View layout = getActivity()
                .getLayoutInflater()
                .inflate(LayoutIds.picker_layout, null, false);

        NumberPicker stringPicker = (NumberPicker) layout.findViewById(ViewIds.numberPicker);

        // Pickerに設定する要素を取得する
        List<String> values = new ArrayList<String>();
        String setValue = null;
        int initialIndex = 0;
        Bundle args = getArguments();
        int targetId = args.getInt("id");
        setValue = args.getString("value");

        // Both the full words and their one-character short forms select the same entry. An
        // unknown value, including an empty string, stays on the blank.
        if (targetId == ViewIds.read_edit_item) {
            // 性別
            values.add(" ");
            values.add("男性");
            values.add("女性");
            if (setValue == null) {
                initialIndex = 0;
            } else if (setValue.equals("男性") || setValue.equals("男")) {
                initialIndex = 1;
            } else if (setValue.equals("女性") || setValue.equals("女")) {
                initialIndex = 2;
            }
        } else if (targetId == ViewIds.read_edit_item16) {
            // "+-" is accepted as another spelling of "±", so both select index 2. Any text not
            // listed here leaves the blank selected.
            values.add(" ");
            values.add("-");
            values.add("±");
            values.add("+");
            values.add("++");
            values.add("+++");
            if (setValue == null) {
                initialIndex = 0;
            } else if (setValue.equals("-")) {
                initialIndex = 1;
            } else if (setValue.equals("±") || setValue.equals("+-")) {
                initialIndex = 2;
            } else if (setValue.equals("+")) {
                initialIndex = 3;
            } else if (setValue.equals("++")) {
                initialIndex = 4;
            } else if (setValue.equals("+++")) {
                initialIndex = 5;
            }
        }

        // An id that matches neither branch leaves the list empty; the empty check keeps the
        // maximum at 0 instead of -1.
        stringPicker.setMaxValue(values.isEmpty() ? 0 : values.size() - 1);
        stringPicker.setMinValue(0);
        // initialIndex always lies between 0 and size - 1, because it is only set to indexes that
        // exist in the chosen list.
        stringPicker.setValue(initialIndex);
        // Keeps the inner edit field from taking focus, so choices are made by scrolling only.
        stringPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        stringPicker.setDisplayedValues(values.toArray(new String[]{}));
        // Scrolling stops at the first and last choice instead of cycling around.
        stringPicker.setWrapSelectorWheel(false);

        // Cancel has no listener and only closes the dialog, while OK reads the picker's index
        // when clicked.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // OK
        builder.setPositiveButton(StringResourceIds.dialog_button_ok,
                new PickerOkListener(this, stringPicker, values, targetId));
        // CANCEL
        builder.setNegativeButton(StringResourceIds.dialog_button_cancel, null);

        // CLEAR
        builder.setNeutralButton(StringResourceIds.dialog_button_clear,
                new StringPickerClearListener(this, targetId));

        builder.setView(layout);

        return builder.create();
    }
}
