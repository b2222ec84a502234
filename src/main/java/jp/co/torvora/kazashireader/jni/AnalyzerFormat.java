/*
 * Wraps the format number handed to the engine; getInt returns it unchanged, with no range check.
 */
package jp.co.torvora.kazashireader.jni;

/**
 * 解析フォーマット指定。エンジンには読み込んだフォーマット一覧での番号として渡す。
 */
public class AnalyzerFormat {

    private final int formatNo;

    public AnalyzerFormat(int formatNo) {
        this.formatNo = formatNo;
    }

    public int getInt() {
        return formatNo;
    }
}
