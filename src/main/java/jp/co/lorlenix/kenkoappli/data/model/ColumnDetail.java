/*
 * Builds a column detail model by passing a CA162Result straight to the Column constructor. It
 * adds no state or behavior of its own.
 */
package jp.co.lorlenix.kenkoappli.data.model;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA162Result;
import jp.co.lorlenix.kenkoappli.model.Column;

/**
 * The column of the column detail screen.
 */
public class ColumnDetail extends Column {

    public ColumnDetail(CA162Result result) {
        super(result);
    }
}
