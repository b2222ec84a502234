/*
 * Describes each row of a selectable prefecture list by its code, display name and area flag. A
 * map built once at class load leads from codes back to rows. Area header rows carry a null code,
 * so they stay out of that map.
 */
package jp.co.lorlenix.kenkoappli.code;

import java.util.HashMap;
import java.util.Map;

/**
 * 都道府県 (JIS X 0401 codes), in list order with a header row before each area. Area rows have
 * no code and cannot be chosen.
 */
public enum Prefecture {

    /** 未選択 */
    UNKNOWN("", "選択してください", false),
    /**
     * The prefecture codes run from 01 to 47 in declaration order, so ordinal order and code order
     * agree apart from UNKNOWN and the header rows.
     */
    AREA_HOKKAIDO_TOHOKU(null, "北海道・東北", true),
    HOKKAIDO("01", "北海道", false),
    AOMORI("02", "青森県", false),
    IWATE("03", "岩手県", false),
    MIYAGI("04", "宮城県", false),
    AKITA("05", "秋田県", false),
    YAMAGATA("06", "山形県", false),
    FUKUSHIMA("07", "福島県", false),
    AREA_KANTO(null, "関東", true),
    IBARAKI("08", "茨城県", false),
    TOCHIGI("09", "栃木県", false),
    GUNMA("10", "群馬県", false),
    SAITAMA("11", "埼玉県", false),
    CHIBA("12", "千葉県", false),
    TOKYO("13", "東京都", false),
    KANAGAWA("14", "神奈川県", false),
    AREA_CHUBU(null, "中部", true),
    NIIGATA("15", "新潟県", false),
    TOYAMA("16", "富山県", false),
    ISHIKAWA("17", "石川県", false),
    FUKUI("18", "福井県", false),
    YAMANASHI("19", "山梨県", false),
    NAGANO("20", "長野県", false),
    GIFU("21", "岐阜県", false),
    SHIZUOKA("22", "静岡県", false),
    AICHI("23", "愛知県", false),
    AREA_KINKI(null, "近畿", true),
    MIE("24", "三重県", false),
    SHIGA("25", "滋賀県", false),
    KYOTO("26", "京都府", false),
    OSAKA("27", "大阪府", false),
    HYOGO("28", "兵庫県", false),
    NARA("29", "奈良県", false),
    WAKAYAMA("30", "和歌山県", false),
    AREA_CHUGOKU(null, "中国", true),
    TOTTORI("31", "鳥取県", false),
    SHIMANE("32", "島根県", false),
    OKAYAMA("33", "岡山県", false),
    HIROSHIMA("34", "広島県", false),
    YAMAGUCHI("35", "山口県", false),
    AREA_SHIKOKU(null, "四国", true),
    TOKUSHIMA("36", "徳島県", false),
    KAGAWA("37", "香川県", false),
    EHIME("38", "愛媛県", false),
    KOCHI("39", "高知県", false),
    AREA_KYUSHU_OKINAWA(null, "九州・沖縄", true),
    FUKUOKA("40", "福岡県", false),
    SAGA("41", "佐賀県", false),
    NAGASAKI("42", "長崎県", false),
    KUMAMOTO("43", "熊本県", false),
    OITA("44", "大分県", false),
    MIYAZAKI("45", "宮崎県", false),
    KAGOSHIMA("46", "鹿児島県", false),
    OKINAWA("47", "沖縄県", false);

    private static final Map<String, Prefecture> lookupMap;

    private final String code;
    private final String name;
    private final boolean area;

    static {
        Prefecture[] entries = Prefecture.values();
        lookupMap = new HashMap<>(entries.length);
        for (Prefecture entry : entries) {
            // This check is needed because HashMap accepts a null key. Without it, each header
            // would overwrite the previous one and fromCode(null) would return
            // AREA_KYUSHU_OKINAWA. With it, fromCode(null) returns null.
            if (entry.code != null) {
                lookupMap.put(entry.code, entry);
            }
        }
    }

    Prefecture(String code, String name, boolean area) {
        this.code = code;
        this.name = name;
        this.area = area;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getLabel() {
        // Returns the same text as getName.
        return name;
    }

    /** True for an area header row. */
    public boolean isArea() {
        return area;
    }

    public static Prefecture fromCode(String code) {
        // Matches the code string exactly: "13" gives TOKYO, while "1" gives null because codes
        // keep their leading zero.
        return lookupMap.get(code);
    }
}
