/*
 * Wraps the notification list read from a response.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * お知らせ取得API：CA016
 *
 */
@Data
public class CA016Result {

    /**
     * Starts empty, so an absent notifications key yields an empty list; an explicit JSON null
     * still replaces it with null.
     */
    @SerializedName("notifications")
    @Expose
    private List<CA016ResultNotification> notifications = new ArrayList<>();

}
