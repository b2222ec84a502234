/*
 * Holds the menu hits for one dish's search word as a CheckupItemHolder, with a mutable selected
 * index that callers set by list position.
 */
package jp.co.lorlenix.kenkoappli.model;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA137ResultMenu;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA137ResultSearchResult;
import lombok.Value;
import lombok.experimental.Accessors;
import lombok.experimental.NonFinal;

@Value
@Accessors(prefix = "m")
public class SearchResultModel implements CheckupItemHolder, Serializable {

    private final int mDishIndex;
    @NonFinal
    private int mSelectedMenuIndex;
    private final String mSearchWord;

    private final List<SearchResultMenu> mResultMenus = new LinkedList<>();

    public SearchResultModel(int dishIndex, CA137ResultSearchResult result) {
        this.mDishIndex = dishIndex;
        mSearchWord = result.getSearchWord();
        for (CA137ResultMenu menu : result.getMenus()) {
            mResultMenus.add(new SearchResultMenu(menu));
        }
    }

    @Override
    public int getDishIndex() {
        return mDishIndex;
    }

    @Override
    public void setSelectedMenuIndex(int position) {
        mSelectedMenuIndex = position;
    }

    @Override
    public List<MenuItem> getItems() {
        // Copies into a fresh List<MenuItem> because a List<SearchResultMenu> cannot be returned
        // as that type; edits to the returned list do not touch mResultMenus.
        List<MenuItem> items = new LinkedList<>();
        for (MenuItem item : mResultMenus) {
            items.add(item);
        }
        return items;
    }

    @Override
    public int getSelectedMenuIndex() {
        return mSelectedMenuIndex;
    }
}
