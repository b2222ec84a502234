/*
 * Holds the external link URL from a CA180Result for calorie checking reached from an
 * organization.
 */
package jp.co.lorlenix.kenkoappli.model;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA180Result;
import lombok.Data;

/**
 * 団体から遷移した場合の摂取カロリーチェックModel.
 */
@Data
public class OrgCalorieCheckModel {
    /**
     * 外部連携URL.
     */
    private static String externalUrl;

    /**
     * コンストラクタ
     *
     * @param response response
     */
    public OrgCalorieCheckModel(CA180Result response) {
        setExternalUrl(response.getExternalUrl());
    }

    /**
     * 外部連携URLのgetter
     *
     * @return 外部連携URL
     */
    public String getExternalUrl(){
        return externalUrl;
    }

    /**
     * 外部連携URLのsetter
     *
     * @param externalUrl 外部連携URL
     */
    public static void setExternalUrl(String externalUrl){
        OrgCalorieCheckModel.externalUrl = externalUrl;
    }
}
