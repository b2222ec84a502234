/*
 * Gson-mapped bookmark entry pairing a recipe ID with its full recipe data.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;

/**
 * CA1-72  CA_レシピ提供サービスAPI
 * 出力値のレシピブックマーククラス
 */
@lombok.Data
public class CA172ResultRecipeBookmark {

    @Expose
    private int recipeId;   // レシピID
    @Expose
    private CA172ResultRecipe recipe;   // レシピデータ
}
