/*
 * Shows a paged list of health columns in three categories (health care, disease and favorites),
 * with a tab row of subcategories for the first two. onCreate binds the views and requests the
 * account; showUserInfo then builds both tab rows, moving the user's own course or disease tab to
 * the front, and schedules the first 50 rows through the ListDataPresenter. Each page comes back
 * in showDailyResults, which drops pages for a category no longer selected or pages already added,
 * appends the rest and requests each row's image, delivered to onImageReady. Choosing a category
 * resets the list and reloads; later pages of 20 follow as the list fills.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.column;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.code.HealthIndicator;
import jp.co.lorlenix.kenkoappli.code.TransitionType;
import jp.co.lorlenix.kenkoappli.commons.util.Logger;
import jp.co.lorlenix.kenkoappli.model.ColumnListModel;
import jp.co.lorlenix.kenkoappli.model.UserProfileModel;
import jp.co.lorlenix.kenkoappli.model.UserProfileModel.DiseaseType;
import jp.co.lorlenix.kenkoappli.presenter.form.ListDataPresenter;
import jp.co.lorlenix.kenkoappli.presenter.form.ListDataView;
import jp.co.lorlenix.kenkoappli.presentation.view.column.view.ColumnListAdapter;
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity;

public final class ColumnListActivity extends BaseActivity implements ListDataView {

    static final String TAG4 = ColumnListActivity.class.getSimpleName();

    /**
     * Position of the first row. It is also added to the row count to give the start of the next
     * page, so 70 loaded rows ask from 71.
     */
    static final Integer FIRST_PAGE_NO = 1;
    /**
     * Category code sent to the loader for each of the six health indicators; each code equals the
     * tabNameCodes code of that indicator's tab.
     */
    private static final EnumMap<HealthIndicator, String> healthCategoryCodes =
            new EnumMap<HealthIndicator, String>(HealthIndicator.class);

    static {
        healthCategoryCodes.put(HealthIndicator.HEALTH, "1");
        healthCategoryCodes.put(HealthIndicator.BMI, "2");
        healthCategoryCodes.put(HealthIndicator.BLOOD_PRESSURE, "3");
        healthCategoryCodes.put(HealthIndicator.BLOOD_SUGAR, "4");
        healthCategoryCodes.put(HealthIndicator.LIPID, "5");
        healthCategoryCodes.put(HealthIndicator.LIVER, "6");
    }

    /**
     * Category code for each of the six disease types, equal to the tabNameCodes code of the
     * matching disease tab; used when the disease button is chosen.
     */
    private static final EnumMap<UserProfileModel.DiseaseType, String> diseaseCodes =
            new EnumMap<UserProfileModel.DiseaseType, String>(UserProfileModel.DiseaseType.class);

    static {
        diseaseCodes.put(UserProfileModel.DiseaseType.DIABETES, "60");
        diseaseCodes.put(UserProfileModel.DiseaseType.CARDIAC_DISORDER, "61");
        diseaseCodes.put(UserProfileModel.DiseaseType.HIGH_PRESSURE, "62");
        diseaseCodes.put(UserProfileModel.DiseaseType.APOPLEXY, "63");
        diseaseCodes.put(UserProfileModel.DiseaseType.RENAL_FAILURE, "64");
        diseaseCodes.put(UserProfileModel.DiseaseType.CIRRHOSIS, "65");
    }

    /**
     * Maps a tab's string resource id to its category code; the code becomes the tab's tag when
     * the tab rows are built.
     */
    private static final Map<Integer, String> tabNameCodes = new HashMap<Integer, String>();

    static {
        tabNameCodes.put(R.string.column_tab_name_health, "1");
        tabNameCodes.put(R.string.column_tab_name_bmi, "2");
        tabNameCodes.put(R.string.column_tab_name_blood_pressure, "3");
        tabNameCodes.put(R.string.column_tab_name_blood_suger, "4");
        tabNameCodes.put(R.string.column_tab_name_lipid, "5");
        tabNameCodes.put(R.string.column_tab_name_liver, "6");
        tabNameCodes.put(R.string.column_tab_name_meal_nutrition, "20");
        tabNameCodes.put(R.string.column_tab_name_motion, "21");
        tabNameCodes.put(R.string.column_tab_name_stress, "22");
        tabNameCodes.put(R.string.column_tab_name_drink, "23");
        tabNameCodes.put(R.string.column_tab_name_smoking, "24");
        tabNameCodes.put(R.string.column_tab_name_medical_checkup, "25");
        tabNameCodes.put(R.string.column_tab_name_sleep, "26");
        tabNameCodes.put(R.string.column_tab_name_beauty, "27");
        tabNameCodes.put(R.string.column_tab_name_for_woman, "28");
        tabNameCodes.put(R.string.column_tab_name_season, "29");
        tabNameCodes.put(R.string.column_tab_name_allergy, "40");
        tabNameCodes.put(R.string.column_tab_name_head, "41");
        tabNameCodes.put(R.string.column_tab_name_eye_ear_nose, "42");
        tabNameCodes.put(R.string.column_tab_name_chest_stomach, "43");
        tabNameCodes.put(R.string.column_tab_name_bone_joint_muscle, "44");
        tabNameCodes.put(R.string.column_tab_name_mouth_tooth, "45");
        tabNameCodes.put(R.string.column_tab_name_diabetes, "60");
        tabNameCodes.put(R.string.column_tab_name_heart_disease, "61");
        tabNameCodes.put(R.string.column_tab_name_high_blood_pressure, "62");
        tabNameCodes.put(R.string.column_tab_name_apoplexy, "63");
        tabNameCodes.put(R.string.column_tab_name_renal_failure, "64");
        tabNameCodes.put(R.string.column_tab_name_liver_cirrhosis, "65");
        tabNameCodes.put(R.string.column_tab_name_cancer, "66");
        tabNameCodes.put(R.string.column_tab_name_mental_illness, "67");
        tabNameCodes.put(R.string.column_tab_name_allergic_diseases, "68");
        tabNameCodes.put(R.string.column_tab_name_other, "100");
    }

    /**
     * Same order as the first six entries of healthTabIds; setupHealthCareTabs relies on that to
     * turn an indicator's index here into its tab id.
     */
    private static final List<HealthIndicator> healthCategories =
            new ArrayList<HealthIndicator>();

    static {
        healthCategories.add(HealthIndicator.HEALTH);
        healthCategories.add(HealthIndicator.BMI);
        healthCategories.add(HealthIndicator.BLOOD_PRESSURE);
        healthCategories.add(HealthIndicator.BLOOD_SUGAR);
        healthCategories.add(HealthIndicator.LIPID);
        healthCategories.add(HealthIndicator.LIVER);
    }

    /**
     * Ordered like the first six entries of diseaseTabIds. setupDiseaseTabs uses an index here to
     * pick a tab id, and the same order ranks which selected disease goes first.
     */
    private static final List<UserProfileModel.DiseaseType> diseases =
            new ArrayList<UserProfileModel.DiseaseType>();

    static {
        diseases.add(UserProfileModel.DiseaseType.DIABETES);
        diseases.add(UserProfileModel.DiseaseType.CARDIAC_DISORDER);
        diseases.add(UserProfileModel.DiseaseType.HIGH_PRESSURE);
        diseases.add(UserProfileModel.DiseaseType.APOPLEXY);
        diseases.add(UserProfileModel.DiseaseType.RENAL_FAILURE);
        diseases.add(UserProfileModel.DiseaseType.CIRRHOSIS);
    }

    /**
     * Package-private so ColumnListActivity$$ViewBinder can assign the bound views directly.
     */
    ListView columnListView;

    TabLayout columnHealthCareTabs;

    TabLayout columnDiseaseTabs;

    /**
     * Filled from the user profile in showUserInfo and null until then.
     */
    private Set<UserProfileModel.DiseaseType> selectedDiseases;

    /**
     * Cleared by resetList and by every call to showDailyResults.
     */
    boolean loading = false;

    /**
     * Set when a load returns no rows; loadNextPageIfNeeded then asks for nothing more until
     * resetList clears it.
     */
    private boolean endReached = false;

    // 1: health care, 2: disease, 3: favorites
    int categoryType = 1;

    /**
     * Null while favorites are shown; showDailyResults compares against it to drop late results
     * from another category.
     */
    String categoryId = "1";

    ArrayAdapter<ColumnListModel> adapter;

    /**
     * Parallel to bitmapKeys: the bitmap at index i belongs to the key at index i. Both lists are
     * appended together in onImageReady, cleared together in resetList and handed to the adapter
     * in onCreate.
     */
    private final List<Bitmap> bitmaps = new LinkedList<Bitmap>();

    private final List<String> bitmapKeys = new LinkedList<String>();

    /**
     * Every row loaded so far, in load order. The adapter receives the same rows, and the last
     * row's id is used to spot a repeated page.
     */
    List<ColumnListModel> columns = new LinkedList<ColumnListModel>();

    /**
     * An instance list because setupHealthCareTabs reorders it. The first six ids line up with
     * healthCategories; the tabs after them have no indicator.
     */
    private final List<Integer> healthTabIds = new ArrayList<Integer>();

    {
        healthTabIds.add(R.string.column_tab_name_health);
        healthTabIds.add(R.string.column_tab_name_bmi);
        healthTabIds.add(R.string.column_tab_name_blood_pressure);
        healthTabIds.add(R.string.column_tab_name_blood_suger);
        healthTabIds.add(R.string.column_tab_name_lipid);
        healthTabIds.add(R.string.column_tab_name_liver);
        healthTabIds.add(R.string.column_tab_name_meal_nutrition);
        healthTabIds.add(R.string.column_tab_name_motion);
        healthTabIds.add(R.string.column_tab_name_stress);
        healthTabIds.add(R.string.column_tab_name_drink);
        healthTabIds.add(R.string.column_tab_name_smoking);
        healthTabIds.add(R.string.column_tab_name_medical_checkup);
        healthTabIds.add(R.string.column_tab_name_sleep);
        healthTabIds.add(R.string.column_tab_name_beauty);
        healthTabIds.add(R.string.column_tab_name_allergy);
        healthTabIds.add(R.string.column_tab_name_head);
        healthTabIds.add(R.string.column_tab_name_eye_ear_nose);
        healthTabIds.add(R.string.column_tab_name_chest_stomach);
        healthTabIds.add(R.string.column_tab_name_bone_joint_muscle);
        healthTabIds.add(R.string.column_tab_name_mouth_tooth);
        healthTabIds.add(R.string.column_tab_name_for_woman);
        healthTabIds.add(R.string.column_tab_name_season);
    }

    /**
     * An instance list because setupDiseaseTabs reorders it. The first six ids line up with
     * diseases; the last four have no disease type.
     */
    private final List<Integer> diseaseTabIds = new ArrayList<Integer>();

    {
        diseaseTabIds.add(R.string.column_tab_name_diabetes);
        diseaseTabIds.add(R.string.column_tab_name_heart_disease);
        diseaseTabIds.add(R.string.column_tab_name_high_blood_pressure);
        diseaseTabIds.add(R.string.column_tab_name_apoplexy);
        diseaseTabIds.add(R.string.column_tab_name_renal_failure);
        diseaseTabIds.add(R.string.column_tab_name_liver_cirrhosis);
        diseaseTabIds.add(R.string.column_tab_name_cancer);
        diseaseTabIds.add(R.string.column_tab_name_mental_illness);
        diseaseTabIds.add(R.string.column_tab_name_allergic_diseases);
        diseaseTabIds.add(R.string.column_tab_name_other);
    }

    ListDataPresenter loader;

    /**
     * Health care, disease and favorites buttons, in that order, filled by the binder.
     */
    List<View> buttonList;

    /**
     * True while a favorites reload still needs more pages to reach the earlier row count. Until
     * it turns false, the list stays hidden and the progress indicator stays up.
     */
    private boolean hasRemainingItems = false;

    /**
     * Rows still to fetch for that reload. loadPage subtracts each request size, so the value
     * drops below zero when the last request asks for more than was needed.
     */
    private int remainingItemCount;

    /**
     * Row to scroll back to once enough rows are loaded; 0 means none.
     */
    private int pendingScrollPosition;

    /**
     * The user's course type from the profile. It is null until showUserInfo runs, or when the
     * profile has none, in which case HEALTH is used.
     */
    private HealthIndicator initialHealthCategory;

    private UserProfileModel.DiseaseType initialDisease = UserProfileModel.DiseaseType.DIABETES;

    private HealthIndicator currentHealthCategory = HealthIndicator.HEALTH;

    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Key under which a row's image is requested and stored; contents id 123 gives column_123.
     */
    private String toColumnKey(String contentsId) {
        return "column_" + contentsId;
    }

    /**
     * Marks every loaded row carrying this id as read, not only the first match, then redraws the
     * list.
     */
    private void refreshColumnById(String contentsId) {
        for (ColumnListModel column : columns) {
            if (column.getContentId().equals(contentsId)) {
                column.markAsRead();
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Builds the disease tab row with the user's highest-ranked selected disease first. It loads
     * nothing itself and runs after setupHealthCareTabs.
     */
    private void setupDiseaseTabs() {

        List<UserProfileModel.DiseaseType> diseaseTypeList = new ArrayList<UserProfileModel.DiseaseType>(selectedDiseases);

        if (!diseaseTypeList.isEmpty()) {
            // Move the tab of the user's first listed disease to the front
            initialDisease = DiseaseType.CIRRHOSIS;
            // Starting from CIRRHOSIS, the last of the six, lets any earlier selected disease take
            // its place. For example, HIGH_PRESSURE and RENAL_FAILURE (indexes 2 and 4) give
            // HIGH_PRESSURE. If none of the selected diseases is among the six, CIRRHOSIS's tab
            // moves to the front.
            for (UserProfileModel.DiseaseType disease : diseases) {
                if (diseaseTypeList.contains(disease) &&
                        (diseases.indexOf(disease) < diseases.indexOf(initialDisease))) {
                    initialDisease = disease;
                }
            }
            Integer index = diseases.indexOf(ColumnListActivity.this.initialDisease);
            Integer id = diseaseTabIds.get(index);
            // id is an Integer, so remove(Object) removes that id rather than the entry at that
            // position.
            diseaseTabIds.remove(id);
            diseaseTabIds.add(0, id);
        }

        for (Integer tabId : diseaseTabIds) {
            String name = tabNameCodes.get(tabId);
            TabLayout tabs = columnDiseaseTabs;
            TabLayout.Tab tabItem =
                    tabs.newTab();
            tabItem.setText(tabId);
            // The tag carries the category code that the selected tab stands for.
            tabItem.setTag(name);
            tabs.addTab(tabItem);
        }

        addTabListener(this.columnDiseaseTabs);
    }

    /**
     * Builds the health tab row with the user's course tab first, sets categoryId to that course's
     * code and schedules the first 50 rows. The course must be one of the six in healthCategories;
     * otherwise indexOf gives -1 and get throws.
     */
    private void setupHealthCareTabs() {
        if (initialHealthCategory != null) {
            currentHealthCategory = initialHealthCategory;
            Integer index = healthCategories.indexOf(ColumnListActivity.this.currentHealthCategory);
            Integer id = healthTabIds.get(index);
            healthTabIds.remove(id);
            healthTabIds.add(0, id);
        }
        for (Integer tabId : healthTabIds) {
            String name = tabNameCodes.get(tabId);
            TabLayout tabs = columnHealthCareTabs;

            TabLayout.Tab tabItem =
                    tabs.newTab();
            tabItem.setText(tabId);
            tabItem.setTag(name);
            tabs.addTab(tabItem);
        }

        // categoryId follows the front tab, so the first load matches the tab shown first; with no
        // course it stays at HEALTH's code.
        this.categoryId = healthCategoryCodes.get(currentHealthCategory);

        addTabListener(this.columnHealthCareTabs);
        animateTabs(this.columnHealthCareTabs);

        // The blocking dialog from onCreate is replaced by the in-list progress indicator while
        // the first page loads.
        dismissProgressDialog();
        showAsyncProgress();
        loader.scheduleColumnLoad(categoryType, categoryId, FIRST_PAGE_NO, 50);
    }

    /**
     * Empties the rows, images and paging flags before a new load and hides the list until
     * showListView shows it again. remainingItemCount is left untouched, so callers set it
     * themselves.
     */
    final void resetList() {
        columnListView.setVisibility(View.GONE);
        bitmaps.clear();
        bitmapKeys.clear();
        columns.clear();
        adapter.clear();
        endReached = false;
        loading = false;
        pendingScrollPosition = 0;
        hasRemainingItems = false;
    }

    /**
     * Runs whenever a first page arrives into an empty list, so the adapter and both listeners are
     * set again after every reset.
     */
    private void setupListView() {
        columnListView.setAdapter(adapter);
        columnListView.setOnScrollListener(new ColumnListScrollListener(this));
        columnListView.setOnItemClickListener(new ColumnListItemClickListener(this));
        showListView();
    }

    /**
     * Keeps the list hidden while a favorites reload is still fetching pages, then restores the
     * saved scroll row once that row is loaded.
     */
    private void showListView() {
        if (hasRemainingItems) {
            return;
        }

        columnListView.setVisibility(View.VISIBLE);

        // Only a position from 1 up to the last row is applied. A position of 75 with 70 rows
        // stays pending and is tried again on the next call.
        if (pendingScrollPosition == 0 || pendingScrollPosition >= columns.size()) {
            return;
        }

        columnListView.setSelection(pendingScrollPosition);
        pendingScrollPosition = 0;
    }

    /**
     * Requests an image for every new column under the key column_<contentsId>; the result arrives
     * in onImageReady.
     */
    private void cacheColumns(List<ColumnListModel> models) {
        for (ColumnListModel model : models) {
            String key = toColumnKey(model.getContentId());
            loader.loadImage(key, model.getColumnImage());
        }
    }

    /**
     * Asks for the next 20 rows only when the row count fits the 50-then-20 pattern, so a short
     * page leaves a count off the pattern and ends paging. For example, 50 or 70 rows ask again,
     * but 63 do not.
     */
    final void loadNextPageIfNeeded(List<ColumnListModel> models) {
        if (models.isEmpty()) {
            return;
        }
        if (endReached) {
            return;
        }
        // The first request loads 50 columns, every further one 20
        if (models.size() < 50) {
            return;
        }
        // (70 - 50) % 20 is 0 and passes; 63 rows give 13 and stop.
        if ((models.size() - 50) % 20 != 0) {
            return;
        }
        // A load already running, shown by the progress indicator, blocks a second request.
        if (isAsyncProgressShowing()) {
            return;
        }


        showAsyncProgress();
        // One past the row count, so 70 rows ask from 71.
        int startPageNo = models.size() + FIRST_PAGE_NO;
        Logger.log(TAG4, "startPageNo: " + startPageNo);

        loader.scheduleColumnLoad(categoryType, categoryId, startPageNo, 20);
    }

    @Override
    public void finish() {
        super.finish();
        applyTransition(TransitionType.PUSH_RIGHT);
    }

    @Override
    protected boolean canGoBack() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Favorites reload no matter which request returned; the other categories only mark a row
        // as read.
        if (categoryType == 3) {
            // Reload as many favorites as were shown and restore the scroll position
            remainingItemCount = columns.size();
            // Both values are read before resetList empties columns and zeroes
            // pendingScrollPosition, which is why the position is assigned only after the reset.
            int firstVisiblePosition = columnListView.getFirstVisiblePosition();
            this.resetList();
            showAsyncProgress();
            this.pendingScrollPosition = firstVisiblePosition;
            // With 90 rows shown, 40 are left after this request. showDailyResults then asks for
            // 20 from 51 and 20 from 71, and the list shows again once the count reaches zero.
            this.loadPage(FIRST_PAGE_NO, 50);
        } else {
            // Only request code 7777 returning RESULT_OK is handled. A missing unread extra counts
            // as unread and leaves the row as it is.
            if (requestCode == 7777 && resultCode == RESULT_OK) {
                boolean isUnread = data.getBooleanExtra(ColumnDetailActivity.EXTRA_IS_UNREAD, true);

                if (!isUnread) {
                    String contentsId = data.getStringExtra(ColumnDetailActivity.EXTRA_CONTENTS_ID);
                    this.refreshColumnById(contentsId);
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.column_activity_list);
        // Binding must come before buttonList and swipeRefreshLayout are used, since it fills
        // them.
        ButterKnife.bind(this);

        this.loader = new ListDataPresenter(this, this);
        this.adapter = new ColumnListAdapter(this, bitmaps, bitmapKeys);

        // Health care starts selected, matching the initial categoryType of 1.
        for (View button : this.buttonList) {
            button.setSelected(button.getId() == R.id.healthCareButton);
        }

        this.swipeRefreshLayout.setOnRefreshListener(new ColumnListRefreshListener(this));

        // Dismissed in setupHealthCareTabs once the user's profile arrives through
        // showUserInfo.
        showProgressDialog();

        requestAccountInfo();
    }

    /**
     * Switches category. Tapping the button that is already selected does nothing; otherwise the
     * list is reset, the matching tab row is shown, categoryType and categoryId are set, and the
     * first 50 rows are scheduled.
     */
    void onLargeCategorySelectButtonClick(View view) {
        for (View button : buttonList) {
            if (button.isSelected() && button.getId() == view.getId()) {
                return;
            }

            button.setSelected(button.getId() == view.getId());
        }

        this.resetList();

        if (view.getId() == R.id.healthCareButton) {
            categoryType = 1;

            // With no course in the profile HEALTH is used, which is also the front tab in that
            // case.
            if (initialHealthCategory == null) {
                ColumnListActivity.this.currentHealthCategory = HealthIndicator.HEALTH;
            } else {
                ColumnListActivity.this.currentHealthCategory = initialHealthCategory;
            }
            categoryId = healthCategoryCodes.get(currentHealthCategory);

            // Tab 0 is the course tab moved to the front, so selecting it keeps the tab row in
            // line with categoryId.
            TabLayout.Tab tab = this.columnHealthCareTabs.getTabAt(0);
            if(tab != null) tab.select();

            this.columnDiseaseTabs.setVisibility(View.GONE);
            animateTabs(this.columnHealthCareTabs);
            this.columnHealthCareTabs.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.diseaseButton) {
            categoryType = 2;

            // The first disease in the profile set's iteration order is used. With no diseases,
            // DIABETES is used, whose tab is then also first.
            if (selectedDiseases.isEmpty()) {
                ColumnListActivity.this.initialDisease = DiseaseType.DIABETES;
            } else {
                List<DiseaseType> diseases = new ArrayList<DiseaseType>(selectedDiseases);
                ColumnListActivity.this.initialDisease = diseases.get(0);
            }
            categoryId = diseaseCodes.get(initialDisease);

            TabLayout.Tab tab = this.columnDiseaseTabs.getTabAt(0);
            if(tab != null) tab.select();

            this.columnHealthCareTabs.setVisibility(View.GONE);
            animateTabs(this.columnDiseaseTabs);
            this.columnDiseaseTabs.setVisibility(View.VISIBLE);
        } else {
            // Favorites has no category code; null is matched with a null selectedCategoryId in
            // showDailyResults.
            categoryType = 3;
            categoryId = null;
            // INVISIBLE keeps the health tab row's space in the layout, while GONE removes the
            // disease row entirely.
            this.columnHealthCareTabs.setVisibility(View.INVISIBLE);
            this.columnDiseaseTabs.setVisibility(View.GONE);
        }

        showAsyncProgress();
        Logger.log(TAG4, "selectTabCategoryId: " + categoryId);

        loader.scheduleColumnLoad(categoryType, categoryId, FIRST_PAGE_NO, 50);
    }

    /**
     * Fades the tab row in from transparent while sliding it 150 pixels back from the right, over
     * 1.5 seconds.
     */
    private void animateTabs(TabLayout tabLayout) {
        ObjectAnimator tabAnim = ObjectAnimator.ofPropertyValuesHolder(tabLayout,
                PropertyValuesHolder.ofFloat("alpha", 0f, 1f),
                PropertyValuesHolder.ofFloat("translationX", 150f, 0f));
        tabAnim.setDuration(1500);
        tabAnim.start();
    }

    /**
     * Schedules a load and counts it against remainingItemCount. With 40 left, a request of 20
     * leaves 20 and hasRemainingItems stays true; with 30 left, a request of 50 leaves -20 and
     * turns it false.
     */
    private void loadPage(int startPageNo, int loadSize) {
        Logger.log(TAG4, "selectTabCategoryId: " + categoryId);

        loader.scheduleColumnLoad(categoryType, categoryId, startPageNo, loadSize);
        remainingItemCount = remainingItemCount - loadSize;
        hasRemainingItems = remainingItemCount > 0;
    }

    void onBackClick() {
        finish();
    }

    public static Intent createIntent(final Context context) {
        return new Intent(context, ColumnListActivity.class);
    }

    /**
     * Receives the account requested in onCreate and stores the course and diseases. It then
     * builds the health tabs, which also start the first load, before the disease tabs. Each call
     * appends tabs to both rows.
     */
    @Override
    public void showUserInfo(final UserProfileModel user) {
        this.initialHealthCategory = user.getCourseType();
        this.selectedDiseases = user.getDiseaseTypes();

        setupHealthCareTabs();
        setupDiseaseTabs();
    }


    @Override
    public void showDailyResults(final List<ColumnListModel> models,
                                final String selectedCategoryId) {
        // During a multi-page favorites reload the progress indicator stays up until the page that
        // ends it.
        if (!hasRemainingItems) {
            this.hideAsyncProgress();
        }
        loading = false;

        Boolean sameCategory;
        // A null id matches only while favorites are selected; any other id must equal the current
        // categoryId.
        if (selectedCategoryId == null) {
            sameCategory = this.categoryId == null;
        } else {
            sameCategory = selectedCategoryId.equals(this.categoryId);
        }

        if (!models.isEmpty() && sameCategory) {

            // The first page into an empty list also installs the adapter and listeners through
            // setupListView.
            if (columns.isEmpty()) {
                columns.addAll(models);
                adapter.addAll(columns);
                adapter.notifyDataSetChanged();

                this.setupListView();
            } else {
                // Skip a page that has already been added
                int lastIndex = columns.size() - 1;
                int newLatestIndex = models.size() - 1;
                String latestId = columns.get(lastIndex).getContentId();
                // A page whose last id equals the current last row counts as a repeat and is
                // dropped, with no image requests and no further paging.
                if (models.get(newLatestIndex).getContentId().equals(latestId)) {
                    return;
                }

                columns.addAll(models);
                adapter.addAll(models);

                this.showListView();
            }

            // Images are requested only for the rows in this page.
            cacheColumns(models);

            if (hasRemainingItems) {
                // Asks for the next 20 after the loaded rows; 50 rows ask from 51.
                loadPage(FIRST_PAGE_NO + columns.size(), 20);
            }
        } else {
            // Empty or stale result: only an empty one ends paging. The list reappears once a
            // reload has asked for more than was needed or has run out of rows.
            endReached = models.isEmpty();
            // A stale page that is not empty sets endReached back to false, so paging can
            // continue.
            if (endReached) {
                hasRemainingItems = false;
                this.hideAsyncProgress();
                this.showListView();
            } else if (remainingItemCount < 0) {
                this.showListView();
            }
        }
    }

    @Override
    public void onImageReady(final Object key, final Bitmap bitmap) {
        // Images are appended, never replaced, so an image for a key that is already stored adds a
        // second entry before the list is redrawn.
        String keyText = key.toString();
        bitmaps.add(bitmap);
        bitmapKeys.add(keyText);
        this.adapter.notifyDataSetChanged();
    }


    private void addTabListener(TabLayout tabs) {
        // A fresh listener is attached to whichever tab row is passed; both rows call this once
        // during setup.
        tabs.setOnTabSelectedListener(new ColumnListTabSelectedListener(this));
    }

}
