/*
 * Eat card showing a recipe title and thumbnail from the home summary under a fixed banner logo; a
 * click asks HomeNavigator to show a dialog for the LC_DETAIL recipe source.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.task_area;

import android.content.Context;
import android.util.AttributeSet;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.HomeNavigator;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.PremiumCardType;

/** 食べるカード/L&C */
public final class EatCardLAndC extends AbsEatCard {

    public EatCardLAndC(Context context, AttributeSet attrs) {
        super(context, attrs);

        mBannerLogoView.setImageResource(R.drawable.card_lc_name);
    }

    @Override
    protected void updateMessage() {
        if (data == null) {
            mMessageView.setText("-");
        } else {
            String title = data.getLcRecipeTitle();
            mMessageView.setText(title);
        }
    }

    @Override
    protected void onCardClick() {
        HomeNavigator.INSTANCE.showDialog(PremiumCardType.RecipeSource.LC_DETAIL);
    }

    /**
     * Phase has no effect on this card.
     */
    @Override
    protected void setPhase(boolean isFull) {

    }

    @Override
    protected String getImageUrl() {
        // Null here, or an empty thumbnail value, makes setData skip loading.
        if (data == null) {
            return null;
        }
        return data.getLcThumbnail();
    }
}
