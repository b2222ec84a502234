package jp.co.lorlenix.kenkoappli.presenter;

import android.content.Context;

import f.a.a.a_2;
import f.a.d_2;
import f.a.f_2;
import f.a.j;

import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * プレゼンタ実装です。
 */
public final class DataPresenter extends AccountPresenter {

    private final ConfirmView view;

    /**
     * レファレンスのコンストラクタです。
     *
     * @param view  ビューインタフェースの実装
     */
    public DataPresenter(Context context, ConfirmView view) {

        super(context, view);
        this.view = view;
    }

    public void clearPreferenceKeys() {

        j task = new a_2().a(new FetchStatusTask(this));
        // The response content is ignored, so any response, even a failed one, leads to the empty
        // screen.
        task.b((d_2<CACommonResponse>) response -> view.showEmpty());
        task.a((f_2<Throwable>) throwable -> {
            // The throwable is dropped, so the view only learns that an error happened.
            view.showError();
        });
    }

}
