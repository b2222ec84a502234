/*
 * Edit screen for the user's family list. onCreate wires a RecyclerView adapter and a
 * ListPresenter. onResume fetches the list while pendingLoad is set, and showList fills the
 * adapter or adds one blank entry. updateConfirmButton enables the confirm button only when every
 * entry is complete, and confirmEntry hands the list to UserEditFamilyConfirmActivity. A RESULT_OK
 * from that screen sets pendingLoad, so the list is fetched again on return. sendMail calls
 * presenter.loadList, and showNames opens an email chooser from a subject and a body.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.MenuItem;
import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.model.FamilyInfoModel;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.dialog.MessageDialog;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.settings.adapter.EditFamilyRecyclerViewAdapter;
import jp.co.lorlenix.kenkoappli.presenter.support.ListPresenter;
import jp.co.lorlenix.kenkoappli.presenter.support.ListView2;
import jp.co.lorlenix.kenkoappli.presentation.view.common.ScreenTracker;

public class UserEditFamilyActivity extends BaseActivity
        implements NavBar.OnLeftClickListener, ListView2 {

    NavBar navBar;

    RecyclerView recyclerView;

    View confirmEntry;

    EditFamilyRecyclerViewAdapter familyAdapter; // package private

    private ListPresenter presenter;

    /**
     * True means the next onResume fetches the list. It starts true for the first display and is
     * reset by onActivityResult.
     */
    private boolean pendingLoad = true;
    /**
     * Size of the list last received in showList. updateConfirmButton uses it to tell a list that
     * was empty from the start apart from one the user has emptied.
     */
    private int familyCount = 0;

    /**
     * Built during field initialisation, before onCreate, and handed to the adapter there.
     */
    private EditFamilyRecyclerViewAdapter.FamilyListener adapterListener = new EditFamilyItemListener(this);

    /**
     * 新規追加時に空のエントリーを追加する
     */
    final void addEmptyEntry() { // package private
        // Uses familyAdapter and confirmEntry, so it may only run after onCreate has bound them.
        FamilyInfoModel family = new FamilyInfoModel();
        family.clear();
        familyAdapter.addMember(family);
        // A blank entry cannot pass updateConfirmButton's checks, so the button is switched off
        // directly.
        confirmEntry.setEnabled(false);
    }

    final void updateConfirmButton() { // package private
        // The cast assumes the adapter hands back an ArrayList.
        ArrayList<FamilyInfoModel> members = (ArrayList<FamilyInfoModel>) familyAdapter.getMembers();
        // The button is disabled first, so every early return below leaves it off; only a full
        // pass reaches the enable at the end.
        confirmEntry.setEnabled(false);
        // Example: with familyCount 2, if the user deletes both entries, the empty list skips the
        // loop and the button is enabled, so saving an emptied list is allowed. With familyCount 0
        // the button stays off.
        if (members.size() == 0 && familyCount == 0) {
            // 0 人から 家族を 0 人に 編集した 場合は エントリー不可
            return;
        }
        // 各入力項目チェック
        for (FamilyInfoModel model : members) {
            if (TextUtils.isEmpty(model.getLastName())) {
                return;
            }
            if (TextUtils.isEmpty(model.getFirstName())) {
                return;
            }
            if (TextUtils.isEmpty(model.getLastKana())) {
                return;
            }
            if (TextUtils.isEmpty(model.getFirstKana())) {
                return;
            }
            // A gender or lodger code of 0 counts as unset, just like the empty strings checked
            // above.
            if (model.getGenderCode() == 0) {
                return;
            }
            if (TextUtils.isEmpty(model.getBirthDate())) {
                return;
            }
            if (TextUtils.isEmpty(model.getRelationCode())) {
                return;
            }
            if (model.getLodgerCode() == 0) {
                return;
            }
        }
        confirmEntry.setEnabled(true);
    }

    void confirmEntry() {
        Intent intent = new Intent(this, UserEditFamilyConfirmActivity.class);
        ArrayList<FamilyInfoModel> members = (ArrayList<FamilyInfoModel>) familyAdapter.getMembers();
        // Sent as a Serializable ArrayList under the key that
        // UserEditFamilyConfirmActivity.onCreate reads.
        intent.putExtra("intent_key_list", members);
        // onActivityResult checks request code 0 to decide whether to reload.
        startActivityForResult(intent, 0);
        applyTransition(TransitionType.PUSH_LEFT);
    }

    // ListView2 用
    @Override
    public void showList(List<FamilyInfoModel> list) {
        ArrayList<FamilyInfoModel> members = new ArrayList<>();
        if (!list.isEmpty()) {
            members.addAll(list);
            // updateConfirmButton re-evaluates this at once, so the final state follows the field
            // checks.
            confirmEntry.setEnabled(true);
            familyCount = members.size();
            familyAdapter.setMembers(members);
            updateConfirmButton();
        } else {
            // An empty result starts the screen with one blank entry and familyCount 0, which
            // keeps the button off until that entry is fully filled.
            familyCount = 0;
            addEmptyEntry();
        }
        // Closes the progress dialog that onResume opened before the fetch.
        dismissProgressDialog();
    }

    @Override
    public void showNames(String[] names) {
        try {
            // ACTION_SENDTO with a bare mailto: URI limits the choice to apps that handle email.
            Uri uri = Uri.parse("mailto:");
            Intent mIntent = new Intent(Intent.ACTION_SENDTO, uri);
            // names must hold at least two strings, the subject first and the body second; fewer
            // throws ArrayIndexOutOfBoundsException, which is not caught here.
            mIntent.putExtra(Intent.EXTRA_SUBJECT, names[0]);
            mIntent.putExtra(Intent.EXTRA_TEXT, names[1]);
            mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

            startActivity(Intent.createChooser(mIntent, null));

        } catch (ActivityNotFoundException e) {
            // Shown when no installed app can handle the intent.
            new MessageDialog(this,
                    R.string.campaign_invitation_notice_dialog_title,
                    R.string.campaign_invitation_notice_dialog_message_mail)
                    .show(this);
        }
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
        finish();
    }

    @Override
    public void onSuccess() {
        // 実装側では何もしない
    }

    // 確認画面で保存された場合のみ一覧を再読み込みする
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 0) {
            // Android delivers this before onResume. Only the confirm screen's request counts:
            // RESULT_OK, sent after a save, marks the list for reload. Closing with back returns
            // RESULT_CANCELED, which leaves the entries on screen as they were.
            pendingLoad = (resultCode == RESULT_OK);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_activity_user_edit_family);
        // Binding must come before the navBar and recyclerView calls below, which use the fields
        // it fills.
        ButterKnife.bind(this);
        navBar.setOnLeftLabelClickListener(this);
        navBar.setLeftLabel(getString(R.string.settings_menu_user_edit_family_left_label));
        navBar.setTitleTextColor(ContextCompat.getColor(this, R.color.setting_menu_text_color));
        familyAdapter = new EditFamilyRecyclerViewAdapter(this, adapterListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(familyAdapter);

        presenter = new ListPresenter(this, this);
        pendingLoad = true;

        ScreenTracker.track(MenuItem.FAMILY_REGISTRATION);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (pendingLoad) {
            // The flag is cleared before the request, so later resumes, such as returning from a
            // cancelled confirm screen, do not fetch again.
            pendingLoad = false;
            showProgressDialog();
            presenter.refreshList();
        }
    }

    @Override
    protected boolean canGoBack() {
        return true;
    }

    void sendMail() {
        presenter.loadList();
    }

}
