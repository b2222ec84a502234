/*
 * Lists insured people and lets the user invite them by mail. onCreate asks the presenter for the
 * insured list. showInsuredList stores it and fills the RecyclerView with an adapter that carries
 * an invite-click listener holding this activity. reloadInvitations asks for the invitation mail.
 * Its subject and body come back in showInviteMail, which opens a mail chooser or shows a notice
 * dialog when none can be started.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.settings;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.ButterKnife;

import java.util.ArrayList;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.model.InsuredModel;
import jp.co.lorlenix.kenkoappli.model.InviteMailModel;
import jp.co.lorlenix.kenkoappli.contract.TermsListPresenter;
import jp.co.lorlenix.kenkoappli.contract.TermsListView;
import jp.co.lorlenix.kenkoappli.presentation.dialog.MessageDialog;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;

public class SettingInsuredInvitationActivity extends BaseActivity implements TermsListView {
    ArrayList<InsuredModel> insuredModels;
    RecyclerView list;
    protected TermsListPresenter presenter;

    /**
     * Uses loadInviteMail rather than the loadInsuredList call made in onCreate.
     */
    final void reloadInvitations() {
        // The dialog is dismissed in showInviteMail once the presenter answers.
        showProgressDialog();
        presenter.loadInviteMail();
    }

    protected void showInvitations(ArrayList<InsuredModel> insuredModels) {
        // Each call installs a new adapter and layout manager, replacing whatever the list showed
        // before.
        InsuredPersonListAdapter adapter = new InsuredPersonListAdapter(this, insuredModels);
        adapter.setOnInviteClickListener(new SettingInsuredInvitationListener(this));
        this.list.setLayoutManager(new LinearLayoutManager(this));
        this.list.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    public void close() {
        finish();
        applyTransition(TransitionType.PUSH_RIGHT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_activity_insured_invitation);
        ButterKnife.bind(this);
        presenter = new TermsListPresenter(this, this);
        showProgressDialog();
        presenter.loadInsuredList();
    }

    @Override
    public void showInsuredList(ArrayList<InsuredModel> insuredModels) {
        this.dismissProgressDialog();
        this.insuredModels = insuredModels;
        this.showInvitations(insuredModels);
    }

    @Override
    public void showInviteMail(InviteMailModel model) {
        this.dismissProgressDialog();
        try {
            // ACTION_SENDTO with a bare mailto: URI restricts the choice to mail-handling apps and
            // fills in no recipient.
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
            intent.putExtra(Intent.EXTRA_SUBJECT, model.getSubject());
            intent.putExtra(Intent.EXTRA_TEXT, model.getBody());
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            this.startActivity(Intent.createChooser(intent, null));
        } catch (ActivityNotFoundException ex) {
            new MessageDialog(this, R.string.campaign_invitation_notice_dialog_title, R.string.campaign_invitation_notice_dialog_message_mail).show(this);
        }
    }
}
