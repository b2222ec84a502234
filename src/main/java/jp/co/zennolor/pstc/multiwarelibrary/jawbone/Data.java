package jp.co.zennolor.pstc.multiwarelibrary.jawbone;

import java.util.List;

/**
 * Holds the data part of a moves response: the items of one page, the link to further pages and
 * the item count.
 */
class Data {

    /**
     * Stays null when the response has no items, so callers that add these items must expect null.
     */
    private List<Items> items = null;
    private Links links;
    private Integer size;

    /**
     * @return The items
     */
    public List<Items> getItems() {
        return items;
    }

    /**
     * @return The links
     */
    public Links getLinks() {
        return links;
    }

    /**
     * @return The size
     */
    public Integer getSize() {
        return size;
    }

    /**
     * @param items The items
     */
    public void setItems(List<Items> items) {
        this.items = items;
    }

    /**
     * @param links The links
     */
    public void setLinks(Links links) {
        this.links = links;
    }

    /**
     * @param size The size
     */
    public void setSize(Integer size) {
        this.size = size;
    }

}
