package jp.co.lorlenix.kenkoappli.model;

import java.util.List;

/**
 * Holds a paged list of menu items together with the index of the page currently shown.
 */
public interface CheckupItemHolder {

    /**
     * 料理インデックスを取得する
     * @return 取得結果
     */
    int getDishIndex();

    /**
     * 表示中のページを設定
     * @param position:設定値
     */
    void setSelectedMenuIndex(int position);

    /**
     * メニューアイテムリスト取得
     * @return メニューアイテムリスト
     */
    List<MenuItem> getItems();

    /**
     * 表示中のページを取得する
     * @return 取得結果
     */
    int getSelectedMenuIndex();
}
