/*
 * Holds the last sync date, kept as the raw string from the JSON lastSyncDate key.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * 運動量同期データ登録API：CA009
 *
 */
@Data
public class CA009Result {

    @SerializedName("lastSyncDate")
    @Expose
    private String lastSyncDate;
}
