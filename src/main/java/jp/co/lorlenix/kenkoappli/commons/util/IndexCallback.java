package jp.co.lorlenix.kenkoappli.commons.util;

/**
 * Callback for index-based selection.
 */
public interface IndexCallback {

    /**
     * Invoked when {@code index} is selected.
     *
     * @param index Selected index.
     */
    void onIndexSelected(int index);
}
