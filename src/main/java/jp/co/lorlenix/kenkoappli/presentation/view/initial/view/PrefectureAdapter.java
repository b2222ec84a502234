/*
 * Lists every Prefecture value as a row showing its name, with area entries coloured apart from
 * ordinary prefectures. Rows are recycled through a ViewHolder kept in the view's tag, and colours
 * are read from resources in a way that depends on the API level.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.Prefecture;

import lombok.Data;

final class PrefectureAdapter extends ArrayAdapter<Prefecture>
{
	private final LayoutInflater inflater;

	PrefectureAdapter(final Context context)
	{
		// Resource id 0 is passed because getView inflates its own row layout and never uses the
		// adapter's default resource.
		super(context, 0);

		inflater = LayoutInflater.from(context);

		// Items are added in the order of Prefecture.values(), so positions follow the enum's
		// declaration order.
		addAll(Prefecture.values());
	}

	/**
	 * リソースからカラーを取得する。
	 *
	 * @param colorResId カラーID
	 * @return カラー
	 */
	private int getColor(int colorResId)
	{
		Resources res = getContext().getResources();
		int color;
		// Resources.getColor with a theme argument exists only from API 23 (M); older devices use
		// the one-argument form.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
		{
			//noinspection deprecation
			color = res.getColor(colorResId);
		} else
		{
			color = res.getColor(colorResId, null);
		}
		return color;
	}

	@Override
	public View getView(final int position, final View convertView, final ViewGroup parent)
	{
		View view = convertView;
		//	ViewHolderパターンで実装。
		if (view == null)
		{
			// A new row gets its ViewHolder in the tag at once, so the cast below always finds
			// one, on recycled rows too.
			view = inflater.inflate(R.layout.initial_layout_prefecture_list_item, parent, false);
			view.setTag(new ViewHolder(view));
		}
		// A null item leaves a recycled row showing the name and colours of whatever it showed
		// before.
		final Prefecture prefecture = getItem(position);
		if (prefecture != null)
		{
			String name = prefecture.getName();

			TextView prefectureNameView = ((ViewHolder) view.getTag()).getPrefectureNameView();
			prefectureNameView.setText(name);

			// Both branches set colours every time, because a recycled row may still carry an
			// area's background; only the background differs, and the text colour is the same for
			// both.
			if (prefecture.isArea())
			{
				prefectureNameView.setBackgroundColor(getColor(R.color.LC0101));
				prefectureNameView.setTextColor(getColor(R.color.LC2008));
			} else
			{
				prefectureNameView.setBackgroundColor(getColor(R.color.LC0001));
				prefectureNameView.setTextColor(getColor(R.color.LC2008));
			}
		}
		return view;
	}

	@Data
	static class ViewHolder
	{
		TextView prefectureNameView;

		ViewHolder(final View view)
		{
			ButterKnife.bind(this, view);
		}
	}
}
