/*
 * Wraps a CA162 sub-content entry as one section of a column, and getImageUrl returns the
 * inherited figure, so it can be loaded the same way as a related column's thumbnail.
 */
package jp.co.lorlenix.kenkoappli.data.model;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA162ResultSubContent;
import jp.co.lorlenix.kenkoappli.model.ColumnResultSubContent;

/**
 * A section of a column; its figure is the image to load.
 */
public class SubContent extends ColumnResultSubContent {

    public SubContent(CA162ResultSubContent info) {
        super(info);
    }

    public String getImageUrl() {
        return getFigure();
    }
}
