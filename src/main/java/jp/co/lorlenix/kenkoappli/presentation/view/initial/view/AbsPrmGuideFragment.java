/*
 * Base class for premium feature guide pages. onCreateView builds a top- or bottom-anchored base
 * layout, adds an optional extra layout, binds the two image views and fills them from subclass
 * resource ids, then routes one tap on the page to onGuideClicked. Subclasses navigate through
 * helpers that call into the host PremiumFuncGuideActivity.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.initial.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.model.UserProfileModel;
import jp.co.lorlenix.kenkoappli.code.OnboardingStep;
import jp.co.lorlenix.kenkoappli.presentation.view.initial.PremiumFuncGuideActivity;

public abstract class AbsPrmGuideFragment extends Fragment
{
    ImageView mBackgroundView;
    ImageView mOverlayView;
    
    protected abstract int getBackgroundResId();
    
    protected abstract Integer getExtraLayoutResId();
    
    protected abstract Integer getOverlayImageResId();
    
    protected abstract boolean isBottomLayout();
    
    protected abstract void onGuideClicked();
    
    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        // The subclass chooses the base layout, which is inflated unattached so that the container
        // controls placement.
        final ViewGroup rootView = (ViewGroup)layoutInflater.inflate(this.isBottomLayout()
                ? jp.co.lorlenix.kenkoappli.R.layout.initial_fragment_prm_guide_base_bottom
                : jp.co.lorlenix.kenkoappli.R.layout.initial_fragment_prm_guide_base_top, viewGroup, false);
        final Integer extraLayoutResId = this.getExtraLayoutResId();
        if (extraLayoutResId != null) {
            // The extra layout is added into the root before binding, so the binder searches the
            // whole combined tree.
            layoutInflater.inflate((int)extraLayoutResId, rootView);
        }
        ButterKnife.bind(this, rootView);
        final int backgroundResId = this.getBackgroundResId();
        this.mBackgroundView.setImageResource(backgroundResId);
        final Integer overlayImageResId = this.getOverlayImageResId();
        // A null overlay id leaves the overlay view showing whatever the layout gives it.
        if (overlayImageResId != null) {
            this.mOverlayView.setImageResource((int)overlayImageResId);
        }
        rootView.setOnClickListener(view -> {
            // The root becomes unclickable on its first tap, so onGuideClicked runs at most once
            // for this view.
            view.setClickable(false);
            this.onGuideClicked();
        });
        return rootView;
    }
    
    /**
     * Each helper casts the host activity, so these methods work only while the fragment is
     * attached to a PremiumFuncGuideActivity; otherwise the cast throws.
     */
    protected final void openHomeScreen() {
        ((PremiumFuncGuideActivity)this.getActivity()).loadAccountInfo();
    }
    
    protected final void showFragment(final Fragment fragment) {
        ((PremiumFuncGuideActivity)this.getActivity()).replaceGuideFragment(fragment);
    }
    
    protected final void openScreen(final OnboardingStep onboardingStep) {
        ((PremiumFuncGuideActivity)this.getActivity()).requestProgress(onboardingStep);
    }
    
    /**
     * These hooks are empty by default, and subclasses override only the ones they need.
     */
    public void onGuideEvent(final UserProfileModel userProfileModel) {
    }
    
    public void onGuideShown() {
    }
    
    public void onGuideStart() {
    }
    
    public void onGuideStop() {
    }
}
