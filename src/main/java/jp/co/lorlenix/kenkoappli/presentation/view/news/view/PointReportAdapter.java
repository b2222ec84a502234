/*
 * Shows a PointReportListViewModel's point list as rows of a label and a formatted value. Each
 * entry pairs a PointType, turned into a title string through the titles map, with an integer that
 * fills the point_report_value format string; the row count follows the model's current list size.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.news.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.PointReportListViewModel;
import jp.co.lorlenix.kenkoappli.code.PointType;

public final class PointReportAdapter extends RecyclerView.Adapter<PointReportViewHolder> {

    /**
     * String resources per PointType; binding a type absent here fails when its null ID is unboxed
     * for getText.
     */
    private static final Map<PointType, Integer> titles = new EnumMap<>(PointType.class);

    static {
        titles.put(PointType.FIRST_POINT, R.string.point_report_first);
        titles.put(PointType.WALK_POINT, R.string.point_report_walk);
        titles.put(PointType.WEIGHT_POINT, R.string.point_report_weight);
        titles.put(PointType.ADVICE_POINT, R.string.point_report_advice);
        titles.put(PointType.RISK_POINT, R.string.point_report_risk);
        titles.put(PointType.CAL_POINT, R.string.point_report_cal);
        titles.put(PointType.STRETCH_POINT, R.string.point_report_stretch);

    }

    private final Context context;

    private final PointReportListViewModel model;

    public PointReportAdapter(Context context, PointReportListViewModel model) {
        this.context = context;
        this.model = model;
    }

    @Override
    public void onBindViewHolder(PointReportViewHolder holder, int position) {
        TextView title = holder.getTitle();
        TextView value = holder.getValue();

        List<Pair<PointType, Integer>> pointList = model.getPointList();
        // A null list or a position past its end leaves the holder's previous text in place
        // instead of binding.
        if (pointList != null && pointList.size() > position) {
            Pair<PointType, Integer> pair = pointList.get(position);
            title.setText(context.getText(titles.get(pair.first)));
            // Example: the pair (WALK_POINT, 120) shows the walk label and the value format string
            // filled with 120.
            value.setText(String.format(context.getText(R.string.point_report_value).toString(), pair.second));
        }
    }

    @Override
    public PointReportViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View containerView = LayoutInflater.from(context).inflate(R.layout.point_rport_layout_point_list_element, parent, false);
        return new PointReportViewHolder(containerView);
    }

    @Override
    public int getItemCount() {
        // Read on every call, so the count reflects changes to the model's list after
        // construction.
        return model.getPointList().size();
    }

}
