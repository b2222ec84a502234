/*
 * Gson-mapped paging links of a moves response: next holds the URL of the following page and is
 * null on the last one.
 */
package jp.co.zennolor.pstc.multiwarelibrary.jawbone;

class Links {

    private String next;

    /**
     * @return The next
     */
    public String getNext() {
        return next;
    }

}
