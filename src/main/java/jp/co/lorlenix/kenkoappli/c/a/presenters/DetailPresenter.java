/*
 * Loads one activity's detail for a DetailView through a presenter with the same simple name in
 * the shared presenter package, which is why that helper is written with its full package name.
 * The helper reports back through showDetail, which is forwarded to the view. The list callback,
 * showItems, is not forwarded and goes to CoreDelegate.reportUnsupported.
 */
package jp.co.lorlenix.kenkoappli.c.a.presenters;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import jp.co.lorlenix.kenkoappli.config2.CoreDelegate;
import jp.co.lorlenix.kenkoappli.model.ActivityModel;
import jp.co.lorlenix.kenkoappli.model.WeeklyBmiModel;
import jp.co.lorlenix.kenkoappli.presenter.ItemLoadListener;

public final class DetailPresenter extends CoreDelegate implements ItemLoadListener {
    private final DetailView view;
    private final jp.co.lorlenix.kenkoappli.presenter.DetailPresenter helper;

    public DetailPresenter(@NonNull final Context context, @NonNull final DetailView view) {
        super(context, view);
        this.view = view;
        this.helper = new jp.co.lorlenix.kenkoappli.presenter.DetailPresenter(context, this);
    }

    /**
     * The activity code is a boxed Long and is passed on without a null check.
     */
    public void loadDetail(final Long activityCode) {
        helper.loadDetail(activityCode);
    }

    @Override
    public void showDetail(@Nullable final ActivityModel detail) {
        view.showDetail(detail);
    }

    @Override
    public void showItems(@Nullable final List<WeeklyBmiModel> items) {
        CoreDelegate.reportUnsupported(view);
    }
}
