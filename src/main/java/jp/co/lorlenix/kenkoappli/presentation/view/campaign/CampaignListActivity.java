/*
 * Lists campaigns as cards loaded through a ContentPresenter and sends card buttons on to other
 * screens. On each onResume it shows progress, clears the list and asks the presenter to load. The
 * presenter answers through showList, which either shows the empty panel or builds one
 * CampaignCard per model; each card is tagged by campaign id, and an image request is sent under
 * the same tag. onImageReady later finds the card by that tag and sets its image. Detail buttons
 * open either the gift web page or CampaignDetailActivity, and the friend callback opens
 * InvitationActivity.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.campaign;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.ButterKnife;

import java.util.List;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.ContactMethod;
import jp.co.lorlenix.kenkoappli.code.PlanType;
import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.model.CampaignModel;
import jp.co.lorlenix.kenkoappli.model.DialogModel;
import jp.co.lorlenix.kenkoappli.presenter.content.ContentPresenter;
import jp.co.lorlenix.kenkoappli.presenter.content.ContentView;
import jp.co.lorlenix.kenkoappli.presentation.customview.CampaignCard;
import jp.co.lorlenix.kenkoappli.presentation.customview.NavBar;
import jp.co.lorlenix.kenkoappli.presentation.dialog.MessageDialog;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.lottery.PetitgiftWebViewActivity;

/**
 * キャンペーン一覧画面Activity
 */
public final class CampaignListActivity
        extends BaseActivity
        implements ContentView, CampaignCard.CampaignCardListener {

    /**
     * View:キャンペーンカードの表示領域<br/>
     */
    ScrollView                               campaignCardLayout;
    /**
     * View:キャンペーンカードリストの表示先<br/>
     */
    LinearLayout                             campaignCardListLayout;
    /**
     * View:キャンペーン情報無し時の表示<br/>
     */
    RelativeLayout                           campaignNoInfoLayout;

    /**
     * ContentPresenter<br/>
     */
    private ContentPresenter                 presenter;

    /**
     * Content画像の取得に使用するタグの生成
     *
     * @param id ContentID
     * @return Content画像の取得に使用するタグ
     */
    private static String cardTagFor(final long id) {
        // 「campaignId_」+ContentIDをキーとする
        return "campaignId_" + id;
    }

    /**
     * The card scroll area is hidden entirely instead of leaving an empty list visible.
     */
    private void showNoInfo() {
        this.campaignCardLayout.setVisibility(View.GONE);
        this.campaignNoInfoLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Only appends cards and never clears campaignCardListLayout itself; the removeAllViews in
     * onResume is what stops repeated loads from stacking duplicate cards.
     */
    private void showCampaignCards(final List<CampaignModel> campaigns) {
        this.campaignCardLayout.setVisibility(View.VISIBLE);
        this.campaignNoInfoLayout.setVisibility(View.GONE);

        for (final CampaignModel m : campaigns) {
            // For example, campaign id 15 gives the tag campaignId_15; the same string is set on
            // the card and sent with the image request, which is how onImageReady finds this card
            // again.
            final String contentTag = cardTagFor(m.getCampaignId());

            final CampaignCard card = new CampaignCard(this);
            card.setModel(m);
            card.setTag(contentTag);
            // ボタンクリック時のリスナーを設定
            card.setOnCampaignCardButtonClickListener(this);

            // コンテンツ画像の表示処理
            this.presenter.loadImage(contentTag, m.getItemImage());

            this.campaignCardListLayout.addView(card);
        }
        // 一番最後のキャンペーンカードの下に、固定でマージンを設ける
        final View margin = new View(this);
        final ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The height is 48 raw pixels, because LayoutParams take pixel values; it replaces the
        // WRAP_CONTENT passed in the constructor above.
        lp.height = 48;
        margin.setLayoutParams(lp);
        // Added once, after the loop, so it always sits below the last card.
        this.campaignCardListLayout.addView(margin);
    }

    /***********************************************************************************************
     *
     * Override parent:BaseActivity
     *
     ***********************************************************************************************
     */

    @Override
    protected boolean canGoBack() {
        return true;
    }

    /***********************************************************************************************
     *
     * Override
     *
     ***********************************************************************************************
     */

    @Override
    public void onFriendClicked() {

        this.startActivity(InvitationActivity.newIntent(this));
        this.applyTransition(TransitionType.PUSH_LEFT);
    }

    @Override
    public void onImageReady(final Object tag, final Bitmap image) {
        // Only the card list container is searched; if onResume cleared the list before the image
        // arrived, nothing matches and the image is dropped.
        final View card = this.campaignCardListLayout.findViewWithTag(tag);

        // instanceof is also false for a null result, so an image whose tag matches no view is
        // ignored.
        if (card instanceof CampaignCard) {
            ((CampaignCard)card).setCampaignCardImage(image);
        }
    }

    @Override
    public void finish() {
        // Closing plays a modal-down transition, whether the close comes from the nav bar, the
        // dialog listener or elsewhere.
        super.finish();
        this.applyTransition(TransitionType.MODAL_DOWN);
    }

    @Override
    public void showList(List<CampaignModel> campaigns) {
        // Dismisses the progress shown in onResume before either outcome is drawn.
        dismissProgressDialog();

        // campaigns must not be null; an empty list shows the no-information panel instead of
        // cards.
        if (campaigns.isEmpty()) {
            showNoInfo();
        } else {
            showCampaignCards(campaigns);
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 画面設定
        setContentView(R.layout.campaign_activity_list);
        ButterKnife.bind(this);

        // プレゼンター作成
        this.presenter = new ContentPresenter(getApplicationContext(), this);

        // The nav bar is looked up directly rather than bound; its left label finishes this
        // activity through CampaignListNavListener.
        final NavBar navBar = (NavBar)findViewById(R.id.navBar);
        navBar.setOnLeftLabelClickListener(new CampaignListNavListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Progress is shown on every resume, including a return from a detail screen, and is
        // dismissed by showList or showDialog.
        showProgressDialog();

        // カードの削除
        this.campaignCardListLayout.removeAllViews();
        // コンテンツ一覧取得処理を実行する
        this.presenter.load();
    }

    @Override
    public void onDetailClicked(String detailId, String detailType) {

        // TextUtils.equals accepts a null detailType, which then takes the detail-screen branch.
        if (TextUtils.equals(detailType, "02")) {
            // PETITギフトに該当
            if (TextUtils.isEmpty(detailId)) {
                // With no id, the gift page is not opened and the tap does nothing.
                return;
            }

            // PETITギフトWebへ遷移
            startActivity(PetitgiftWebViewActivity.createIntent(this, PlanType.STANDARD, detailId));
            applyTransition(TransitionType.MODAL_UP);
        } else {
            // キャンペーン詳細画面へ遷移
            startActivity(CampaignDetailActivity.newIntent(CampaignListActivity.this, detailId));
            // Push-left here pairs with the push-right that CampaignDetailActivity plays when it
            // finishes.
            applyTransition(TransitionType.PUSH_LEFT);
        }
    }

    @Override
    protected void showDialog(final DialogModel data, final MessageDialog.CloseListener listener) {
        // Progress is dismissed first so it is not left over the dialog; closing the dialog
        // finishes this activity through CampaignListDialogListener.
        dismissProgressDialog();
        MessageDialog dialog = new MessageDialog(this, data.getTitle(), data.getMessage());
        dialog.setListener(new CampaignListDialogListener(this));
        dialog.show(this);
    }

    @Override
    public void showItemDetail(String title, String message, ContactMethod method) {
        // 不要処理
    }

}
