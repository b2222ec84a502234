/*
 * Ties mail domain strings to fixed choices in both directions. Each constant holds its domain
 * string, and fromDomain looks a string up in a table built once from every constant.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import java.util.HashMap;
import java.util.Map;

public enum EmailDomain {
  NO_SELECTION(""),
  DOCOMO("docomo.ne.jp"),
  EZWEB("ezweb.ne.jp"),
  I_SOFTBANK("i.softbank.jp"),
  YAHOO_1("yahoo.co.jp"),
  ICLOUD("icloud.com"),
  GMAIL("gmail.com"),
  SOFTBANK("softbank.ne.jp"),
  YAHOO_2("yahoo.ne.jp"),
  OTHER("その他");

  private String domain;

  EmailDomain(String domain) {
    this.domain = domain;
  }

  public String getDomain() {
    return domain;
  }

  /**
   * Any string not in the table, null included, falls back to OTHER. For example, "gmail.com"
   * gives GMAIL, and an unlisted domain gives OTHER.
   */
  public static EmailDomain fromDomain(String domain) {
    final EmailDomain result = domainMap.get(domain);
    return result == null ? OTHER : result;
  }

  private static final Map<String, EmailDomain> domainMap;

  static {
    // values() is complete here because enum constants are created before later static
    // initializers, so the table gets one entry per constant.
    final EmailDomain[] domains = values();
    domainMap = new HashMap<>(domains.length);

    for (EmailDomain d : domains) {
      domainMap.put(d.domain, d);
    }
  }
}
