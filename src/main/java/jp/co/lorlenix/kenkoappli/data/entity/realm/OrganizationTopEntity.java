/*
 * Stores the organization top screen data in Realm as a snapshot copied from an
 * OrganizationTopModel by saveOrgTopModel. Lombok @Data generates the getters and setters, and the
 * save method writes every field through them. Enum values from the model become their code
 * strings, and Calendar values become Dates. The name and service lists are cleared and rebuilt on
 * each save. The cache expiry Calendar is read without a null check, so the model must supply it
 * or the save fails with a NullPointerException.
 */
package jp.co.lorlenix.kenkoappli.data.entity.realm;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import jp.co.lorlenix.kenkoappli.code.HealthCondition;
import jp.co.lorlenix.kenkoappli.code.MealType;
import jp.co.lorlenix.kenkoappli.model.OptionalService;
import jp.co.lorlenix.kenkoappli.model.OrganizationService;
import jp.co.lorlenix.kenkoappli.model.OrganizationTopModel;
import lombok.Data;

/**
 * 団体トップ情報のRealmModelクラス
 */
@Data
public class OrganizationTopEntity extends RealmObject {
	/** 団体略称 */
	private RealmList<String> shortNames = new RealmList<>();
	/** 団体正式名 */
	private RealmList<String> formalNames = new RealmList<>();
	/** お客さま姓 */
	private String lastName;
	/** お客さま名 */
	private String firstName;
	/** 提供サービス */
	private RealmList<OrganizationServiceEntity> services = new RealmList<>();
	/** 任意サービス */
	private RealmList<OrganizationOptionServiceEntity> optionServices = new RealmList<>();
	/** 団体平均歩数 */
	private int organizationAverageStep;
	/** 前回受診年 */
	private String lastMedicalCheckupYear;
	/** 健康状態 */
	private String healthType;
	/** 健康状態名 */
	private String healthTypeName;
	/** 要フォローフラグ */
	private boolean healthTarget;
	/** 疾病リスク判定結果フラグ */
	private boolean diseaseRiskCheckResult;
	/** 未読数 */
	private int notificationCount;
	/** お役立ちメニューのコンテンツID */
	private String convenienceContentsId;
	/** お役立ちメニューのサムネイル画像名 */
	private String convenienceThumbnailImageName;
	/** お役立ちメニューのタイトル */
	private String convenienceTitle;
	/** お役立ちメニューの食事区分 */
	private String convenienceMealType;
	/** お役立ちメニューの切替日 */
	private Date convenienceMenuSwitchDate;
	/** ファイル名 */
	private String fileName;
	/** 団体形態コード */
	private int typeCode;
	/** データ保持期限 */
	private Date cacheExpireDate;

	/**
	 * 団体トップ情報をRealmModel側に保存
	 *
	 * @param realm Realmオブジェクト
	 * @param organizationTopModel 団体トップ情報
	 */
	public final void saveOrgTopModel(Realm realm, OrganizationTopModel organizationTopModel) {
		// 団体略称
		List<String> shortNamesList = Arrays.asList(organizationTopModel.getShortNames());
		// Clearing before addAll makes each save replace the short names from the previous save
		// instead of appending to them.
		getShortNames().clear();
		getShortNames().addAll(shortNamesList);
		// 団体正式名
		List<String> formalNamesList = Arrays.asList(organizationTopModel.getFormalNames());
		// The formal names follow the same clear-then-refill rule, so an empty array from the
		// model leaves this list empty.
		getFormalNames().clear();
		getFormalNames().addAll(formalNamesList);
		// お客さま姓
		String lastName = organizationTopModel.getLastName();
		setLastName(lastName);
		// お客さま名
		String firstName = organizationTopModel.getFirstName();
		setFirstName(firstName);
		// 提供サービス
		getServices().clear();
		for (OrganizationService service : organizationTopModel.getServices()) {
			OrganizationServiceEntity co = realm.createObject(OrganizationServiceEntity.class);

			co.setService(service);
			// Services are appended in the order the model returns them, so the stored list keeps
			// that order.
			getServices().add(co);
		}
		// 任意サービス
		getOptionServices().clear();
		for (OptionalService service : organizationTopModel.getOptionServices()) {
			OrganizationOptionServiceEntity co = realm.createObject(OrganizationOptionServiceEntity.class);

			co.setService(service);
			getOptionServices().add(co);
		}
		// 団体平均歩数
		setOrganizationAverageStep(organizationTopModel.getOrganizationAverageStep());
		// 前回受診年
		setLastMedicalCheckupYear(organizationTopModel.getLastMedicalCheckupYear());
		// 健康状態
		HealthCondition healthType = organizationTopModel.getHealthType();
		// Only the condition's code string is kept. A null condition is written as null explicitly
		// so that a value from an earlier save does not remain.
		if (healthType != null) {
			setHealthType(healthType.getCode());
		}
		else {
			setHealthType(null);
		}
		// 健康状態名
		setHealthTypeName(organizationTopModel.getHealthTypeName());
		// 要フォローフラグ
		setHealthTarget(organizationTopModel.isHealthTarget());
		// 疾病リスク判定結果フラグ
		setDiseaseRiskCheckResult(organizationTopModel.isDiseaseRiskCheckResult());
		// 未読数
		setNotificationCount(organizationTopModel.getNewNotificationCount());
		// お役立ちメニューのコンテンツID
		setConvenienceContentsId(organizationTopModel.getContentsId());
		// お役立ちメニューのサムネイル画像名
		setConvenienceThumbnailImageName(organizationTopModel.getThumbnailImageName());
		// お役立ちメニューのタイトル
		setConvenienceTitle(organizationTopModel.getTitle());
		// お役立ちメニューの食事区分
		MealType mealType = organizationTopModel.getMealType();
		// The meal type is stored as its code string, and null is written through so the old
		// menu's type is cleared.
		if (mealType != null) {
			setConvenienceMealType(mealType.getCode());
		}
		else {
			setConvenienceMealType(null);
		}
		// お役立ちメニューの切替日
		Calendar menuSwitchDate = organizationTopModel.getMenuSwitchDate();
		// The Calendar becomes a Date through getTime because the entity stores a Date. A missing
		// switch date is saved as null.
		if (menuSwitchDate != null) {
			setConvenienceMenuSwitchDate(menuSwitchDate.getTime());
		}
		else {
			setConvenienceMenuSwitchDate(null);
		}
		// ファイル名
		setFileName(organizationTopModel.getFileName());
		// 団体形態コード
		setTypeCode(organizationTopModel.getTypeCode());
		// データ保持期限
		setCacheExpireDate(organizationTopModel.getCacheExpireDate().getTime());
	}
}
