/*
 * Shows one column's details. onCreate reads the contents ID and caller from the Intent, asks
 * FormPresenter to load the detail and shows a progress dialog; the presenter delivers the Column
 * through showSummary, and updateViews fills the texts and requests every image that has a URL,
 * counting the requests in loadingImageCount. onImageReady and onLoadCleared each lower that
 * count, and when it reaches zero the collected sub-content images go to the sub-content view and
 * the dialog closes. Bookmark toggling and read-state saving also go through the presenter, which
 * answers via setEnabled, onSubmit, onReset and the error methods. Leaving returns the contents ID
 * and unread flag to the caller.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.column;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.DateUtil;
import jp.co.lorlenix.kenkoappli.model.Column;
import jp.co.lorlenix.kenkoappli.model.DialogModel;
import jp.co.lorlenix.kenkoappli.data.model.RelatedContent;
import jp.co.lorlenix.kenkoappli.model.ColumnResultRelatedContent;
import jp.co.lorlenix.kenkoappli.data.model.SubContent;
import jp.co.lorlenix.kenkoappli.code.MenuItem;
import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.presentation.view.column.view.ColumnDetailScrollView;
import jp.co.lorlenix.kenkoappli.presentation.view.column.view.ColumnRelatedContentListAdapter;
import jp.co.lorlenix.kenkoappli.presentation.view.column.view.ColumnSubContentParentView;
import jp.co.lorlenix.kenkoappli.presentation.view.column.view.progress.ColumnDetailProgress;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;
import jp.co.lorlenix.kenkoappli.presenter.form.FormPresenter;
import jp.co.lorlenix.kenkoappli.presenter.form.FormView;

/**
 * コラム詳細画面。
 */
public class ColumnDetailActivity extends BaseActivity implements FormView {

    /**
     * TAG is the suffix of the Intent extra keys and the prefix of every image key.
     */
    static final String TAG = ColumnDetailActivity.class.getSimpleName();
    private static final String EXTRA_CALLER = "caller_" + TAG;
    public static final String EXTRA_CONTENTS_ID = "contents_id_" + TAG;
    public static final String EXTRA_IS_UNREAD = "is_unread_" + TAG;

    private String contentsId;
    /**
     * Controls whether the column-list button is visible and which exit animation finishWithResult
     * plays.
     */
    private Caller caller;
    /**
     * Created in onCreate over the two related-content lists below, which onImageReady appends to.
     */
    private ArrayAdapter<ColumnResultRelatedContent> relatedContentAdapter;
    /**
     * Kept so that repeated taps on a selected bookmark do not stack a second confirmation dialog.
     */
    private AlertDialog releaseDialog;

    FormPresenter presenter;
    /**
     * Stays null until showSummary runs, which is why finishWithResult checks it.
     */
    Column columnDetail;

    /**
     * These view fields are filled by ButterKnife.bind through the generated binder and cleared
     * again by its unbind.
     */
    ColumnDetailScrollView columnDetailScrollView;
    FrameLayout header;
    ImageView imgColumn;
    ImageView imgSourceLogo;
    TextView txtSource;
    TextView txtColumnTitle;
    TextView txtPublishDate;
    ColumnSubContentParentView columnSubContentsParentView;
    ImageView footerImage;
    ImageView imgProgress;
    ColumnDetailProgress columnDetailProgress;
    TextView columnFooterSource;
    TextView columnEditorName;
    TextView columnEditorInformation;
    TextView columnRelatedContentTitle;
    ListView relatedContentListView;
    ImageView btnBack;
    ImageView btnBookmark;
    TextView bookmarkBalloon;
    Button btnColumnList;
    FrameLayout layoutIndicator;
    View space;

    /**
     * Images and their URLs are appended in pairs, so index i in each list belongs to the same
     * image; the order follows the order in which loads finish, not the content order.
     */
    private List<Bitmap> subContentImages = new LinkedList<>();
    private List<String> subContentUrls = new LinkedList<>();
    private List<Bitmap> relatedContentImages = new LinkedList<>();
    private List<String> relatedContentUrls = new LinkedList<>();
    /**
     * Image requests still waiting for a callback. For example, two sub-content images plus a
     * header make 3, and the third of onImageReady or onLoadCleared brings it to 0 and shows the
     * sub-contents.
     */
    private int loadingImageCount = 0;
    int readPercent = 0;
    boolean readCompleteNotified = false;

    /**
     * キーを作成する。
     *
     * @param content コンテンツ
     * @return キー
     */
    private String createImageKey(String content) {
        // Image keys are TAG plus a suffix; onImageReady and onLoadCleared match on this
        // exact form, so the prefixes must stay in sync.
        return TAG + content;
    }

    void onBackClick(View sender) {
        finishWithResult();
    }

    /**
     * The hardware back key goes through finishWithResult as well, so the caller always receives
     * the result extras.
     */
    @Override
    public void onBackPressed() {
        finishWithResult();
    }

    /**
     * 戻るボタンが押された際の処理。
     */
    private void finishWithResult() {
        Intent data = new Intent();
        // The contents ID is always returned; the unread flag is added only once the detail has
        // been loaded.
        data.putExtra(EXTRA_CONTENTS_ID, contentsId);
        if (columnDetail != null) {
            data.putExtra(EXTRA_IS_UNREAD, columnDetail.isUnread());
        }
        setResult(RESULT_OK, data);
        finish();

        // A COLUMN caller gets PUSH_RIGHT; APP_TOP, or a missing caller, gets MODAL_DOWN.
        applyTransition(caller == ColumnDetailActivity.Caller.COLUMN ? TransitionType.PUSH_RIGHT : TransitionType.MODAL_DOWN);
    }

    void onBookmarkClick(View sender) {
        // The selected state mirrors the bookmark state set in updateViews and setEnabled.
        // Removing a bookmark needs confirmation; adding one happens at once.
        if (sender.isSelected()) {
            if (releaseDialog != null && releaseDialog.isShowing()) {
                return;
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // The dialog cannot be cancelled, so it closes only through its buttons; the negative
            // button has no listener and only closes it.
            builder.setCancelable(false);
            builder.setMessage(R.string.column_bookmark_release_dialog_message);
            builder.setNegativeButton(R.string.dialog_negative_button, null);
            // The toggle runs only after confirmation; the progress dialog shown here is dismissed
            // in setEnabled when the presenter reports the new state.
            builder.setPositiveButton(R.string.dialog_positive_button, (di, i) -> {
                presenter.toggleBookmark(contentsId);
                showProgressDialog();
            });
            releaseDialog = builder.create();
            releaseDialog.show();
        } else {
            presenter.toggleBookmark(contentsId);
            showProgressDialog();
        }
    }

    void onColumnListClick(View sender) {
        startActivity(ColumnListActivity.createIntent(this));
        applyTransition(TransitionType.PUSH_LEFT);
    }

    /**
     * 関連コラムアダプター用のデータを初期化する。
     */
    private void loadRelatedContentImages() {
        // Only related items with an image URL are requested and counted, under the key
        // "relatedContent_" plus the URL; two items with the same URL get the same key, and each
        // still adds one to the count.
        for (RelatedContent relatedContent : columnDetail.getRelatedContents()) {
            String url = relatedContent.getImageUrl();
            if (url != null) {
                String key = createImageKey("relatedContent_" + url);
                presenter.loadImage(key, relatedContent.getImageUrl());
                loadingImageCount++;
            }
        }
    }

    /**
     * サブコンテンツ項目を取得する。
     */
    private void loadSubContentImages() {
        // Sub-contents follow the same rule with the "subContent_" prefix.
        for (SubContent subContent : columnDetail.getSubContents()) {
            String url = subContent.getImageUrl();
            if (url != null) {
                String key = createImageKey("subContent_" + url);
                presenter.loadImage(key, subContent.getImageUrl());
                loadingImageCount++;
            }
        }
    }

    /**
     * 画面を更新する。
     */
    private void updateViews() {
        txtColumnTitle.setText(columnDetail.getTitle());
        txtSource.setText(columnDetail.getSource());
        // With no publish date the date view is hidden; otherwise the string is parsed and
        // reformatted for display.
        if (columnDetail.getPublishDate() == null) {
            txtPublishDate.setVisibility(View.GONE);
        } else {
            Date publishDate = DateUtil.parse(columnDetail.getPublishDate());
            txtPublishDate.setText(DateUtil.formatPublishDate(publishDate));
        }
        btnBookmark.setSelected(columnDetail.isBookmarked());
        columnFooterSource.setText(columnDetail.getSource());
        columnEditorName.setText(columnDetail.getEditorName());
        columnEditorInformation.setText(columnDetail.getEditorInformation());
        // The progress icon starts disabled and is enabled only when the column has already been
        // read to completion.
        imgProgress.setEnabled(false);

        // 閲覧完了の状態がある場合はインジケーターを表示させる
        if (columnDetail.getReadCompleted() != null) {
            layoutIndicator.setVisibility(View.VISIBLE);
            space.setVisibility(View.VISIBLE);
        }

        // 表示されたタイミングで既にコラムの100%閲覧を完了しているのプログレスの状態変更
        if (isReadCompleted()) {
            imgProgress.setEnabled(true);
            columnDetailProgress.animateTo(100f, 0);
        }

        // サブコンテンツ項目を取得する
        loadSubContentImages();
        // 関連コラム項目の取得と設定
        if (columnDetail.getRelatedContents().isEmpty()) {
            columnRelatedContentTitle.setVisibility(View.GONE);
        } else {
            // The related items appear at once; their images arrive later through onImageReady,
            // which notifies the adapter again.
            relatedContentAdapter.addAll(columnDetail.getRelatedContents());
            relatedContentAdapter.notifyDataSetChanged();
            showRelatedContentList();
            loadRelatedContentImages();
        }

        // ヘッダー画像を設定
        String headerImageUrl = columnDetail.getHeaderImageUrl();
        if (headerImageUrl != null && !headerImageUrl.isEmpty()) {
            String key = createImageKey("header");
            presenter.loadImage(key, headerImageUrl);
            loadingImageCount++;
        } else {
            // With no header URL the placeholder colour is shown and nothing is counted.
            imgColumn.setImageResource(R.color.column_load_failed_image);
        }
        // ロゴイメージ画像を設定
        String logoImageUrl = columnDetail.getLogoImageUrl();
        if (logoImageUrl != null && !logoImageUrl.isEmpty()) {
            String key = createImageKey("logo");
            presenter.loadImage(key, columnDetail.getLogoImageUrl());
            loadingImageCount++;
        } else {
            imgSourceLogo.setImageResource(R.color.column_load_failed_image);
            // 30 dp converted to pixels and rounded: at density 2.0 this gives 30 * 2 + 0.5 =
            // 60.5, so 60 px; at density 1.5, 45.5 becomes 45 px.
            int size = (int) (30 * getResources().getDisplayMetrics().density + 0.5f);
            ViewGroup.LayoutParams layoutParams = imgSourceLogo.getLayoutParams();
            layoutParams.width = size;
            imgSourceLogo.setLayoutParams(layoutParams);
        }
        // フッター画像を取得
        String footerImageUrl = columnDetail.getFooterImageUrl();
        // There is no placeholder branch for the footer; footerImage becomes visible only in
        // onImageReady.
        if (footerImageUrl != null && !footerImageUrl.isEmpty()) {
            String key = createImageKey("footer");
            presenter.loadImage(key, columnDetail.getFooterImageUrl());
            loadingImageCount++;
        }
        // 読み込む画像がない場合はすぐにサブコンテンツを表示する
        if (loadingImageCount == 0) {
            columnSubContentsParentView.setContents(columnDetail, subContentImages, subContentUrls);
            dismissProgressDialog();
        }
    }

    /**
     * 100%閲覧完了しているかを取得する。
     *
     * @return 100%閲覧完了にするならtrue
     */
    private boolean isReadCompleted() {
        // getReadCompleted returns a Boolean with three states: null means the column is not
        // measured, false means it is measured but not finished, and true means finished. The null
        // check keeps unboxing from failing.
        return columnDetail.getReadCompleted() != null && columnDetail.getReadCompleted();
    }

    /**
     * このコラムが閲覧完了の計測対象で、まだ閲覧完了していないかを取得する
     *
     * @return 計測対象で未完了ならtrue
     */
    final boolean isReadTarget() {
        // True only when the flag is explicitly false, never when it is null.
        return columnDetail.getReadCompleted() != null && !columnDetail.getReadCompleted();
    }


    /**
     * 関連コラムリストを表示する
     */
    private void showRelatedContentList() {
        // The adapter and click listener are attached only when the column has related items.
        relatedContentListView.setAdapter(relatedContentAdapter);
        relatedContentListView.setOnItemClickListener(new ColumnDetailRelatedItemClickListener(this));
        relatedContentListView.setVisibility(View.VISIBLE);
    }

    /**
     * 未読の場合は既読状態を更新する。
     */
    final void markAsReadIfUnread() {
        // Called after a read-complete save; an unread column is then saved as read, and onReset
        // later clears the unread flag.
        if (columnDetail.isUnread()) {
            showProgressDialog();

            presenter.saveRecipe(contentsId, columnDetail.getContentVersion());
        } else {
            readCompleteNotified = false;
        }
    }

    @Override
    protected boolean canGoBack() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.column_activity_column_detail);

        // Binding must follow setContentView, because the binder looks the views up in the
        // inflated layout.
        ButterKnife.bind(this);

        // 画面幅×300/375の大きさをセット
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // The height is width × 300 / 375 with integer division, so a 1080 px wide screen gives
        // 864 px.
        int height = size.x * 300 / 375;
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
        imgColumn.setLayoutParams(param);

        columnDetailScrollView.setScrollChangeListener(new ColumnDetailScrollListener(this));

        Intent intent = getIntent();
        contentsId = intent.getStringExtra(EXTRA_CONTENTS_ID);
        // The caller is null when the Intent was not built by createIntent; the list button is
        // then hidden and the exit uses MODAL_DOWN.
        caller = (Caller) intent.getSerializableExtra(EXTRA_CALLER);

        // ボタンの処理設定
        btnColumnList.setVisibility(caller == Caller.APP_TOP ? View.VISIBLE : View.GONE);

        // The adapter receives the same list instances, so later appends show up after
        // notifyDataSetChanged.
        relatedContentAdapter = new ColumnRelatedContentListAdapter(this, relatedContentImages, relatedContentUrls);
        deviceSyncHelper.setCurrentMenu(MenuItem.COLUMN);
        presenter = new FormPresenter(this, this);

        // The presenter answers through showSummary, which fills columnDetail and starts the image
        // loads.
        presenter.loadDetail(contentsId);
        showProgressDialog();
    }

    @Override
    public void onSubmit() {
        // Called when the read-complete save succeeds: the column is marked finished, the progress
        // bar fills, and an unread column is then marked read, which shows the progress dialog
        // again.
        dismissProgressDialog();
        columnDetail.setReadCompleted(true);
        imgProgress.setEnabled(true);
        columnDetailProgress.animateTo(100f, 0);
        markAsReadIfUnread();
    }

    public void onReadCompleteFailure() {
        dismissProgressDialog();
        // Reverting to false makes isReadTarget true again, and the notified flag is back to its
        // initial false.
        columnDetail.setReadCompleted(false);
        readCompleteNotified = false;
    }

    @Override
    public void onReset() {
        dismissProgressDialog();
        // From now on finishWithResult reports the column as read.
        columnDetail.setUnread(false);
    }

    @Override
    public void setEnabled(boolean isBookmarked) {
        dismissProgressDialog();
        // The balloon appears only when a bookmark is added and is handed to a task posted 2000 ms
        // later; the button's selected state then decides which branch onBookmarkClick takes.
        if (isBookmarked) {
            bookmarkBalloon.setVisibility(View.VISIBLE);
            bookmarkBalloon.setAlpha(1f);
            bookmarkBalloon.postDelayed(new BookmarkBalloonHideTask(this), 2000L);
        }
        btnBookmark.setSelected(isBookmarked);
    }

    @Override
    public void showErrorAlert(DialogModel e) {
        super.showErrorAlert(e);
        // An error also clears the read-complete notification flag, as a failed save does.
        readCompleteNotified = false;
    }

    @Override
    public void showSummary(Column magazineDetail) {
        columnDetail = magazineDetail;
        updateViews();
    }

    /**
     * コラム詳細画面のインテントを取得する。
     *
     * @param context   コンテキスト
     * @param contentId コラムコンテンツID
     * @param caller    コール元
     * @return コラム詳細画面のインテント
     */
    public static Intent createIntent(Context context, String contentId, Caller caller) {
        // Pair with startForResult; the Caller enum travels as a Serializable extra.
        Intent intent = new Intent(context, ColumnDetailActivity.class);
        intent.putExtra(EXTRA_CONTENTS_ID, contentId);
        intent.putExtra(EXTRA_CALLER, caller);
        return intent;
    }

    /**
     * コラム詳細画面に遷移する。
     *
     * @param activity    アクティビティ
     * @param nextIntent コラム詳細画面用のインテント
     */
    public static void startForResult(BaseActivity activity, Intent nextIntent) {
        // 7777 is the request code the calling activity receives along with the contents ID and
        // unread extras.
        activity.startActivityForResult(nextIntent, 7777);
    }

    @Override
    public void onImageReady(Object id, Bitmap image) {
        // Ids are compared against the exact keys that createImageKey produced; clearing the
        // background keeps a placeholder from showing behind the loaded bitmap.
        if ((TAG + "header").equals(id)) {
            imgColumn.setBackground(null);
            imgColumn.setImageBitmap(image);
            imgColumn.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else if ((TAG + "logo").equals(id)) {
            imgSourceLogo.setBackground(null);
            imgSourceLogo.setImageBitmap(image);
        } else if ((TAG + "footer").equals(id)) {
            footerImage.setBackground(null);
            footerImage.setImageBitmap(image);
            footerImage.setVisibility(View.VISIBLE);
        } else {
            // Any other id is treated as a String; removing the prefix recovers the URL, so
            // "subContent_" plus u yields u.
            String s = (String)id;
            if (s.contains(TAG + "subContent_")) {
                subContentImages.add(image);
                String url = s.replace(TAG + "subContent_", "");
                subContentUrls.add(url);
            } else if (s.contains(TAG + "relatedContent_")) {
                relatedContentImages.add(image);
                String url = s.replace(TAG + "relatedContent_", "");
                relatedContentUrls.add(url);
                // Related images refresh the list one by one, while sub-contents wait until every
                // load has finished.
                relatedContentAdapter.notifyDataSetChanged();
            }
        }
        // Counted down for every callback, including ids that match none of the branches above.
        loadingImageCount--;
        // すべての画像の読み込みが終わったらサブコンテンツを表示する
        if (loadingImageCount == 0) {
            columnSubContentsParentView.setContents(columnDetail, subContentImages, subContentUrls);
            dismissProgressDialog();
        }
    }

    @Override
    public void onLoadCleared(Object id) {
        // A load that ends without an image shows placeholders for the header, logo and footer;
        // sub-content and related images only lower the count.
        if ((TAG + "header").equals(id)) {
            imgColumn.setImageResource(R.color.column_load_failed_image);
        } else if ((TAG + "logo").equals(id)) {
            imgSourceLogo.setImageResource(R.color.column_load_failed_image);
            // Same 30 dp placeholder width as when no logo URL exists.
            int size = (int) (30 * getResources().getDisplayMetrics().density + 0.5f);
            ViewGroup.LayoutParams layoutParams = imgSourceLogo.getLayoutParams();
            layoutParams.width = size;
            imgSourceLogo.setLayoutParams(layoutParams);
        } else if ((TAG + "footer").equals(id)) {
            footerImage.setImageResource(R.color.column_load_failed_image);
        }
        loadingImageCount--;
        // すべての画像の読み込みが終わったらサブコンテンツを表示する
        if (loadingImageCount == 0) {
            columnSubContentsParentView.setContents(columnDetail, subContentImages, subContentUrls);
            dismissProgressDialog();
        }
    }

    /**
     * APP_TOP shows the column-list button; COLUMN makes the exit animation push right.
     */
    public enum Caller {
        APP_TOP, // アプリTOP
        COLUMN // コラム詳細
    }
}
