/*
 * ListView that builds a new DishAdapter on every setDishes call and forwards menu selections to
 * it.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.calorie.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import java.util.List;

import jp.co.lorlenix.kenkoappli.model.CheckupItemHolder;

public final class DishListView extends ListView {

    private DishAdapter adapter;

    public DishListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDishes(List<CheckupItemHolder> dishes, boolean editable) {
        final Context context = getContext();
        adapter = new DishAdapter(context, dishes, editable);
        setAdapter(adapter);
    }

    public void selectMenuIndex(int position, int menuIndex) {
        // Works only after setDishes has run, since that is the one place where adapter is
        // assigned.
        adapter.selectMenuIndex(position, menuIndex);
    }
}
