/*
 * Screen callbacks driven by ContentPresenter: item lists, an item detail path with its extra text
 * and contact method, and decoded images tagged with their request source.
 */
package jp.co.lorlenix.kenkoappli.presenter.content;

import android.graphics.Bitmap;

import java.util.List;

import jp.co.lorlenix.kenkoappli.code.ContactMethod;
import jp.co.lorlenix.kenkoappli.model.CampaignModel;
import jp.co.lorlenix.kenkoappli.config2.DelegateCallback;

public interface ContentView extends DelegateCallback {
    void showList(List<CampaignModel> models);
    void showItemDetail(String path, String etc, ContactMethod method);
    void onImageReady(Object source, Bitmap image);
}
