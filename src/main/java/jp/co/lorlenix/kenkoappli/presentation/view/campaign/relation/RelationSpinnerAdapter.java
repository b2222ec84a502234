/*
 * Backs a spinner with every RelationType constant, in declaration order, and shows each
 * constant's label in both the closed spinner and its drop-down list instead of the text
 * ArrayAdapter would render by default.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.campaign.relation;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.RelationType;

/**
 * 続柄スピナーアダプター。
 */
public class RelationSpinnerAdapter extends ArrayAdapter<RelationType> {
    /**
     * コンストラクタ。
     *
     * @param context コンテキスト
     */
    public RelationSpinnerAdapter(Context context) {
        // With no text-view id given, ArrayAdapter expects this item layout's root to be a
        // TextView, which the casts in getView and getDropDownView also rely on.
        super(context, R.layout.campaign_layout_invitation_relation_spinner_item);
        addAll(RelationType.values());
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        TextView textView = (TextView) super.getDropDownView(position, convertView, parent);
        // The superclass inflates or reuses the row and fills it from toString(); this line then
        // replaces that text with the label.
        textView.setText(getItem(position).getLabel());
        return textView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = (TextView) super.getView(position, convertView, parent);
        // Same label override as the drop-down, so the selected item reads the same as its row in
        // the list.
        textView.setText(getItem(position).getLabel());
        return textView;
    }
}
