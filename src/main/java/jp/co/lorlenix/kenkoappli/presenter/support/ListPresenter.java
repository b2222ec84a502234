/*
 * Bridges a ListView2 screen to FamilyInfoPresenter, which reports back to this class as its
 * FamilyInfoView. Names, the family list and success are relayed unchanged to showNames, showList
 * and onSuccess.
 */
package jp.co.lorlenix.kenkoappli.presenter.support;

import android.content.Context;

import java.util.List;

import jp.co.lorlenix.kenkoappli.config2.CoreDelegate;
import jp.co.lorlenix.kenkoappli.model.FamilyInfoModel;
import jp.co.lorlenix.kenkoappli.presenter.FamilyInfoPresenter;
import jp.co.lorlenix.kenkoappli.presenter.FamilyInfoView;

public class ListPresenter extends CoreDelegate implements FamilyInfoView {

    /**
     * Not final, but assigned only in the constructor.
     */
    private       ListView2       view;

    private       FamilyInfoPresenter helper;

    public ListPresenter(final Context c, final ListView2 callback) {
        super(c, callback);

        view = callback;

        helper = new FamilyInfoPresenter(c, this);
    }

    /**
     * Despite the method name, this calls inviteFamily; the family list itself is fetched by
     * refreshList.
     */
    public void loadList() {
        helper.inviteFamily();
    }

    public void refreshList() {
        helper.loadFamilyList();
    }

    @Override
    public void showFields(final String[] results) {
        view.showNames(results);
    }

    @Override
    public void showFamilyInfo(final List<FamilyInfoModel> result) {
        view.showList(result);
    }

    @Override
    public void onSuccess() {
        view.onSuccess();
    }

    /**
     * The list goes to sendFamilyInfo as given; the outcome arrives through onSuccess.
     */
    public void saveList(final List<FamilyInfoModel> infoList) {
        helper.sendFamilyInfo(infoList);
    }
}
