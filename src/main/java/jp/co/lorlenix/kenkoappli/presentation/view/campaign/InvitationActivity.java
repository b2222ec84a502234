/*
 * Lets the user pick a relation and send an invitation by mail or LINE. A button click calls
 * sendInvitation, which shows progress and asks the ContentPresenter for the message text for the
 * chosen relation code and contact method. The presenter answers through showItemDetail, which
 * dismisses progress, records a tracking event and hands the title and message to the matching
 * share method. Each share method first checks that an app can receive the message, and shows a
 * notice dialog instead when none can. The list and image callbacks of ContentView do nothing
 * here.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.campaign;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import butterknife.ButterKnife;

import java.util.List;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.ContactMethod;
import jp.co.lorlenix.kenkoappli.code.MenuItem;
import jp.co.lorlenix.kenkoappli.code.RelationType;
import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.model.CampaignModel;
import jp.co.lorlenix.kenkoappli.presenter.content.ContentPresenter;
import jp.co.lorlenix.kenkoappli.presenter.content.ContentView;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.dialog.MessageDialog;
import jp.co.lorlenix.kenkoappli.presentation.view.campaign.relation.RelationSpinnerAdapter;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.common.ScreenTracker;

/**
 * 招待画面Activity
 */
public
class InvitationActivity
        extends BaseActivity
        implements ContentView, NavBar.OnLeftClickListener{

    /**
     * Assigned by InvitationActivity$$ViewBinder during ButterKnife.bind in onCreate, and null
     * before that.
     */
    NavBar navBar;
    Spinner relationSpinner;

    /**
     * ContentPresenter<br/>
     */
    private ContentPresenter presenter;

    public static Intent newIntent(final Context context) {
        final Intent intent = new Intent(context, InvitationActivity.class);

        return intent;
    }

    /**
     * LINE経由でテキストを送信する<br/>
     * LINEがインストールされていない場合はダイアログを表示する<br/>
     *
     * @param title   共有時のタイトル
     * @param message 共有時のメッセージ
     */
    private
    void shareViaLine(final String title, final String message) {
        // If the package check fails, no intent is built and the user only sees the notice dialog.
        if (!isLineInstalled()) {
            new MessageDialog(this,
                    R.string.campaign_invitation_notice_dialog_title,
                    R.string.campaign_invitation_notice_dialog_message_line)
                    .show(this);
            return;
        }

        // LINEが入っている場合はLINE経由でshare

        final String url = "line://msg/text/" + Uri.encode(message);
        // The message above was escaped with Uri.encode, so spaces and non-ASCII text survive
        // inside the URI path; for example, a space becomes %20.
        final Intent intent = new Intent();

        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }

    /**
     * メールアプリ経由でメールを送信する<br/>
     * メーラーが存在しない場合はダイアログを表示する
     *
     * @param title   共有時のタイトル
     * @param message 共有時のメッセージ
     */
    private
    void shareViaMail(final String title, final String message) {
        // ACTION_SENDTO with a bare mailto: URI only resolves to apps that handle mail addresses;
        // no recipient is set, so the user fills it in.
        final Uri uri = Uri.parse("mailto:");
        final Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, message);
        // resolveActivity returns null when no installed app can handle the intent; in that case
        // the notice dialog is shown instead of starting an activity.
        if (intent.resolveActivity(getPackageManager()) != null) {
            // A null chooser title lets the system show its default title.
            startActivity(Intent.createChooser(intent, null));
        } else {
            new MessageDialog(this,
                    R.string.campaign_invitation_notice_dialog_title,
                    R.string.campaign_invitation_notice_dialog_message_mail)
                    .show(this);
        }
    }

    private boolean isLineInstalled() {
        final String packageName = "jp.naver.line.android";

        final PackageManager pm = getPackageManager();

        try {
            // GET_ACTIVITIES is only a flag on the lookup; whether the app is present is decided
            // by whether getPackageInfo throws NameNotFoundException.
            final PackageInfo packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);

            if (packageInfo != null) {
                return true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // パッケージが見つからなかった場合
        }

        // Reached when the package is not found or the returned info is null.
        return false;
    }

    @Override
    public
    void finish() {
        super.finish();
        this.applyTransition(TransitionType.PUSH_RIGHT);
    }

    @Override
    public void onLeftClick() {
        finish();
    }

    @Override
    protected
    void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.campaign_activity_invitation);
        ButterKnife.bind(this);

        // Spinnerに項目追加
        final ArrayAdapter<RelationType> adapter = new RelationSpinnerAdapter(this);
        // The adapter supplies the RelationType items, and sendInvitation later casts the selected
        // item back to RelationType.
        adapter.setDropDownViewResource(R.layout.campaign_layout_invitation_relation_spinner_dropdown_item);
        this.relationSpinner.setAdapter(adapter);
        this.navBar.setOnLeftLabelClickListener(this);

        // プレゼンター作成
        this.presenter = new ContentPresenter(getApplicationContext(), this);
    }

    /**
     * Reached through InvitationLineClickListener, which the binder attaches to the LINE button.
     */
    public
    void onInvitationLineButtonClick(final View view) {
        sendInvitation(ContactMethod.LINE);
    }

    public
    void onInvitationMailButtonClick(final View view) {
        sendInvitation(ContactMethod.MAIL);
    }

    /***********************************************************************************************
     *
     * Override parent:BaseActivity
     *
     ***********************************************************************************************
     */

    @Override
    protected
    boolean canGoBack() {
        return true;
    }


    /***********************************************************************************************
     *
     * Override
     *
     ***********************************************************************************************
     */

    @Override
    public
    void onImageReady(final Object cardTag, final Bitmap image) {
        // 処理なし。
    }

    @Override
    public
    void showList(final List<CampaignModel> models) {
        // 処理なし。
    }

    @Override
    public
    void showItemDetail(final String title, final String message, final ContactMethod contactMethod) {
        // Dismisses the progress shown by sendInvitation before any dialog or share screen
        // appears.
        dismissProgressDialog();
        // The event is recorded before the share is attempted, so it is logged even when the
        // target app is missing and only the notice dialog appears.
        ScreenTracker.trackEvent(MenuItem.FRIEND_INVITATION, null, contactMethod.getSubtypeCode());
        // Methods are compared by type code rather than by identity; a method whose code matches
        // neither MAIL nor LINE shares nothing.
        if (ContactMethod.MAIL.getTypeCode().equals(contactMethod.getTypeCode())) {
            shareViaMail(title, message);
        } else if (ContactMethod.LINE.getTypeCode().equals(contactMethod.getTypeCode())) {
            shareViaLine(title, message);
        }
    }

    /**
     * 招待ボタンのクリック時の処理です。
     * 選択された関係と連絡手段で招待メッセージを要求する。
     *
     * @param contactMethod 連絡手段
     */
    private void sendInvitation(final ContactMethod contactMethod) {
        // Progress stays up until the presenter answers through showItemDetail.
        showProgressDialog();
        // getSelectedItem returns the RelationType at the spinner's current position; a Spinner
        // that has items selects the first one by default.
        final RelationType relationType = (RelationType)relationSpinner.getSelectedItem();

        presenter.loadItemDetail(relationType.getCode(), contactMethod);
    }
}
