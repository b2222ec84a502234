/*
 * ViewPager subclass that only passes its context and XML attributes to ViewPager and adds no
 * behaviour of its own.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.progress;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * レシピ一覧のタブごとのページを切り替えるViewPager (TabLayoutと連動)。
 */
public final class CommonRecipeCustomViewPager extends ViewPager {

    public CommonRecipeCustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
