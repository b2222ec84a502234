/*
 * Copies a CA017 link's title and URL into a fixed pair, storing linkTitle as text and linkUrl as
 * url.
 */
package jp.co.lorlenix.kenkoappli.model;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA017ResultLink;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * A link of a news detail: the text shown and the URL opened.
 */
@Getter
@EqualsAndHashCode
@ToString
public final class NewsLink {

    private final String text;
    private final String url;

    public NewsLink(CA017ResultLink link) {
        this.text = link.getLinkTitle();
        this.url = link.getLinkUrl();
    }
}
