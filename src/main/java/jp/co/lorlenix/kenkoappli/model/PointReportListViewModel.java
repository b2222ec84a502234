/*
 * Turns CA186 point results into (PointType, expected points) pairs for a point report list. Each
 * function ID is mapped through PointType.fromCode, and only recognised types are kept, in input
 * order.
 */
package jp.co.lorlenix.kenkoappli.model;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

import jp.co.lorlenix.kenkoappli.code.PointType;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA186Result;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString
@EqualsAndHashCode
public final class PointReportListViewModel {
    private final List<Pair<PointType, Integer>> mPointList;

    /**
     * コンストラクタ
     *
     * @param ca186Results ポイント獲得レスポンス済データ
     */
    public PointReportListViewModel(List<CA186Result> ca186Results) {
        // The list is created before the null check, so getPointList never returns null. A null
        // input gives an empty list.
        this.mPointList = new ArrayList<>();
        if (ca186Results == null) {
            return;
        }
        for (CA186Result result : ca186Results) {
            PointType pointType = PointType.fromCode(result.getFunctionId());
            // Results whose function ID has no PointType are dropped. The list can therefore be
            // shorter than the input, while the input order is kept.
            if (pointType != null) {
                int point = result.getExpectedPoints();
                mPointList.add(new Pair<>(pointType, point));
            }
        }
    }

    /**
     * Returns the internal list itself, not a copy, so a caller's changes show up in this model
     * and in its equals and hashCode.
     */
    public List<Pair<PointType, Integer>> getPointList() {
        return mPointList;
    }
}
