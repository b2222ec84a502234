/*
 * Shows a stretch-video menu card. The constructor fixes the title, prepares a three-line
 * ellipsized message and installs a click handler. setStretchVideo fills the title, the new badge
 * and the video fields from a StretchVideoInfo, and setBitmap places a loaded thumbnail. The click
 * handler reads stretchCode and stretchIndex at click time, so it opens whatever setStretchVideo
 * stored last, or null and 0 before any call.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.exercise;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.util.Calendar;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.commons.util.ViewUtils;
import jp.co.lorlenix.kenkoappli.model.StretchVideoInfo;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.BitmapTarget;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.OrganizationTopActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view.AbsMenuView;

/**
 * 「ストレッチ」メニュービュー
 */
public final class OrgMenuStretchView extends AbsMenuView implements BitmapTarget {

    TextView mMenuTitleView;
    TextView mStretchTitleView;

    // ストレッチコード
    private String stretchCode;

    // ストレッチインデックス
    private int stretchIndex;

    public OrgMenuStretchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // These fields must already be set when super returns, because nothing in this class
        // assigns them before they are used here.
        mMenuTitleView.setText(R.string.org_stretch_title);
        mStretchTitleView.setMaxLines(3);
        mStretchTitleView.setEllipsize(TextUtils.TruncateAt.END);
        mStretchTitleView.setVisibility(View.VISIBLE);

        // The activity is resolved once and captured by the lambda, so this view must be created
        // inside an OrganizationTopActivity or the cast throws ClassCastException.
        OrganizationTopActivity activity = (OrganizationTopActivity) ViewUtils.getActivity(this);
        // クリックした時の処理（ストレッチ 動画画面へ遷移）
        setOnClickListener(view -> {
            activity.openStretchMovie(stretchCode, stretchIndex);
        });
    }

    @Override
    protected int getImageResId() {
        // No fixed resource id is supplied. In this class the image is set only through setBitmap,
        // or cleared with resource 0.
        return 0;
    }

    @Override
    protected int getLayout() {
        return R.layout.organization_layout_menu_common;
    }

    @Override
    public void reset() {
        // Resource id 0 removes the current drawable, dropping any thumbnail set through
        // setBitmap.
        mImageView.setImageResource(0);
    }

    /**
     * ストレッチ動画情報を設定する.
     *
     * @param stretchVideoInfo ストレッチ動画
     */
    void setStretchVideo(StretchVideoInfo stretchVideoInfo) {
        // Null info and expired info both take the else branch, which blanks the title, the badge
        // and the image.
        if (stretchVideoInfo != null && !stretchVideoInfo.isExpired()) {
            String thumbnailUrl = stretchVideoInfo.getThumbnailUrl();
            if (!TextUtils.isEmpty(thumbnailUrl)) {
                OrganizationTopActivity activity = (OrganizationTopActivity) ViewUtils.getActivity(this);
                activity.showErrorWithMessage(this, thumbnailUrl);
            }
            String title = stretchVideoInfo.getTitle();
            mStretchTitleView.setText(title);

            // The badge is hidden first, so it shows only when the date check passes. For example,
            // a daysBetween result of 0, 1 or 2 shows it, 3 keeps it hidden, and a null switch
            // date always hides it.
            mNewBadgeView.setVisibility(View.INVISIBLE);
            Calendar switchDate = stretchVideoInfo.getVideoSwitchDate();
            if (switchDate != null && DateUtils.daysBetween(switchDate, DateUtils.today()) <= 2) {
                mNewBadgeView.setVisibility(View.VISIBLE);
            }

            // These two values are what the click handler passes to openStretchMovie: stretchIndex
            // takes the video id and stretchCode the play URL.
            stretchIndex = stretchVideoInfo.getVideoId();
            stretchCode = stretchVideoInfo.getVideoPlayUrl();
        } else {
            mStretchTitleView.setText(null);
            mNewBadgeView.setVisibility(View.INVISIBLE);
            mImageView.setImageResource(0);
        }
    }

    @Override
    public void setBitmap(Bitmap bitmap) {
        // BitmapTarget callback that replaces whatever image is shown, including after reset.
        mImageView.setImageBitmap(bitmap);
    }
}
