package jp.co.lorlenix.kenkoappli.commons.util;

/**
 * 文字列プロバイダ
 */
public interface StringProvider {

    /**
     * 文字列ゲッター
     *
     * @return 文字列
     */
    String getString();
}
