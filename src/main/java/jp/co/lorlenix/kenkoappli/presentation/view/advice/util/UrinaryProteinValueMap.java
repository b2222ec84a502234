/*
 * A HashMap filled by an instance initializer with urinary-protein result values 1 to 5, each
 * mapped to a text resource id. AdviceLookup keeps one instance and reads it through
 * getUrinaryProteinText.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.util;

import java.util.HashMap;

import jp.co.lorlenix.kenkoappli.R;

/**
 * 尿たんぱく(検査結果値) - 文言表示ID マップ
 */
final class UrinaryProteinValueMap extends HashMap<Integer, Integer> {
    {
        put(1, R.string.advice_contents_urinary_protein_value1);
        put(2, R.string.advice_contents_urinary_protein_value2);
        put(3, R.string.advice_contents_urinary_protein_value3);
        put(4, R.string.advice_contents_urinary_protein_value4);
        put(5, R.string.advice_contents_urinary_protein_value5);
    }
}
