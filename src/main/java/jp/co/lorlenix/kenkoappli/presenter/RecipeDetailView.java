/*
 * View contract for a screen that shows one NewsDetailModel and a list of NotificationModel2
 * items.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import java.util.List;

import jp.co.lorlenix.kenkoappli.model.NewsDetailModel;
import jp.co.lorlenix.kenkoappli.model.NotificationModel2;

public interface RecipeDetailView extends BaseView {

    void showDetail(NewsDetailModel detail);
    void showList(List<NotificationModel2> list);

}
