/*
 * Forwards list, detail and image requests from the screen to an ItemListPresenter and an
 * ImageLoader, which are both built with this object as their listener. It passes their answers on
 * to ContentView unchanged: item lists go to showList, detail lookups to showItemDetail, and
 * finished images to onImageReady.
 */
package jp.co.lorlenix.kenkoappli.presenter.content;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.List;

import jp.co.lorlenix.kenkoappli.code.ContactMethod;
import jp.co.lorlenix.kenkoappli.model.CampaignModel;
import jp.co.lorlenix.kenkoappli.presenter.ImageLoadView;
import jp.co.lorlenix.kenkoappli.presenter.ImageLoader;
import jp.co.lorlenix.kenkoappli.presenter.ItemListPresenter;
import jp.co.lorlenix.kenkoappli.presenter.ItemListView;
import jp.co.lorlenix.kenkoappli.config2.CoreDelegate;

public final class ContentPresenter extends CoreDelegate implements ItemListView, ImageLoadView {
    
    private final ContentView view;
    
    private final ItemListPresenter itemListPresenter;
    
    private final ImageLoader imageLoader;
    
    public ContentPresenter(Context context, ContentView view) {
        super(context, view);
        this.view = view;
        this.itemListPresenter = new ItemListPresenter(context, this);
        this.imageLoader = new ImageLoader(context, this);
    }
    
    public void load() {
        itemListPresenter.loadItemList();
    }

    public void loadItemDetail(int itemId, ContactMethod method) {
        itemListPresenter.loadItemDetail(itemId, method);
    }

    @Override
    public void showItems(List<CampaignModel> models) {
        view.showList(models);
    }

    @Override
    public void showItemDetail(String path, String etc, ContactMethod method) {
        view.showItemDetail(path, etc, method);
    }
    
    /**
     * The source object goes to the loader along with the path. onImageReady then hands a source
     * back to the view with the bitmap, so the view can tell which request the bitmap belongs to.
     */
    public void loadImage(Object source, String path) {
        imageLoader.load(source, path);
    }
    
    @Override
    public void onImageReady(Object source, Bitmap image) {
        view.onImageReady(source, image);
    }

    @Override
    public void onLoadCleared(Object source) {
    
    }
}
