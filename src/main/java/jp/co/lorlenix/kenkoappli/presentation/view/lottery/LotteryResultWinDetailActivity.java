/*
 * Shows the details of one won lottery coupon. The coupon id and plan type arrive as intent extras
 * and survive recreation through saved state under the same keys. onCreate binds the views,
 * restores these values, sets the plan-specific header, and hides the card and the expiry notice.
 * Each onResume asks an ImagePresenter to load the coupon by id, which answers through showGa;
 * showGa fills and shows the card, updates the notice and requests the coupon image, which then
 * arrives in showImage. Using the coupon opens the coupon use screen, and closing opens the coupon
 * list; both also finish this screen.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.lottery;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.Date;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.DateUtils;
import jp.co.lorlenix.kenkoappli.model.LotteryMyCoupon;
import jp.co.lorlenix.kenkoappli.code.PlanType;
import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.history.ImageCallback;
import jp.co.lorlenix.kenkoappli.history.ImagePresenter;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.lottery.view.LotteryCouponCard;

/**
 * くじ結果 クーポン画像詳細表示画面
 */
public final class LotteryResultWinDetailActivity
    extends BaseActivity
    implements ImageCallback,
               LotteryCouponCard.OnUseButtonClickListener {

  /**
   * The keys are prefixed with the class name so they do not collide with other extras in the same
   * bundle.
   */
  private static final String INTENT_APP_MODE_KEY =
      LotteryResultWinDetailActivity.class.getName() + ".INTENT_APP_MODE_CODE";

  private static final String INTENT_MY_COUPON_ID_KEY =
      LotteryResultWinDetailActivity.class.getName() + ".INTENT_MY_COUPON_ID";

  static Intent newIntent(Context context, PlanType appMode, long couponId) {
    Intent intent = new Intent(context, LotteryResultWinDetailActivity.class);
    intent.putExtra(INTENT_APP_MODE_KEY, appMode);
    intent.putExtra(INTENT_MY_COUPON_ID_KEY, couponId);
    return intent;
  }

  private PlanType appMode;
  /**
   * Stays -1 when neither saved state nor the extras supply an id.
   */
  private long couponId = -1;
  private ImagePresenter presenter;

  ImageView lotteryHeader;
  View expirationNoticeView;
  LotteryCouponCard couponInfoView;
  TextView lotteryConfirmResultUseLater;

  /**
   * 有効期限切れ間近フラグを更新
   */
  private void updateExpirationNotice(LotteryMyCoupon model) {
    Date currentDate = DateUtils.getCurrentDate();
    // daysLeft counts to the coupon's available end date, while showCoupon counts to the exchange
    // URL expiry date.
    int daysLeft = DateUtils.getDaysBetween(currentDate, model.getAvailableEndDate());
    // 残り0日から7日までを期限間近とする
    boolean isExpiring = (7 >= daysLeft) && (daysLeft >= 0);
    expirationNoticeView.setVisibility(isExpiring ? View.VISIBLE : View.GONE);
  }

  @Override
  public void onUseCoupon(long myCouponId) {
    String callerClassName = LotteryResultWinDetailActivity.class.getName();
    // The coupon use screen receives this class's name as its caller.
    Intent intent = CouponUseActivity.createIntent(this, appMode, myCouponId, callerClassName);
    startActivity(intent);

    finish();
    applyTransition(TransitionType.FADE_IN);
  }

  @Override
  public void onUseShippingCoupon(long myCouponId) {
    // NOP
  }

  void onCloseButtonClick() {
    Intent intent = LotteryCouponListActivity.createIntent(this, appMode);
    startActivity(intent);

    finish();
    applyTransition(TransitionType.FADE_OUT);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.lottery_activity_lottery_result_win_detail);
    ButterKnife.bind(this);

    // Must run before the header choice below, which reads appMode. If no bundle is available,
    // appMode stays null and the standard header is used.
    restoreState(savedInstanceState);

    presenter = new ImagePresenter(this, this);

    couponInfoView.setOnUseButtonClickListener(this);

    // プレミアムクーポンの場合は見出しを変える
    if (appMode == PlanType.PREMIUM) {
      lotteryHeader.setImageResource(R.drawable.title_coupon_premium);
      lotteryConfirmResultUseLater.setText(R.string.lottery_confirm_result_use_later_premium);
    } else {
      lotteryHeader.setImageResource(R.drawable.title_coupon);
      lotteryConfirmResultUseLater.setText(R.string.lottery_confirm_result_use_later);
    }

    // 有効期限間近アイコンを非表示に
    expirationNoticeView.setVisibility(View.GONE);
    // クーポンカードビューを非表示に
    couponInfoView.setVisibility(View.GONE);
  }

  @Override
  protected void onResume() {
    super.onResume();

    // The load is requested on every resume, not only after creation.
    presenter.loadById(couponId);
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);

    // Uses the same keys as newIntent, so restoreState can read either bundle the same way.
    outState.putLong(INTENT_MY_COUPON_ID_KEY, couponId);
    outState.putSerializable(INTENT_APP_MODE_KEY, appMode);
  }

  @Override
  public void showGa(LotteryMyCoupon model) {
    Date currentDate = DateUtils.getCurrentDate();
    showCoupon(model, currentDate);

    String couponImageUrl = model.getCouponImageUrl();
    // The URL serves as both the load key and the image source. showImage ignores the key and puts
    // any delivered bitmap on the card.
    presenter.loadWithKey(couponImageUrl, couponImageUrl);
  }

  @Override
  public void showImage(Object key, Bitmap image) {
    couponInfoView.setCouponCardImage(image);
  }

  private void showCoupon(LotteryMyCoupon model, Date currentDate) {
    // 有効期限までの日数を算出
    int validityDays = DateUtils.getDaysBetween(currentDate, model.getExchangeUrlExpireDate());
    couponInfoView.bindCoupon(model, true, validityDays, currentDate);
    // The card was hidden in onCreate and becomes visible only once a coupon has been bound.
    couponInfoView.setVisibility(View.VISIBLE);

    updateExpirationNotice(model);
  }

  private void restoreState(Bundle savedInstanceState) {
    Bundle extras = savedInstanceState;
    if (savedInstanceState == null) {
      extras = getIntent().getExtras();
    }
    if (extras == null) {
      return;
    }

    // getLong returns -1 when the key is absent. getSerializable then returns null, which leaves
    // appMode null.
    couponId = extras.getLong(INTENT_MY_COUPON_ID_KEY, -1);
    appMode = (PlanType) extras.getSerializable(INTENT_APP_MODE_KEY);
  }

}
