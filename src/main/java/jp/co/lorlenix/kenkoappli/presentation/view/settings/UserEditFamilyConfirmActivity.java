/*
 * Confirmation screen for the edited family list. onCreate takes the list from the launching
 * intent, inserts an extra model at index 0 and shows it through
 * EditFamilyRecyclerViewConfirmAdapter. save drops that first element and sends the rest through
 * ListPresenter.saveList. onSuccess shows a completion dialog whose OK sets RESULT_OK and closes
 * the screen, which makes UserEditFamilyActivity reload. The ListView2 callbacks showList and
 * showNames do nothing here.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import jp.co.lorlenix.kenkoappli.model.DialogModel;
import jp.co.lorlenix.kenkoappli.model.FamilyInfoModel;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.dialog.MessageDialog;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.adapter.EditFamilyRecyclerViewConfirmAdapter;
import jp.co.lorlenix.kenkoappli.presenter.support.ListPresenter;
import jp.co.lorlenix.kenkoappli.presenter.support.ListView2;

public class UserEditFamilyConfirmActivity extends BaseActivity
        implements NavBar.OnLeftClickListener, ListView2 {

    NavBar navBar;

    RecyclerView recyclerView;

    private EditFamilyRecyclerViewConfirmAdapter confirmAdapter;

    /**
     * After onCreate it always begins with the extra index-0 element, which save depends on.
     */
    private List<FamilyInfoModel> familyList = new ArrayList<>();

    private ListPresenter presenter;

    @Override
    protected void showDialog(DialogModel dialog, MessageDialog.CloseListener listener) {
        // When the dialog carries a CACommonResponse whose result is a Boolean, the caller's
        // listener is replaced by one that closes the screen. Any other dialog keeps the listener
        // it was given.
        Object param = dialog.getParameter();
        if (param instanceof CACommonResponse) {
            CACommonResponse res = (CACommonResponse) param;
            Object result = res.getResult();
            if (result instanceof Boolean) {
                MessageDialog.CloseListener l = () -> {
                    finish();
                };
                super.showDialog(dialog, l);
                return;
            }
        }
        super.showDialog(dialog, listener);
    }


    /**
     * Closes without setting a result, so the edit screen gets RESULT_CANCELED and keeps its
     * entries without reloading.
     */
    void back() {
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        //スライド画面に遷移
        applyTransition(TransitionType.PUSH_RIGHT);
    }

    // NavBar左ボタンイベント実装メソッド
    @Override
    public void onLeftClick() {
        back();
    }

    @Override
    public void onBackPressed() {
        back();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_activity_user_edit_family_confirm);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        if (intent != null) {
            // 編集画面から受け取り
            familyList = (ArrayList<FamilyInfoModel>) intent.getSerializableExtra("intent_key_list");
            // INDEX=0 に空の要素を追加
            familyList.add(0, new FamilyInfoModel());
        }

        navBar.setOnLeftLabelClickListener(this);
        navBar.setLeftImage(R.drawable.cmn_mark_arrow_left_w13);
        navBar.setLeftLabel(getString(R.string.settings_menu_user_edit_family_left_label));
        navBar.setTitleTextColor(ContextCompat.getColor(this, R.color.setting_menu_text_color));

        confirmAdapter = new EditFamilyRecyclerViewConfirmAdapter(this);
        confirmAdapter.setMembers(familyList);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(confirmAdapter);

        presenter = new ListPresenter(this, this);
    }

    // ListView2 用
    @Override
    public void showList(List<FamilyInfoModel> list) {
        // do nothing
    }

    @Override
    public void showNames(String[] names) {
        // do nothing
    }

    void save() {
        // INDEX=0 の要素を省いて送信
        List<FamilyInfoModel> familyList = new ArrayList<>(this.familyList);
        familyList.remove(0);
        // Closed again in onSuccess.
        showProgressDialog();
        presenter.saveList(familyList);
    }

    @Override
    public void onSuccess() {
        dismissProgressDialog();
        MessageDialog dialog =
                new MessageDialog(
                        this,
                        R.string.settings_menu_user_edit_family_dialog_save_completed_title,
                        R.string.settings_menu_user_edit_family_dialog_save_completed_message);
        // 保存完了ダイアログOK押下で結果を返して閉じる
        MessageDialog.CloseListener l = () -> {
            // UserEditFamilyActivity.onActivityResult reads this result and then refetches the
            // list on resume.
            setResult(RESULT_OK);
            finish();
        };
        dialog.setListener(l);
        dialog.show(this);
    }

    @Override
    protected boolean canGoBack() {
        return true;
    }
}
