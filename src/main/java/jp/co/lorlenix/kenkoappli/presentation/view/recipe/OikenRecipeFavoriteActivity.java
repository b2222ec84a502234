/*
 * Screen that hosts the Oiken recipe favourite list. It sets its layout, binds the back button,
 * and makes every finish slide out to the right.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.TransitionType;

/**
 * オイケンレシピのお気に入り一覧画面。一覧は画面に置いた OikenRecipeFavoriteFragment が表示する。
 */
public class OikenRecipeFavoriteActivity extends RecipeBaseFragment {

    public static Intent createIntent(Context context) {
        return new Intent(context, OikenRecipeFavoriteActivity.class);
    }

    @Override
    protected boolean canGoBack() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recipe_activity_oiken_recipe_favorite);
        ButterKnife.bind(this);
    }

    /**
     * finish is overridden instead of onBackClick, so the back button, onBackClick and any other
     * finish call all get the PUSH_RIGHT transition.
     */
    @Override
    public void finish() {
        super.finish();
        applyTransition(TransitionType.PUSH_RIGHT);
    }

    void onBackClick() {
        finish();
    }
}
