/*
 * A RecyclerView holder for one menu item, whose image and dim overlay are bound from the item
 * view when it is built.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.premium.view.menu;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
final class MenuItemViewHolder extends RecyclerView.ViewHolder {

  ImageView mImageView;

  View mDimOverlay;

  MenuItemViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }

}
