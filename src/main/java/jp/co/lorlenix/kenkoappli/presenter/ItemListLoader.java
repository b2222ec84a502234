/*
 * Fetches popup notifications through Ca018DataSource for all push types and a given plan filter,
 * and turns each CA018Result into a PopupNotificationModel. Unlike the promise-based tasks, it
 * runs the request on the calling thread and reports failure by throwing, so callers must catch
 * Exception.
 */
package jp.co.lorlenix.kenkoappli.presenter;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import jp.co.lorlenix.kenkoappli.code.PlanType;
import jp.co.lorlenix.kenkoappli.code.PushType;
import jp.co.lorlenix.kenkoappli.data.datasource.Ca018DataSource;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA018Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import jp.co.lorlenix.kenkoappli.model.PopupNotificationModel;

public final class ItemListLoader extends AccountPresenter {

    public ItemListLoader(Context context) {
        // The simple class name is passed where other presenters pass a listener, so this loader
        // has no callback target.
        super(context, ItemListLoader.class.getSimpleName());
    }

    public List<PopupNotificationModel> fetchItems(PlanType filter) throws Exception {
        Ca018DataSource ds = new Ca018DataSource(context, listenerKey);
        CACommonResponse<List<CA018Result>> response = ds.fetch(getBearerAuthorization(), PushType.ALL.getId(), filter);
        if (isResponseSuccess(response)) {
            List<CA018Result> items = response.getResult();
            // The list is sized to the result count, and an empty result gives an empty list.
            List<PopupNotificationModel> results = new ArrayList<>(items.size());
            for (CA018Result rawData : items) {
                results.add(new PopupNotificationModel(rawData));
            }
            return results;
        } else {
            // Every unsuccessful response becomes the same generic Exception, so the caller gets
            // none of the response's details.
            throw new Exception("API failed.");
        }
    }
}
