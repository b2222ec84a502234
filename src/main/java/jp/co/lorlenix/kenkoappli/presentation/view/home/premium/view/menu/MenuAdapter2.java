/*
 * Binds a list of menu actions to a RecyclerView of icon tiles, and sends taps on each tile's dim
 * overlay to that tile's action. At bind time, the hosting ContractorHomeActivity is found from
 * the icon view and passed into every action call. The top menu container is looked up from that
 * activity, and taps are ignored while it reports any animation in progress.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.menu;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.commons.util.ViewUtils;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.ContractorHomeActivity;
import jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.menu.action.MenuAction;

/**
 * 메뉴 어댑터.
 */
final class MenuAdapter2
        extends RecyclerView.Adapter<MenuItemViewHolder> {

    private final List<MenuAction> items;

    MenuAdapter2(final List<MenuAction> items) {
        // Copies the list so that later changes to the caller's list can't shift the positions or
        // the count the RecyclerView has already been given.
        this.items = new ArrayList<>(items);
    }

    @Override
    public void onBindViewHolder(final MenuItemViewHolder holder, final int position) {
        final MenuAction action = this.items.get(position);

        final ImageView iconView = holder.mImageView;
        final ContractorHomeActivity home = (ContractorHomeActivity) ViewUtils.findActivity(iconView);
        final int iconResId = action.getIconRes(home);
        // A zero id skips setImageResource, so the holder keeps whatever image it showed before.
        if (iconResId != 0) {
            iconView.setImageResource(iconResId);
        }
        final View overlay = holder.mDimOverlay;
        final MenuContainerView menu = (MenuContainerView) home.findViewById(R.id.appTopMenuContainer);
        overlay.setOnClickListener(v -> {
            if (menu.isAnyAnimating()) {
                return;
            }
            action.onClick(home);
        });
        // This must come after setOnClickListener, because setting a listener makes the view
        // clickable again and would override a false from isClickable.
        overlay.setClickable(action.isClickable(home));
    }

    @Override
    public MenuItemViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View v = inflater.inflate(R.layout.apptop_layout_panel_menu_item, parent, false);
        return new MenuItemViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
