/*
 * Base fragment for one organization page. It wraps the subclass's page layout in a shared page
 * frame, binds it, and keeps a page index across recreation. Once the view exists, it reads the
 * current organization-top model from HomePresenter and passes it to the subclass's setOrgTopInfo.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.home.organization.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.calorie.HomePresenter;
import jp.co.lorlenix.kenkoappli.model.OrganizationTopModel;

public abstract class OrgPageFragment extends Fragment {
    protected int pageIndex;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.organization_fragment_page_common, container, false);
        ViewGroup viewGroup = (ViewGroup) view.findViewById(R.id.orgPageRootView);
        // The page layout is inflated into the frame's root view before binding, so fields in the
        // page layout are found.
        inflater.inflate(getPageLayout(), viewGroup);
        ButterKnife.bind(this, view);
        return view;
    }

    protected abstract int getPageLayout();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state wins over the arguments. With neither bundle, pageIndex stays 0, and a
        // bundle without PageIndex also gives 0.
        if (savedInstanceState == null) {
            savedInstanceState = getArguments();
        }
        if (savedInstanceState != null) {
            pageIndex = savedInstanceState.getInt("PageIndex");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("PageIndex", pageIndex);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        final OrganizationTopModel organizationTopModel = HomePresenter.getOrganizationTop();
        setOrgTopInfo(organizationTopModel);
    }

    public abstract void setOrgTopInfo(final OrganizationTopModel orgTopInfo);
}
