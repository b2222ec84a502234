/*
 * Fills list rows that each describe one health type, with an icon, a title and an explanation
 * text taken from an AdviceHealthTypeModel. Row views are inflated once and then reused through a
 * ViewHolder kept in the view's tag. The icon and the title are both looked up in AdviceLookup by
 * the item's health-type code.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.advice.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.List;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.AdviceHealthTypeModel;
import jp.co.lorlenix.kenkoappli.presentation.view.advice.util.AdviceLookup;

/**
 * アドバイス：自分の健康型 (その他の健康型情報)
 */
public class HealthTypeOthersAdapter extends ArrayAdapter<AdviceHealthTypeModel> {

    private Context context;
    private int layoutResId;

    /** アドバイス：自分の健康型情報一覧 */
    private List<AdviceHealthTypeModel> items;

    /**
     * コンストラクタ
     *
     * @param context  コンテキスト
     * @param resource リソースID
     * @param items    アドバイス：自分の健康型一覧
     */
    public HealthTypeOthersAdapter(Context context, int resource, List<AdviceHealthTypeModel> items) {

        super(context, resource, items);

        this.context = context;
        // The resource id passed to the constructor reaches only the ArrayAdapter superclass; rows
        // here are inflated from this fixed layout.
        layoutResId = R.layout.advice_layout_health_type_adapter;

        this.items = items;
    }

    @Override
    public int getCount() {
        // Counts the list reference kept in this class, the same one handed to ArrayAdapter.
        return this.items.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        HealthTypeOthersAdapter.ViewHolder holder;

        if (convertView == null) {

            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with no parent, so layout parameters on the layout's root are not resolved
            // against the list.
            convertView = inflater.inflate(layoutResId, null);

            holder = new HealthTypeOthersAdapter.ViewHolder(convertView);

            // The holder is stored in the view's tag, so a recycled convertView skips both the
            // inflation and the view lookups.
            convertView.setTag(holder);

        } else {
            holder = (HealthTypeOthersAdapter.ViewHolder) convertView.getTag();
        }
        final AdviceHealthTypeModel item = getItem(position);

        // 健康型アイコン
        ImageView imgMedIcon = holder.imgMedIcon;
        // getMedIconRes unboxes a map value, so a health-type code missing from AdviceLookup's
        // icon map throws NullPointerException here.
        imgMedIcon.setBackground(
                ContextCompat.getDrawable(context, AdviceLookup.getMedIconRes(item.getHealthType()))
        );

        // The animation is started each time a row is bound, including rows that reuse a view.
        if (imgMedIcon.getBackground() instanceof AnimationDrawable) {
            ((AnimationDrawable) imgMedIcon.getBackground()).start();
        }

        // 健康型タイトル
        holder.txtMedTypeTitle.setText(AdviceLookup.getHealthTypeTitleRes(item.getHealthType()));
        // 健康型説明
        holder.txtMedTypeDetail.setText(item.getHealthTypeExplanation());

        return convertView;
    }

    @Override
    public AdviceHealthTypeModel getItem(int position) {
        return items.get(position);
    }

    static class ViewHolder {

        ImageView imgMedIcon;

        TextView txtMedTypeTitle;

        TextView txtMedTypeDetail;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
