/*
 * Adds no state or behaviour of its own: it passes the CA171 result to RecipeDetailModel2 and
 * inherits everything else from it.
 */
package jp.co.lorlenix.kenkoappli.model.entity;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA171Result;
import jp.co.lorlenix.kenkoappli.model.RecipeDetailModel2;

/**
 * The healthy recipe detail (CA-171) under the name the recipe detail screen uses.
 */
public class RecipeDetailModel extends RecipeDetailModel2 {

    public RecipeDetailModel(CA171Result result) {
        super(result);
    }
}
