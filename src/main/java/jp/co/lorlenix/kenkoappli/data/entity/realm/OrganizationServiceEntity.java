/*
 * Stores one organization service in Realm as a service code string plus start and end dates.
 * setService maps an OrganizationService onto these fields, turning its code into a key string and
 * its Calendar dates into Date values; @Data adds the usual field accessors and equality methods.
 */
package jp.co.lorlenix.kenkoappli.data.entity.realm;

import io.realm.RealmObject;
import io.realm.OrganizationServiceEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Calendar;
import java.util.Date;

import jp.co.lorlenix.kenkoappli.code.OishiKenkoType;
import jp.co.lorlenix.kenkoappli.model.OrganizationService;

import lombok.Data;

/**
 * Realmオブジェクト：団体サービス情報
 */
@Data
public class OrganizationServiceEntity extends RealmObject implements OrganizationServiceEntityRealmProxyInterface {
    // サービスコード...文字列
    private String serviceCd;
    // 開始日...日付
    private Date startDate;
    // 終了日...日付
    private Date endDate;

    /**
     * Constructor
     */
    public OrganizationServiceEntity() {
        // Realmプロキシの場合はオブジェクトコンテキストを注入する
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * setter
     *
     * @param orgService 団体サービス
     */
    public final void setService(final OrganizationService orgService) {
        OishiKenkoType serviceCode = orgService.getServiceCode();
        Calendar sd = orgService.getStartDate();
        Calendar ed = orgService.getEndDate();

        // serviceCode is used without a null check, so orgService and its service code must both
        // be non-null or a NullPointerException is thrown before any field is written.
        realmSet$serviceCd(serviceCode.getKey());
        if (sd != null) {
            // Calendar.getTime keeps the instant but drops the Calendar's time zone; a missing
            // date stores null, so a reused entity does not keep an old date.
            realmSet$startDate(sd.getTime());
        } else {
            realmSet$startDate(null);
        }
        if (ed != null) {
            realmSet$endDate(ed.getTime());
        } else {
            realmSet$endDate(null);
        }
    }

    @Override
    public Date realmGet$endDate() {
        return this.endDate;
    }

    @Override
    public String realmGet$serviceCd() {
        return this.serviceCd;
    }

    @Override
    public Date realmGet$startDate() {
        return this.startDate;
    }

    @Override
    public void realmSet$endDate(final Date endDate) {
        this.endDate = endDate;
    }

    @Override
    public void realmSet$serviceCd(final String serviceCd) {
        this.serviceCd = serviceCd;
    }

    @Override
    public void realmSet$startDate(final Date startDate) {
        this.startDate = startDate;
    }
}
