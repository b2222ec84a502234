/*
 * Empty result bean. Gson binds no fields and ignores any keys in the response.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class CA116Result {
}
