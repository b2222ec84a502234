/*
 * Wraps each CA180 result in an OrgCalorieCheckModel before handing it to the view. load starts a
 * fetch on a presenter that was given this delegate as its callback.
 */
package jp.co.lorlenix.kenkoappli.presenter.ca180;

import android.content.Context;

import jp.co.lorlenix.kenkoappli.model.OrgCalorieCheckModel;
import jp.co.lorlenix.kenkoappli.presenter.CourseDetailCallback;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA180Result;
import jp.co.lorlenix.kenkoappli.config2.CoreDelegate;

public class Ca180Delegate extends CoreDelegate implements CourseDetailCallback {

    private final Ca180View view;
    
    private final jp.co.lorlenix.kenkoappli.presenter.Ca180Presenter presenter;

    public Ca180Delegate(Context context, Ca180View view) {
        super(context, view);
        this.view = view;
        // The presenter receives this object so it can report back to it. It is created once here
        // and reused by every load call.
        this.presenter = new jp.co.lorlenix.kenkoappli.presenter.Ca180Presenter(context, this);
    }
    
    public void load() {
        // Starts the CA180 fetch; results arrive later through onResult.
        presenter.fetchCa180();
    }

    @Override
    public void onResult(CA180Result ca180Result) {
        // The conversion happens here, so the view only ever gets the model form and never the raw
        // CA180Result.
        OrgCalorieCheckModel model = new OrgCalorieCheckModel(ca180Result);
        view.showResult(model);
    }
}
