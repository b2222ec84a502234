/*
 * Wraps one CA170Result.Recipe, which Gson reads from the key named after the recipe field.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;

import lombok.Data;

/**
 * CA-171 result: one recipe in detail, laid out like the recipes of CA170Result.
 */
@Data
public class CA171Result {
  @Expose
  private CA170Result.Recipe recipe;
}
