/*
 * Copies the library's layout resource ids into public constants, which the activities use in
 * place of R.layout, for example activity_edit_result, activity_ocr and progress_dialog.
 */
package jp.co.brisatia.ocr_lib;

/**
 * OCRライブラリで使用するレイアウトリソースをインポート
 */
public final class LayoutIds {
    public static final int activity_calchealthage = R.layout.activity_calchealthage;
    public static final int activity_edit_result = R.layout.activity_edit_result;
    public static final int activity_ocr = R.layout.activity_ocr;
    public static final int decimal_picker_layout = R.layout.decimal_picker_layout;
    public static final int picker_layout = R.layout.picker_layout;
    public static final int progress_dialog = R.layout.progress_dialog;
    public static final int recognize_item = R.layout.recognize_item;
}
