/*
 * List adapter for the risk-check pull-down. The question number and sub-category choose which
 * enum's values fill it, and each row shows the item's string in fixed colours. Items are added
 * once, in the constructor. Rows are recycled through a ViewHolder kept in the view's tag.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.riskcheck.view.pulldown;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.support.annotation.ColorRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.AgeRange;
import jp.co.lorlenix.kenkoappli.commons.util.BeerConsumptionCode;
import jp.co.lorlenix.kenkoappli.commons.util.DistilledSpiritsConsumptionCode;
import jp.co.lorlenix.kenkoappli.commons.util.DrinkingFrequency;
import jp.co.lorlenix.kenkoappli.commons.util.SakeConsumptionCode;
import jp.co.lorlenix.kenkoappli.commons.util.StringProvider;
import jp.co.lorlenix.kenkoappli.commons.util.WhiskeyConsumptionCode;
import jp.co.lorlenix.kenkoappli.commons.util.WineConsumptionCode;

public class RiskCheckPullDownAdapter extends ArrayAdapter<StringProvider> {

  private final LayoutInflater inflater;

  public RiskCheckPullDownAdapter(Context context, int number, int categorySmall) {
    // Resource id 0 is passed because getView inflates its own row layout.
    super(context, 0);
    inflater = LayoutInflater.from(context);
    addItems(number, categorySmall);
  }

  /**
   * Question 1 lists age ranges and question 12 lists drinking frequencies. Question 13 defers to
   * the sub-category, and any other number leaves the adapter empty.
   */
  private void addItems(int number, int categorySmall) {
    switch (number) {
      case 1:
        addAll(AgeRange.values());
        break;
      case 12:
        addAll(DrinkingFrequency.values());
        break;
        // カテゴリにしたがって選択文字を変化させる
      case 13:
        addItemsForCategory(categorySmall);
        break;
      default:
        break;
    }
  }

  /**
   * The sub-category picks the drink. For example, 3 adds all BeerConsumptionCode values in
   * declaration order; values outside 1 to 5 add nothing.
   */
  private void addItemsForCategory(int category) {
    switch (category) {
      case 1:
        addAll(SakeConsumptionCode.values());
        break;
      case 2:
        addAll(DistilledSpiritsConsumptionCode.values());
        break;
      case 3:
        addAll(BeerConsumptionCode.values());
        break;
      case 4:
        addAll(WhiskeyConsumptionCode.values());
        break;
      case 5:
        addAll(WineConsumptionCode.values());
        break;
      default:
        break;
    }
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    View view = convertView;

    // Only a fresh view gets a holder here. Recycled views already carry one in their tag, which
    // is why the later cast holds.
    if (view == null) {
      view = inflater.inflate(R.layout.riskcheck_layout_list_item, parent, false);
      ViewHolder holder = new ViewHolder(view);
      view.setTag(holder);
    }

    StringProvider item = getItem(position);
    if (item != null) {
      String text = item.getString();

      ViewHolder holder = (ViewHolder) view.getTag();
      TextView textView = holder.getTextView();
      textView.setText(text);
      textView.setBackgroundColor(resolveColor(R.color.LC0001));
      textView.setTextColor(resolveColor(R.color.LC0008));
    }
    return view;
  }

  @TargetApi(Build.VERSION_CODES.M)
  private int resolveColor(@ColorRes int color) {
    Resources resources = getContext().getResources();
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
      //noinspection deprecation
      return resources.getColor(color);
    }
    return resources.getColor(color, null);
  }

  @lombok.Data
  static class ViewHolder {

    TextView textView;

    ViewHolder(View view) {
      // Binding assigns textView from R.id.text in the row view.
      ButterKnife.bind(this, view);
    }
  }
}
