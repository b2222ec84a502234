/*
 * Wraps a CA162 related-content entry for the column screens, and getImageUrl returns the
 * inherited thumbnail, so callers load this column's image without knowing the field's name.
 */
package jp.co.lorlenix.kenkoappli.data.model;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA162ResultRelatedContent;
import jp.co.lorlenix.kenkoappli.model.ColumnResultRelatedContent;

/**
 * A column related to the one shown; its thumbnail is the image to load.
 */
public class RelatedContent extends ColumnResultRelatedContent {

    public RelatedContent(CA162ResultRelatedContent info) {
        super(info);
    }

    public String getImageUrl() {
        return getThumbnail();
    }
}
