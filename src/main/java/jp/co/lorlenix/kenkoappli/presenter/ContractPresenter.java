/*
 * Drives the contract and profile screens. Each request method starts a background task through
 * AndroidDeferredManager, and its done callback either shows data on ContractView or passes the
 * unsuccessful response to notifyApiFailure. A rejected promise, or anything thrown inside a
 * callback, goes to notifyFailure. Profile data moves between the server result, the shared
 * UserProfileModel instance and the stored ProfileEntity, and whether the user is a registered
 * enrollee decides which fields are filled or reset.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import android.content.Context;
import android.text.TextUtils;

import org.jdeferred.android.AndroidDeferredManager;
import org.jdeferred.DoneCallback;
import org.jdeferred.FailCallback;
import org.jdeferred.Promise;

import jp.co.lorlenix.kenkoappli.code.Gender;
import jp.co.lorlenix.kenkoappli.code.IntroductionSource;
import jp.co.lorlenix.kenkoappli.data.entity.realm.ProfileEntity;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA002Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import jp.co.lorlenix.kenkoappli.model.UserProfileModel;

/**
 * 契約情報Presenter。
 */
public final class ContractPresenter extends AccountPresenter {

	/**
	 * VIEW。
	 */
	final ContractView view;

	/**
	 * コンストラクタ。
	 * @param context {@link Context}
	 * @param view {@link ContractView}
	 */
	public ContractPresenter(Context context, ContractView view) {
		super(context, view);
		this.view = view;
	}

	/**
	 * ユーザプロファイル初期値設定。
	 * @param user ユーザプロファイル
	 */
	private void applyUserInfo(UserProfileModel user) {

		// Each of the three codes replaces the profile value only when it is non-null, so a
		// missing code keeps whatever was already set.
		String salesCode = getFriendIntroduceCode();
		if (salesCode != null) {
			user.setSalesRepresentativeCode(salesCode);
		}
		String campaignCode = getCampaignCodeForProfile();
		if (campaignCode != null) {
			user.setOrganizationCampaignCode(campaignCode);
		}
		String organizationCode = getOrganizationIdForProfile();
		if (organizationCode != null) {
			user.setOrganizationManageCode(organizationCode);
		}

		// A registered enrollee loses only the secret question and answer. Anyone else has names,
		// kana and birth date cleared and gender reset to MALE, which leaves a blank registration
		// form.
		if (isEnrolleeUserRegistered()) {
			user.setSecretQuestion(null);
			user.setSecretQuestionAnswer(null);
		} else {
			user.setLastName(null);
			user.setFirstName(null);
			user.setLastKana(null);
			user.setFirstKana(null);
			user.setGenderType(Gender.MALE);
			user.setBirthDate(null);
		}
	}

	/**
	 * 契約リクエスト。
	 * @param model 契約情報
	 */
	public void requestContract(UserProfileModel model) {

		UserProfileModel.copyProfile(model, isEnrolleeUserRegistered());

		UserProfileTask task = new UserProfileTask(this, model);
		ConfirmResponseHandler callback = new ConfirmResponseHandler(this, this, view);
		// when() starts the task. Done and fail callbacks added afterwards still fire, because a
		// jdeferred promise calls them at once if it has already settled.
		Promise promise = new AndroidDeferredManager().when(task);
		promise.done(callback);
		promise.fail((FailCallback<Throwable>) e -> this.notifyFailure(this.view, e));
	}

	/**
	 * ユーザプロファイル作成・更新リクエスト。
	 * @param user ユーザプロファイル
	 */
	public void requestUpdate(UserProfileModel user) {
		UserProfileTask task = new UserProfileTask(this, user);
		// This is the same save request as requestContract, but without the copyProfile step, and
		// HealthyUpdateCallback handles the result.
		HealthyUpdateCallback callback = new HealthyUpdateCallback(this, this, view);
		Promise promise = new AndroidDeferredManager().when(task);
		promise.done(callback);
		promise.fail((FailCallback<Throwable>) e -> this.notifyFailure(this.view, e));
	}

	/**
	 * 保存したプロファイルを再取得し、保持中と端末のプロファイルへ反映してから保存成功を通知。
	 * The held profile then carries the version the server gave the save, so a next save is not
	 * refused as changed elsewhere.
	 */
	void reloadSavedProfile() {
		Promise promise = new AndroidDeferredManager().when(new Ca002LoadTask(this));
		promise.done((DoneCallback<CACommonResponse<CA002Result>>) response -> {
			try {
				if (isResponseSuccess(response)) {
					// The device copy is written first, then the held instance, then the
					// organization cache is cleared, and only then does showSuccess run. A throw
					// at any step reaches notifyFailure instead of success.
					AccountPresenter.saveProfile(new ProfileEntity(response.getResult()));
					UserProfileModel.getInstance().updateFromResult(response.getResult());
					clearOrganizationCache();
					view.showSuccess();
				} else {
					this.notifyApiFailure(this.view, response);
				}
			} catch (Throwable e) {
				this.notifyFailure(this.view, e);
			}
		});
		promise.fail((FailCallback<Throwable>) e -> this.notifyFailure(this.view, e));
	}

	/**
	 * ユーザプロファイルを取得して表示 (新規登録)。
	 */
	public void requestProfileForRegistration() {
		requestProfile(false);
	}

	/**
	 * ユーザプロファイルを取得して表示。
	 * @param edit true: 登録済みのプロファイルの変更 (新規登録の初期値を適用しない)
	 */
	public void requestProfile(boolean edit) {

		UserProfileModel profileObject = UserProfileModel.getInstance();
		// A non-null version id means the held profile is already loaded, so it is shown without a
		// server call; otherwise CA002 is fetched.
		if (profileObject.getVersionId() != null) {
			view.showSaved(profileObject);
		} else {
			Ca002LoadTask task = new Ca002LoadTask(this);

			DoneCallback<CACommonResponse<CA002Result>> success = response -> {
				try {
					if (isResponseSuccess(response)) {

						CA002Result result = response.getResult();

						// ユーザが加入者の場合
						boolean corrected = false;
						UserProfileModel user;
						if (isEnrolleeUserRegistered()) {
							// 既存のプロファイルを編集
							user = UserProfileModel.getInstance();
							// This is checked before applyResult. An enrollee whose held last name
							// is still empty counts as not yet filled in, so the registration
							// defaults may apply.
							corrected = TextUtils.isEmpty(user.getLastName());

							// サーバから取得した値を反映
							user.applyResult(result, false);

						} else {
							// ユーザが非加入者の場合
							// 新規プロファイルを作成
							user = new UserProfileModel();
							// A non-enrollee always starts from a fresh model filled from the
							// result, so corrected is set to true.
							user.updateFromResult(result);
							corrected = true;
						}

						if (isEnrolleeUserRegistered()) {
							user.applyOptionalFields(result);
						}

						// A profile being edited is shown as the server holds it.
						if (corrected && !edit) {
							// For example, a non-enrollee with edit false gets the codes applied
							// and the names, birth date and gender reset. An enrollee whose last
							// name was already held has corrected false and sees the server values
							// unchanged.
							applyUserInfo(user);
						}
						view.showSaved(user);

					} else {
						this.notifyApiFailure(this.view, response);
					}

				} catch (Throwable e) {
					this.notifyFailure(this.view, e);
				}
			};

			Promise promise = new AndroidDeferredManager().when(task);
			promise.done(success);
			promise.fail((FailCallback<Throwable>) e -> this.notifyFailure(this.view, e));
		}
	}

	/**
	 * 紹介元種別に応じたユーザ情報を取得。
	 * @param type 紹介元種別
	 */
	public void loadInfoByType(IntroductionSource type) {

		// Uses the retry variant of the CA002 load. The shown profile is built fresh from the
		// response rather than taken from the held instance.
		Ca002RetryTask task = new Ca002RetryTask(this);

		DoneCallback<CACommonResponse<CA002Result>> success = response -> {
			try {
				if (isResponseSuccess(response)) {
					UserProfileModel user = buildInfo(response.getResult(),type);
					view.showInfo(user);

				} else {
					this.notifyApiFailure(this.view, response);
				}

			} catch (Throwable e) {
				this.notifyFailure(this.view, e);
			}
		};

		Promise promise = new AndroidDeferredManager().when(task);
		promise.done(success);
		promise.fail((FailCallback<Throwable>) e -> this.notifyFailure(this.view, e));
	}

	/**
	 * 契約リクエスト。
	 * @param user 契約情報
	 * @param organizationFlag フラグ
	 */
	public void sendContract(UserProfileModel user, boolean organizationFlag) {

		UserProfileTask task = new UserProfileTask(this, user);
		// The callback keeps both the submitted user and the organization flag so it can use them
		// once the save returns.
		ProfileSaveCallback callback = new ProfileSaveCallback(this, this, view, user, organizationFlag);
		Promise promise = new AndroidDeferredManager().when(task);
		promise.done(callback);
		promise.fail((FailCallback<Throwable>) e -> this.notifyFailure(this.view, e));
	}

	/**
	 * 保持中のユーザプロファイルへ情報をコピーする。
	 * @param user 契約情報
	 */
	public static void cacheInfo(UserProfileModel user){
		UserProfileModel existedUser = UserProfileModel.getInstance();
		// Only the disease flags are copied; every other field of the held instance stays as it
		// was.
		existedUser.copyDiseaseFlags(user);
	}

	/**
	 * サーバ応答からプロファイルを生成。
	 * @param result サーバ応答
	 * @param type 紹介元種別
	 * @return プロファイルデータ
	 */
	private UserProfileModel buildInfo(CA002Result result, IntroductionSource type) {

		UserProfileModel user = new UserProfileModel();
		user.updateFromResult(result);

		// Exactly one code is set for a matching type, and it is set even when the getter returns
		// null, unlike applyUserInfo. A null type makes the switch throw NullPointerException,
		// which the try in loadInfoByType catches and passes to notifyFailure.
		switch (type) {
			case SALES_INTRODUCE:
				String salesCode = getSalesIntroduceCode();
				user.setSalesRepresentativeCode(salesCode);
				break;
			case CAMPAIGN:
				String campaignCode = getCampaignCode();
				user.setOrganizationCampaignCode(campaignCode);
				break;
			case ORGANIZATION_ID:
				String organizationCode = getOrganizationId();
				user.setOrganizationManageCode(organizationCode);
				break;
		}
		return user;
	}
}
