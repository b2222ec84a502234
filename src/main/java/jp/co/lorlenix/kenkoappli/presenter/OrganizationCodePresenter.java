package jp.co.lorlenix.kenkoappli.presenter;

import android.content.Context;

import f.a.a.a_2;
import f.a.d_2;
import f.a.f_2;
import f.a.j;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA002Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * 組織管理コードを取得して画面に渡します。
 */
public class OrganizationCodePresenter extends AccountPresenter {

    private final MessageView view;

    public OrganizationCodePresenter(final Context context, final MessageView view) {
        super(context, view);
        this.view = view;
    }

    public void fetchOrganizationCode() {
        final j task = new a_2().a(new OrganizationCodeFetchTask(this));
        // Success shows the code; a failed response or any exception thrown while reading it goes
        // to the failure handlers.
        task.b((d_2<CACommonResponse>) response -> {
            try {
                if (AccountPresenter.isResponseSuccess(response)) {
                    view.showOrganizationCode(((CA002Result) response.getResult()).getOrganizationManageCode());
                } else {
                    notifyApiFailure(view, response);
                }
            } catch (final Throwable e) {
                notifyFailure(view, e);
            }
        });
        task.a((f_2<Throwable>) e -> {
            notifyFailure(view, e);
        });
    }

}
