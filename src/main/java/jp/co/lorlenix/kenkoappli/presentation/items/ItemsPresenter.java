/*
 * Connects an items screen to DetailPresenter. saveValues hands its two strings to
 * DetailPresenter.loadList. DetailPresenter reports back through this object as its
 * ItemLoadListener. List results go straight on to the view, while a detail result becomes an
 * unsupported report.
 */
package jp.co.lorlenix.kenkoappli.presentation.items;

import android.content.Context;

import java.util.List;

import jp.co.lorlenix.kenkoappli.model.ActivityModel;
import jp.co.lorlenix.kenkoappli.model.WeeklyBmiModel;
import jp.co.lorlenix.kenkoappli.presenter.DetailPresenter;
import jp.co.lorlenix.kenkoappli.presenter.ItemLoadListener;
import jp.co.lorlenix.kenkoappli.config2.CoreDelegate;

public final class ItemsPresenter extends CoreDelegate implements ItemLoadListener {

    private final ItemsView v;
    private final DetailPresenter presenter;

    public ItemsPresenter(Context c, ItemsView v) {
        super(c, v);
        this.v = v;
        // Passing this presenter instead of the view sends DetailPresenter's callbacks here first,
        // which lets showDetail be intercepted.
        presenter = new DetailPresenter(c, this);
    }

    public void saveValues(String a, String b) {
        presenter.loadList(a, b);
    }

    @Override
    public void showItems(List<WeeklyBmiModel> result) {
        v.showItems(result);
    }

    /**
     * The detail model is ignored. The view only ever gets reportUnsupported.
     */
    @Override
    public void showDetail(ActivityModel model) {
        reportUnsupported(v);
    }
}
