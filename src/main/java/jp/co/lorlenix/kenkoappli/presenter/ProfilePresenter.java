/*
 * Fetches profile data (CA157) for a ProfileView. loadProfile runs ProfileFetchTask2 with the
 * given introduce code and shows the result. A non-success response goes to notifyApiFailure, and
 * an exception or task failure goes to notifyFailure.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import android.content.Context;

import org.jdeferred.android.AndroidDeferredManager;
import org.jdeferred.DoneCallback;
import org.jdeferred.FailCallback;
import org.jdeferred.Promise;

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
        // introduceCode is passed through unchanged, null included.
        ProfileFetchTask2 task = new ProfileFetchTask2(this, introduceCode);
        Promise promise = new AndroidDeferredManager().when(task);
        // This callback catches Exception rather than Throwable, so an Error thrown while showing
        // the profile does not reach notifyFailure.
        promise.done((DoneCallback<CACommonResponse<CA157Result>>) result -> {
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
        promise.fail((FailCallback<Throwable>) e -> notifyFailure(view, e));
    }
}
