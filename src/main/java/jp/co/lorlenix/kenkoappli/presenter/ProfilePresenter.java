package jp.co.lorlenix.kenkoappli.presenter;

import android.content.Context;

import f.a.a.a_2;
import f.a.d_2;
import f.a.f_2;
import f.a.j;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA157Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;

/**
 * プロフィール（CA157）Presenter
 */
public final class ProfilePresenter extends AccountPresenter {
    /**
     * 画面
     */
    private final ProfileView view;
    /**
     * コンストラクタ
     *
     * @param context Android Activity context
     * @param view    画面
     */
    public ProfilePresenter(Context context, ProfileView view) {
        super(context, view);
        this.view = view;
    }
    /**
     * プロフィール情報を取得します。
     *
     * @param introduceCode 紹介コード
     */
    public void loadProfile(String introduceCode) {
        ProfileFetchTask2 task = new ProfileFetchTask2(this, introduceCode);
        j promise = new a_2().a(task);
        // The view receives the CA157 result only on a successful response. Other responses go
        // through notifyApiFailure.
        promise.b((d_2<CACommonResponse<CA157Result>>) result -> {
            try {
                if (isResponseSuccess(result)) {
                    CA157Result response = result.getResult();
                    view.showProfile(response);
                } else {
                    notifyApiFailure(view, result);
                }
            } catch (Exception e) {
                notifyFailure(view, e);
            }
        });
        promise.a((f_2<Throwable>) e -> notifyFailure(view, e));
    }
}
