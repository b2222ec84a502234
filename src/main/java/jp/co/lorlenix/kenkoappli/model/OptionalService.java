/*
 * Pairs an option service kind with its URL. It is built either from a CA175OptionService contract
 * response or from a stored OrganizationOptionServiceEntity. Both package-private constructors map
 * the raw service code through HealthFeature.fromKey and copy the URL unchanged. The final fields
 * are read through getOptionService and getServiceUrl and compared by value.
 */
package jp.co.lorlenix.kenkoappli.model;

import jp.co.lorlenix.kenkoappli.code.HealthFeature;
import jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationOptionServiceEntity;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA175OptionService;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * オプションサービス
 */
@EqualsAndHashCode
@ToString
@Getter
@Accessors(prefix = "m")
public final class OptionalService {
  /**
   * オプションサービス種別
   */
  private final HealthFeature mOptionService;
  /**
   * サービスURL
   */
  private final String mServiceUrl;

  /**
   * コンストラクタ<br />
   * オプションサービス契約情報から生成<br />
   *
   * @param code オプションサービス契約情報
   */
  OptionalService(CA175OptionService code) {
    // Only the HealthFeature that fromKey returns is kept; the raw code string is not stored.
    this.mOptionService = HealthFeature.fromKey(code.getOptionServiceCd());
    this.mServiceUrl = code.getOptionServiceUrl();
  }

  /**
   * コンストラクタ<br />
   * 団体オプションサービス契約情報エンティティから生成<br />
   *
   * @param entity 団体オプションサービス契約情報エンティティ
   */
  OptionalService(OrganizationOptionServiceEntity entity) {
    this.mOptionService = HealthFeature.fromKey(entity.getServiceCd());
    this.mServiceUrl = entity.getServiceUrl();
  }
}
