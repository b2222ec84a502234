/*
 * Puts three helpers behind one FormView, all built in the constructor with this object as their
 * callback. A NutrientColumnPresenter handles learning status, column details and bookmarks; a
 * RecipeListPresenter saves recipes; an ImageLoader fetches images. Calls from the screen go
 * straight to the matching helper, and the answers come back through the interface methods and are
 * mapped onto FormView. The daily results, recipe list and recipe detail callbacks are not shown
 * on this form; each passes the view to CoreDelegate.reportUnsupported instead.
 */
package jp.co.lorlenix.kenkoappli.presenter.form;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.List;

import jp.co.lorlenix.kenkoappli.data.entity.request.CA154Body;
import jp.co.lorlenix.kenkoappli.model.Column;
import jp.co.lorlenix.kenkoappli.model.ColumnListModel;
import jp.co.lorlenix.kenkoappli.model.RecipeDetailModel;
import jp.co.lorlenix.kenkoappli.model.RecipeListModel;
import jp.co.lorlenix.kenkoappli.presenter.HealthSyncView;
import jp.co.lorlenix.kenkoappli.presenter.ImageLoadView;
import jp.co.lorlenix.kenkoappli.presenter.ImageLoader;
import jp.co.lorlenix.kenkoappli.presenter.NutrientColumnPresenter;
import jp.co.lorlenix.kenkoappli.presenter.RecipeListPresenter;
import jp.co.lorlenix.kenkoappli.presenter.RecipeListView;
import jp.co.lorlenix.kenkoappli.config2.CoreDelegate;

public final class FormPresenter extends CoreDelegate implements ImageLoadView, HealthSyncView, RecipeListView {
    
    private final FormView view;
    
    private final ImageLoader imageLoader;
    
    private final NutrientColumnPresenter nutrientColumnPresenter;
    
    private final RecipeListPresenter recipeListPresenter;
    
    public FormPresenter(Context context, FormView view) {
        super(context, view);
        this.view = view;
        this.imageLoader = new ImageLoader(context, this);
        this.nutrientColumnPresenter = new NutrientColumnPresenter(context, this);
        this.recipeListPresenter = new RecipeListPresenter(context, this);
    }
    
    public void load() {
        nutrientColumnPresenter.sendLearnStatus();
    }
    
    /**
     * Packs the recipe number and amount into a CA154Body, which is the request form that
     * RecipeListPresenter.saveRecipe takes.
     */
    public void saveRecipe(String recipeNum, int amount) {
        CA154Body body = new CA154Body(recipeNum, amount);
        recipeListPresenter.saveRecipe(body);
    }
    
    public void loadDetail(String path) {
        nutrientColumnPresenter.loadDetail(path);
    }
    
    public void toggleBookmark(String path) {
        nutrientColumnPresenter.toggleBookmark(path);
    }
    
    public void loadImage(Object source, String path) {
        imageLoader.load(source, path);
    }
    
    @Override
    public void setTrackingEnabled(boolean status) {
        // The tracking state maps directly onto the form's enabled state.
        view.setEnabled(status);
    }
    
    @Override
    public void showDailyResults(List<Integer> results, List<ColumnListModel> models, String timeStamp) {
        CoreDelegate.reportUnsupported(view);
    }
    
    @Override
    public void showSummary(Column column) {
        view.showSummary(column);
    }
    
    @Override
    public void showRecipes(List<Integer> results, List<RecipeListModel> models, int amount) {
        CoreDelegate.reportUnsupported(view);
    }
    
    @Override
    public void showRecipe(RecipeDetailModel model) {
        CoreDelegate.reportUnsupported(view);
    }
    
    @Override
    public void onImageReady(Object source, Bitmap image) {
        view.onImageReady(source, image);
    }
    
    @Override
    public void onLoadCleared(Object source) {
        view.onLoadCleared(source);
    }
    
    /**
     * The view learns of a finished load only as onSubmit. It learns of a completed save only as
     * onReset, below.
     */
    @Override
    public void onLoadFinished() {
        view.onSubmit();
    }
    
    @Override
    public void onSaved() {
        view.onReset();
    }
}
