/*
 * Starts a CA187 fetch through Ca187Presenter and turns each CA187Result into a BrainTrainerModel
 * for the screen. Error responses go to the view unchanged.
 */
package jp.co.lorlenix.kenkoappli.ui.presenter.ca187;

import android.content.Context;

import jp.co.lorlenix.kenkoappli.model.BrainTrainerModel;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA187Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import jp.co.lorlenix.kenkoappli.config2.CoreDelegate;

/**
 * The interface implemented here is the Ca187View from the presenter package. The view field uses
 * the Ca187View declared beside this class, and the fully qualified name keeps the two apart.
 */
public class Ca187Delegate extends CoreDelegate implements jp.co.lorlenix.kenkoappli.presenter.Ca187View {
    
    private final Ca187View view;
    
    private final jp.co.lorlenix.kenkoappli.presenter.Ca187Presenter presenter;

    public Ca187Delegate(Context context, Ca187View view) {
        super(context, view);
        this.view = view;
        this.presenter = new jp.co.lorlenix.kenkoappli.presenter.Ca187Presenter(context, this);
    }
    
    public void load() {
        presenter.fetchCa187Result();
    }

    @Override
    public void showCa187Result(CA187Result result) {
        BrainTrainerModel model = new BrainTrainerModel(result);
        view.showResult(model);
    }

    @Override
    public void showError(CACommonResponse<?> response) {
        view.showError(response);
    }
}
