package jp.co.lorlenix.kenkoappli.presenter;

import android.content.Context;

import f.a.a.a_2;
import f.a.d_2;
import f.a.f_2;
import f.a.j;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA180Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * CA180 取得向けコントローラ.
 *
 */
public class Ca180Presenter extends AccountPresenter {

    /**
     * Kept as CourseDetailCallback, because onResult is specific to this screen.
     */
    private final CourseDetailCallback view;

    /**
     * コンストラクタ.
     *
     * @param context 呼び出し元Context
     * @param view    紐付けView
     */
    public Ca180Presenter(final Context context, final CourseDetailCallback view) {
        super(context, view);
        this.view = view;
    }

    /**
     * APIを呼び出します.
     */
    public void fetchCa180() {

        final j task = //
                new a_2().a(new FetchCa180Task(this));

        // The result is given to the view as is, without conversion. A failed status is reported
        // through notifyApiFailure.
        task.b((d_2<CACommonResponse<CA180Result>>) resp -> {
            try {
                if (isResponseSuccess(resp)) {
                    final CA180Result model = resp.getResult();
                    view.onResult(model);
                } else {
                    notifyApiFailure(view, resp);
                }
            } catch (Throwable e) {
                notifyFailure(view, e);
            }
        });

        // Task errors and handler exceptions both go to notifyFailure.
        task.a((f_2<Throwable>) e -> {
            notifyFailure(view, e);
        });
    }
}
