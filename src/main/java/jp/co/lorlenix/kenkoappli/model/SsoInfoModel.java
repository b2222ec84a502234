/*
 * Holds the single-sign-on values from a CA150Result and turns them into a URL with a query
 * string. The constructor copies each value. buildUrl then starts from url and appends fixed gid
 * and mid parameters, then every copied value in a set order, and finally umn, percent-encoded.
 */
package jp.co.lorlenix.kenkoappli.model;

import com.crashlytics.android.Crashlytics;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.regex.Pattern;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA150Result;
import lombok.Value;

@Value
public class SsoInfoModel {
    /**
     * URLパラメータ生成用パターン
     */
    private static final Pattern plusPattern = Pattern.compile("\\+");

    String ctc;
    String kn;
    String gd;
    String dob;
    String fi;
    String dic;
    String tk;
    String tmp;
    String url;
    String umn;
    String pgurl;

    public SsoInfoModel(CA150Result data) {
        this.ctc = data.getCtc();
        this.kn = data.getKn();
        this.gd = data.getGd();
        this.dob = data.getDob();
        this.fi = data.getFi();
        this.dic = data.getDic();
        this.tk = data.getTk();
        this.tmp = data.getTmp();
        this.url = data.getUrl();
        this.umn = data.getUmn();
        this.pgurl = data.getPgurl();
    }

    /**
     * Appends '?' for the first parameter and '&' otherwise, then name= and the value as given,
     * with no encoding; a null value leaves the parameter present but empty, as in &tk=.
     */
    private static void appendParam(StringBuilder sb, boolean firstParam, String name, String value) {
        sb.append((firstParam ? '?' : '&') + name + "=");
        if (value != null) {
            sb.append(value);
        }
    }

    public String buildUrl() {
        // url must not be null, since the StringBuilder constructor throws on null.
        StringBuilder sb = new StringBuilder(url);
        appendParam(sb, true, "gid", "B1010");
        appendParam(sb, false, "mid", "JVAMMN11");
        appendParam(sb, false, "ctc", ctc);
        appendParam(sb, false, "kn", kn);
        appendParam(sb, false, "gd", gd);
        appendParam(sb, false, "dob", dob);
        appendParam(sb, false, "fi", fi);
        appendParam(sb, false, "dic", dic);
        appendParam(sb, false, "tk", tk);
        appendParam(sb, false, "tmp", tmp);
        appendParam(sb, false, "pgurl", pgurl);

        String umnv = getUmn();
        if (umnv != null) {
            try {
                // Only umn is encoded: for a value "a b" URLEncoder gives "a+b", which the replace
                // turns into "a%20b"; a literal '+' is already encoded as %2B and is not touched.
                String valueEncoded = URLEncoder.encode(umnv, "UTF-8");
                valueEncoded = plusPattern.matcher(valueEncoded).replaceAll("%20");
                appendParam(sb, false, "umn", valueEncoded);
            } catch (UnsupportedEncodingException e) {
                // If UTF-8 is refused, the exception is logged to Crashlytics and umn is left out
                // of the URL altogether.
                Crashlytics.logException(e);
            }
        } else {
            appendParam(sb, false, "umn", null);
        }
        return sb.toString();
    }
}
