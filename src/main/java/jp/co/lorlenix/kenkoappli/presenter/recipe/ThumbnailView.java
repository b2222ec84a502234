package jp.co.lorlenix.kenkoappli.presenter.recipe;

import jp.co.lorlenix.kenkoappli.model.RecipeFavoriteModel;
import jp.co.lorlenix.kenkoappli.config2.DelegateCallback;

/**
 * View callbacks of {@link ThumbnailPresenter}.
 */
public interface ThumbnailView extends DelegateCallback {

    /**
     * サムネイル画像表示のためのお気に入り情報
     *
     * @param data お気に入り情報
     */
    void showThumbnail(RecipeFavoriteModel data);
}
