/*
 * Shows a list of search result dishes, lets the user pick a menu per dish or remove a dish, and
 * hands the whole list back to the hosting activity. The list travels as a Serializable ArrayList
 * under "KeySearchResponse": it comes from the arguments built by newInstance, or from saved state
 * after recreation, and is saved again in onSaveInstanceState. Each change to the list redraws the
 * dish list through refreshDishList. Decide returns the list under "KeyKeywordResult" with
 * RESULT_OK and finishes the activity. Close pops the back stack.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.calorie.view;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.model.CheckupItemHolder;
import jp.co.lorlenix.kenkoappli.model.SearchResultModel;

public final class SearchResultFragment extends Fragment {
    DishListView mDishListView;
    TextView mNoHitMessage;

    private ArrayList<SearchResultModel> searchResults;

    public void removeItem(CheckupItemHolder checkupItemHolder) {
        // remove(Object) drops the first equal element. If none matches, the list is unchanged but
        // still redrawn.
        searchResults.remove(checkupItemHolder);
        refreshDishList();
    }

    void onCloseClicked() {
        FragmentManager fm = getFragmentManager();
        fm.popBackStack();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle savedData;
        // Saved state takes precedence over the arguments, so removals and menu choices survive
        // recreation.
        if (savedInstanceState != null) {
            savedData = savedInstanceState;
        } else {
            savedData = getArguments();
        }

        if (savedData != null) {
            // noinspection unchecked
            searchResults = (ArrayList<SearchResultModel>) savedData.getSerializable("KeySearchResponse");
        }

        // Without arguments from newInstance or saved state the fragment cannot start.
        if (searchResults == null) {
            throw new IllegalStateException("No search result data");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.calorie_fragment_search_result, container, false);
        // Binding fills mDishListView and mNoHitMessage and attaches the close and decide button
        // listeners.
        ButterKnife.bind(this, view);

        ImageView closeButton = ButterKnife.findById(view, R.id.calorieNaviLeftButtonIcon);
        TextView titleText = ButterKnife.findById(view, R.id.calorieNaviCenterTitle);
        TextView decideButton = ButterKnife.findById(view, R.id.calorieCommonBottomButton);

        closeButton.setImageResource(R.drawable.cmn_mark_close_orange);
        titleText.setText(R.string.keyword_search_result);
        decideButton.setText(R.string.keyword_search_decide);

        // An empty list shows only the message and never fills the dish list.
        if (searchResults.isEmpty()) {
            mNoHitMessage.setVisibility(View.VISIBLE);
        } else {
            mNoHitMessage.setVisibility(View.INVISIBLE);
            refreshDishList();
        }

        return view;
    }

    void onDecideClicked() {
        Intent intent = new Intent();
        // An ArrayList is Serializable, so the whole list goes into the result.
        intent.putExtra("KeyKeywordResult", searchResults);

        Activity activity = getActivity();
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("KeySearchResponse", searchResults);
    }

    public void selectMenuIndex(int dishIndex, int menuIndex) {
        // dishIndex must be within the list, otherwise get throws IndexOutOfBoundsException.
        SearchResultModel searchResultModel = searchResults.get(dishIndex);
        searchResultModel.setSelectedMenuIndex(menuIndex);

        refreshDishList();
    }

    private void refreshDishList() {
        List<CheckupItemHolder> list = new LinkedList<>();
        // Each SearchResultModel is added as a CheckupItemHolder, so the dish list receives a new
        // list rather than searchResults itself.
        for (CheckupItemHolder l : searchResults) {
            list.add(l);
        }

        mDishListView.setDishes(list, true);
    }

    public static Fragment newInstance(List<SearchResultModel> list) {
        int size = list.size();
        // Copying into an ArrayList gives the Bundle a Serializable list whatever List type the
        // caller passed.
        ArrayList<SearchResultModel> results = new ArrayList<>(size);
        results.addAll(list);

        Bundle args = new Bundle();
        args.putSerializable("KeySearchResponse", results);

        Fragment fragment = new SearchResultFragment();
        fragment.setArguments(args);

        return fragment;
    }
}
