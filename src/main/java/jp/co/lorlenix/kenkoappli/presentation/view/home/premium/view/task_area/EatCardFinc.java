/*
 * Eat card showing a recipe title and thumbnail from the home summary under a fixed banner logo;
 * clicking opens the recipe detail through HomeNavigator.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.task_area;

import android.content.Context;
import android.util.AttributeSet;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.HomeNavigator;

/** 食べるカード/FiNC */
public final class EatCardFinc extends AbsEatCard {

    public EatCardFinc(Context context, AttributeSet attrs) {
        super(context, attrs);

        mBannerLogoView.setImageResource(R.drawable.card_finc_name);
    }

    @Override
    protected void updateMessage() {
        if (data != null) {
            String title = data.getFincRecipeTitle();
            mMessageView.setText(title);
        } else {
            // Placeholder when no summary is bound; setData then skips the image load, so the
            // photo is not changed.
            mMessageView.setText("-");
        }
    }

    @Override
    protected void onCardClick() {
        HomeNavigator.INSTANCE.openFincRecipeDetail();
    }

    /**
     * Phase changes nothing on this card.
     */
    @Override
    protected void setPhase(boolean isFull) {
    }

    @Override
    protected String getImageUrl() {
        if (data == null) {
            return null;
        }
        return data.getFincThumbnailUrl();
    }
}
