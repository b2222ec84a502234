/*
 * Screens the meal tab can open. Each constant implements ActivityAction.perform by calling the
 * matching OrganizationTopNavigator method. Because it is an enum, the choice can be stored with
 * its argument and performed later. Only RESTAURANT passes the argument on, as the content ID.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.meal;

import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopNavigator;

/**
 * 食事タブから開く画面 (確認ダイアログを挟む場合も引数ごと保存できるよう enum にしている)。
 */
enum Transition implements ActivityAction {

    /** コンビニ飲食のレシピ詳細 (引数: コンテンツID) */
    RESTAURANT {
        @Override
        public void perform(final OrganizationTopActivity activity, final String argument) {
            // The argument is passed to the navigator as the content ID of the recipe to open.
            OrganizationTopNavigator.INSTANCE.openConvenienceRecipeDetail(argument);
        }
    },

    /** お気に入りレシピ */
    FAVORITE_RECIPE {
        @Override
        public void perform(final OrganizationTopActivity activity, final String argument) {
            OrganizationTopNavigator.INSTANCE.openOikenFavorite();
        }
    },

    /** レシピ検索 */
    RECIPE_SEARCH {
        @Override
        public void perform(final OrganizationTopActivity activity, final String argument) {
            OrganizationTopNavigator.INSTANCE.openOikenRecipeSearch();
        }
    },

    /** コンビニ飲食検索 */
    MEAL_SEARCH {
        @Override
        public void perform(final OrganizationTopActivity activity, final String argument) {
            OrganizationTopNavigator.INSTANCE.openConvenienceRecipeSearch();
        }
    }
}
