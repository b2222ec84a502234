/*
 * Stores one optional organization service in Realm as a service code string and a URL. setService
 * converts an OptionalService into those two fields, while Lombok's @Data adds field getters,
 * setters, equals, hashCode and toString.
 */
package jp.co.lorlenix.kenkoappli.data.entity.realm;

import io.realm.RealmObject;
import io.realm.OrganizationOptionServiceEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import jp.co.lorlenix.kenkoappli.code.HealthFeature;
import jp.co.lorlenix.kenkoappli.model.OptionalService;

import lombok.Data;

/**
 * Realmオブジェクト：団体オプションサービス情報
 */
@Data
public class OrganizationOptionServiceEntity extends RealmObject implements OrganizationOptionServiceEntityRealmProxyInterface {
    // サービスコード...文字列
    private String serviceCd;
    // サービスURL...文字列
    private String serviceUrl;

    /**
     * Constructor
     */
    public OrganizationOptionServiceEntity() {
        // Realmプロキシの場合はオブジェクトコンテキストを注入する
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * setter
     *
     * @param optionalService 団体オプションサービス
     */
    public void setService(final OptionalService optionalService) {
        // optionalService must not be null; its feature may be null, in which case the stored code
        // is cleared to null rather than left at its previous value.
        HealthFeature healthFeature = optionalService.getOptionService();
        if (healthFeature != null) {
            realmSet$serviceCd(healthFeature.getKey());
        } else {
            realmSet$serviceCd(null);
        }
        // The URL is copied as is, including null, without validation.
        realmSet$serviceUrl(optionalService.getServiceUrl());
    }

    /**
     * Proxy overrides replace these field accessors when the object is managed.
     */
    @Override
    public String realmGet$serviceCd() {
        return this.serviceCd;
    }

    @Override
    public String realmGet$serviceUrl() {
        return this.serviceUrl;
    }

    @Override
    public void realmSet$serviceCd(final String serviceCd) {
        this.serviceCd = serviceCd;
    }

    @Override
    public void realmSet$serviceUrl(final String serviceUrl) {
        this.serviceUrl = serviceUrl;
    }
}
