package jp.co.lorlenix.kenkoappli.model;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * FragmentDialogModel
 * ダイアログ表示時に使用するタイトル、メッセージ、パラメータを持つModel
 *
 */
@EqualsAndHashCode
@ToString
public final class DialogModel {

    /** ダイアログのタイトル */
    private String title;

    /** ダイアログのメッセージ */
    private String message;

    /** ダイアログ処理に必要なパラメータ */
    private Object parameter;

    /**
     * ダイアログ表示に必要な引数を渡す
     * @param title: ダイアログのタイトル
     * @param message: ダイアログのメッセージ
     */
    public DialogModel(String title, String message) {
        // The parameter stays null with this constructor.
        this.title = title;
        this.message = message;
    }

    /**
     * ダイアログ表示に必要な引数を渡す
     * @param title: ダイアログのタイトル
     * @param message: ダイアログのメッセージ
     * @param param: ダイアログ処理に必要なパラメータ
     */
    public DialogModel(String title, String message, Object param) {
        this.title = title;
        this.message = message;
        parameter = param;
    }

    /**
     * タイトルを取得
     * @return タイトル
     */
    public String getTitle() {
        // Only the title has a setter; message and parameter are fixed once constructed.
        return title;
    }

    /**
     * タイトルを設定
     * @param title タイトル
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * メッセージを取得
     * @return メッセージ
     */
    public String getMessage() {
        return message;
    }

    /**
     * パラメータを取得
     * @return パラメータ
     */
    public Object getParameter() {
        return parameter;
    }
}
