/*
 * Declares the callbacks through which picker components hand a value for an item id back to their
 * host, along with timeout and cancellation notices.
 */
package jp.co.brisatia.ocr_lib;

/**
 * リストから選択文字列を設定するコンポーネントで使用するインターフェース
 */
interface PickerCallback {

    /**
     * 読み取り項目の値を設定
     *
     * @param id    項目
     * @param value 値
     */
    void setItemValue(int id, String value);

    void clearItemValue(int id, String value);

    void setDecimalItemValue(int id, String value);

    void onTimeout();

    void setIntegerItemValue(int id, String value);

    void onDialogCancelled();

}
