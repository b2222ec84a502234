/*
 * Base type for a home menu tile: subclasses supply the icon resource and what a tap does, and may
 * narrow visibility or clickability, both of which default to true. Every method receives the
 * hosting home activity.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.menu.action;

import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.ContractorHomeActivity;

/**
 * メニューアクション。
 */
public abstract class MenuAction {

    /**
     * メニューの表示するかどうか。
     */
    public boolean isVisible(ContractorHomeActivity home) {
        return true;
    }

    /**
     * ユーザのクリックを可能にするかどうか。
     */
    public boolean isClickable(ContractorHomeActivity home) {
        return true;
    }

    /**
     * ユーザがメニューをクリックした時の動作。
     */
    public abstract void onClick(ContractorHomeActivity home);

    /**
     * アイコンのリソースIDを返却する。
     */
    public abstract int getIconRes(ContractorHomeActivity home);
}
