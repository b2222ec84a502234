/*
 * Sends the shared UserProfileModel singleton through UserProfileTask and lets SaveProfileCallback
 * handle the response for a HomeView. A task failure goes to the common notifyFailure path. The
 * class also holds the list of storage keys for introduce codes.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import android.content.Context;

import org.jdeferred.android.AndroidDeferredManager;
import org.jdeferred.FailCallback;
import org.jdeferred.Promise;

import jp.co.lorlenix.kenkoappli.model.UserProfileModel;

/**
 * 紹介コード用Presenter
 */
public final class IntroduceCodePresenter extends AccountPresenter {
    /**
     * 画面
     */
    final HomeView view;

    /**
     * 紹介コードの保存キー一覧
     */
    static final String[] INTRODUCE_CODE_KEYS = new String[] {
            "HEALTHY_FRIEND_INTRODUCE_CODE",
            "HEALTHY_INSURED_INTRODUCE_CODE",
            "HEALTHY_SALES_INTRODUCE_CODE_FOR_PROFILE",
            "HEALTHY_SALES_INTRODUCE_CODE"
    };

    /**
     * コンストラクタ
     *
     * @param context Android Activity context
     * @param view    画面
     */
    public IntroduceCodePresenter(Context context, HomeView view) {
        super(context, view);
        this.view = view;
    }

    /**
     * ユーザープロファイルを送信します。
     */
    public void saveUserProfile() {
        UserProfileModel model = UserProfileModel.getInstance();
        // The validation flag is cleared on the shared instance before the task and callback are
        // built, so both receive the same object with the flag set to false.
        model.setValidationFlag(false);
        UserProfileTask task = new UserProfileTask(this, model);
        SaveProfileCallback successHandler = new SaveProfileCallback(this, this, view, model);
        Promise promise = new AndroidDeferredManager().when(task);
        promise.done(successHandler);
        promise.fail((FailCallback<Throwable>) e -> notifyFailure(view, e));
    }
}
