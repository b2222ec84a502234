/*
 * Base for the eat cards: inflates the shared layout, binds its views and fills them through
 * setData. setData stores the summary, lets the subclass set the message, then hands the
 * subclass's image URL to ImageLoader, whose result becomes the photo in onLoaded or onError.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.task_area;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.HomeSummary;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.ImageLoader;

/** 食べるカード */
public abstract class AbsEatCard extends FrameLayout implements ImageLoader.ImageCallback {

    ImageView mPhotoView;
    ImageView mBannerLogoView;
    TextView mMessageView;


    protected HomeSummary data;

    public AbsEatCard(Context context, AttributeSet attrs) {
        super(context, attrs);

        View view = inflate(context, R.layout.apptop_view_eat_card, this);
        ButterKnife.bind(this, view);

        // The listener is registered on the message view; updateTextSize can only act once layout
        // has given that view a height.
        mMessageView.getViewTreeObserver().addOnGlobalLayoutListener(new EatCardLayoutListener(this));
    }

    protected abstract void updateMessage();

    protected abstract void onCardClick();

    protected abstract String getImageUrl();

    protected abstract void setPhase(boolean phase);

    final void updateTextSize() {
        final int height = mMessageView.getHeight();

        // 高さが取得できない場合は中断
        if (height == 0) {
            return;
        }

        float textSize = mMessageView.getPaint().getTextSize();
        // Only shrinks, capping the size at 40% of the height: 100px tall with 48px text gives
        // 40px, while 30px text stays 30px.
        textSize = Math.min(height * 0.8f / 2, textSize);
        mMessageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    void setData(HomeSummary data) {
        this.data = data;
        // Runs even for null data so subclasses can show placeholder text; with null data or an
        // empty URL the photo keeps its previous image.
        updateMessage();

        // データがない場合は画像を読み込まない
        if (this.data == null) {
            return;
        }

        String imageUrl = getImageUrl();
        if (TextUtils.isEmpty(imageUrl)) {
            return;
        }

        // The loader reports back through onLoaded or onError on this card.
        ImageLoader.INSTANCE.load(this, imageUrl);
    }

    @Override
    public void onLoaded(Bitmap bitmap) {
        mPhotoView.setImageBitmap(bitmap);
    }

    @Override
    public void onError() {
        mPhotoView.setImageResource(R.color.app_top_light_gray);
    }
}
