/*
 * Binds paging counters without @SerializedName, so the JSON keys follow the field names under the
 * Gson naming policy in use.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;

import lombok.Data;

/**
 * Paging information of CA-172, laid out like CA170Result.Pagination.
 */
@Data
public class CA172ResultPagination {
    @Expose
    private Integer totalCount;

    @Expose
    private Integer perPage;

    @Expose
    private Integer totalPages;

    @Expose
    private Integer currentPage;

    @Expose
    private Integer nextPage;

    @Expose
    private Integer prevPage;

    /**
     * For the boolean field isFirstPage, Lombok generates isFirstPage() and setFirstPage, dropping
     * the is prefix. isLastPage and isOutOfRange follow the same pattern.
     */
    @Expose
    private boolean isFirstPage;

    @Expose
    private boolean isLastPage;

    @Expose
    private boolean isOutOfRange;
}
