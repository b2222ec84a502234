/*
 * On refresh, asks a CourseSearchPresenter to load course settings, and passes each invitation
 * that the helper selects on to ItemView.showItem. The presenter keeps no state beyond the view
 * and the helper.
 */
package jp.co.lorlenix.kenkoappli.c.a.presenters;

import android.content.Context;

import androidx.annotation.NonNull;

import jp.co.lorlenix.kenkoappli.config2.CoreDelegate;
import jp.co.lorlenix.kenkoappli.model.PointReportListViewModel;
import jp.co.lorlenix.kenkoappli.presenter.CourseSearchPresenter;
import jp.co.lorlenix.kenkoappli.presenter.ResultView;

public final class ItemPresenter extends CoreDelegate implements ResultView {
    private final ItemView view;
    private final CourseSearchPresenter helper;

    public ItemPresenter(@NonNull final Context context, @NonNull final ItemView view) {
        super(context, view);
        this.view = view;
        this.helper = new CourseSearchPresenter(context, this);
    }

    public void refresh() {
        helper.loadCourseSettings();
    }

    @Override
    public void onInvitationSelected(@NonNull final PointReportListViewModel invitation) {
        view.showItem(invitation);
    }
}
