/*
 * Immutable set of category and paging values for a column list request.
 */
package jp.co.lorlenix.kenkoappli.model;

import lombok.Value;

@Value
public class ColumnListRequestParamsModel {
    int largeCategoryId;
    String middleCategoryId;
    int startPageNo;
    int fetchCount;
}
