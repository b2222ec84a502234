/*
 * Uploads a captured bitmap with a reason through PhotoPresenter2. It relays the resulting choice
 * callbacks to ImageView2, either plain or with a code string.
 */
package jp.co.lorlenix.kenkoappli.presenter.list;

import android.content.Context;
import android.graphics.Bitmap;

import jp.co.lorlenix.kenkoappli.model.AnalysisResultModel;
import jp.co.lorlenix.kenkoappli.presenter.ChoiceView;
import jp.co.lorlenix.kenkoappli.presenter.PhotoPresenter2;
import jp.co.lorlenix.kenkoappli.config2.CoreDelegate;

public final class ImagePresenter extends CoreDelegate implements ChoiceView {

    private final ImageView2 view;

    private final PhotoPresenter2 photoPresenter;

    public ImagePresenter(Context context, ImageView2 view) {
        super(context, view);
        this.view = view;
        this.photoPresenter = new PhotoPresenter2(context, this);
    }
    
    @Override
    public void onChoice(AnalysisResultModel model) {
        view.onChoice(model);
    }
    
    @Override
    public void onChoiceWithCode(String problem, AnalysisResultModel model) {
        // The string arrives here as problem and is passed, in the same position, to the view
        // parameter named code.
        view.onChoiceWithCode(problem, model);
    }
    
    public void saveBitmap(Bitmap bitmap, String reason) {
        photoPresenter.uploadPhoto(bitmap, reason);
    }
}
