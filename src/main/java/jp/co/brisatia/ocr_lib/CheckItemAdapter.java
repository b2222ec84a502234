/*
 * Binds CheckItem entries to list rows. Each row's child views are kept in a holder stored as the
 * view's tag, and the row's background and icon change with whether the item has been recognized.
 */
package jp.co.brisatia.ocr_lib;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

/**
 * 認識項目リストのアダプタークラス
 */
class CheckItemAdapter extends ArrayAdapter<CheckItem> {
    /**
     * Keeps the same list object that was passed to the constructor, so getView reads the entries
     * handed to the superclass.
     */
    private List<CheckItem> items;
    private LayoutInflater inflater;

    CheckItemAdapter(Context context, List<CheckItem> items) {
        super(context, 0, items);
        this.items = items;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CheckItem item = items.get(position);

        // Viewのインスタンスを生成済みかチェック
        ViewHolder checker;
        // A new row is inflated and its three child views are looked up when there is no recycled
        // view or its tag fails this check. The holder is then stored as the tag, and the else
        // branch reads it back.
        if (convertView == null || !(convertView.getTag() instanceof CheckItem)) {
            convertView = inflater.inflate(LayoutIds.recognize_item, null);
            checker = new ViewHolder();
            checker.label = (TextView) convertView.findViewById(ViewIds.recognize_text);
            checker.icon = (ImageView) convertView.findViewById(ViewIds.recognize_icon);
            checker.layout = (RelativeLayout) convertView.findViewById(ViewIds.recognize_item_layout);
            // インスタンスを設定
            convertView.setTag(checker);
        } else {
            checker = (ViewHolder) convertView.getTag();
        }

        // 文字列を設定
        if (!TextUtils.isEmpty(item.getText())) {
            checker.label.setText(item.getText());
        }

        // 認識済みであれば、認識済み用の背景、アイコンを表示する
        if (item.isRecognized()) {
            checker.layout.setBackgroundResource(DrawableIds.recognizeitemlayout_recognized_style);
            checker.icon.setVisibility(View.VISIBLE);
        } else {
            checker.layout.setBackgroundResource(DrawableIds.recognizeitemlayout_style);
            checker.icon.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }

    /**
     * Holds the row's child views so later binds can skip the findViewById lookups.
     */
    private class ViewHolder {
        TextView label;
        ImageView icon;
        RelativeLayout layout;

        ViewHolder() {
        }
    }
}
