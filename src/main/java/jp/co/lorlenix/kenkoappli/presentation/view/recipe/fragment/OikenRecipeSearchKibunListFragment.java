/*
 * Fragment that lists the kibun choices in a flexbox-laid recycler view and shows the description
 * of the tapped one. onAttach requires the host to implement KibunSelectListener. onCreateView
 * builds the adapter with a tap callback that shows the description and then notifies the host,
 * and onViewCreated fills the adapter from two parallel string-array resources. The host moves
 * items in and out with removeKibuns, selectKibun and resetKibunSelection, which do nothing once
 * getView() is null.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.recipe.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;

import jp.co.lorlenix.kenkoappli.R;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.OikenRecipeSearchKibunItem;
import jp.co.lorlenix.kenkoappli.presentation.view.recipe.view.OikenRecipeSearchKibunListAdapter;

/**
 * おいしい健康レシピお気分リスト画面のフラグメント
 */
public class OikenRecipeSearchKibunListFragment extends Fragment {

    /**
     * Implemented by the host activity to hear which kibun was tapped; onAttach enforces it.
     */
    public interface KibunSelectListener{
        void onKibunSelected(OikenRecipeSearchKibunItem kibun);
    }

    RecyclerView recyclerView;

    RelativeLayout kibunDescriptionLayout;

    TextView kibunDescriptionTitleText;

    TextView kibunDescriptionText;

    private Context context;
    private KibunSelectListener listener;
    private OikenRecipeSearchKibunListAdapter kibunAdapter;

    /**
     * Removes each given item from the adapter. A null list throws.
     */
    public void removeKibuns(ArrayList<OikenRecipeSearchKibunItem> kibuns){
        // フラグメントがデタッチされている場合
        if (getView() == null) {
            return;
        }

        for (OikenRecipeSearchKibunItem item : kibuns){
            kibunAdapter.removeItem(item);
        }
    }

    public void showKibunDescription(OikenRecipeSearchKibunItem kibun){
        // A null kibun hides the panel and clears both texts; resetKibunSelection uses this to
        // close it.
        if (kibun != null){

            kibunDescriptionLayout.setVisibility(View.VISIBLE);

            String title = getString(R.string.oiken_recipe_search_description_title);
            // The title resource is a format string whose placeholder receives the kibun name.
            kibunDescriptionTitleText.setText(String.format(title, kibun.getName()));
            kibunDescriptionText.setText(kibun.getDescription());
        }else{

            kibunDescriptionLayout.setVisibility(View.GONE);
            kibunDescriptionTitleText.setText(null);
            kibunDescriptionText.setText(null);
        }
    }

    /**
     * Ignored when getView() is null, which happens once detached.
     */
    public void selectKibun(OikenRecipeSearchKibunItem item) {
        if (getView() == null){
            return;
        }

        // The full notifyDataSetChanged below makes the recycler view redraw after the adapter's
        // list changes.
        kibunAdapter.addItem(item);
        kibunAdapter.notifyDataSetChanged();
    }

    public void resetKibunSelection() {
        if (getView() == null){
            return;
        }

        showKibunDescription(null);
        // The description panel is closed first, then the adapter reorders its items and the whole
        // list is redrawn.
        kibunAdapter.rebuildOrder();
        kibunAdapter.notifyDataSetChanged();
    }

    //////////////////////////////////
    //ライフサイクルメソッド
    //////////////////////////////////

    @Override
    public void onAttach(Context context){
        super.onAttach(context);

        this.context = context;
        if (this.context instanceof KibunSelectListener){
            listener = (KibunSelectListener) context;
        } else {
            throw new RuntimeException("must implement " + KibunSelectListener.class.getName());
        }
    }

    @Override
    public void onDetach() {
        listener = null;
        super.onDetach();
    }

    //////////////////////////////////
    //フラグメントの表示、更新
    //////////////////////////////////

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState)
    {

        LayoutInflater li = LayoutInflater.from(context);
        View v = li.inflate(R.layout.recipe_fragment_oiken_recipe_search_kibun_list,
                container, false);
        ButterKnife.bind(this, v);

        //アダプターを生成する
        kibunAdapter = new OikenRecipeSearchKibunListAdapter(
                context,
                item -> {

                    // The description is shown before the host is told; listener is set in
                    // onAttach and nulled in onDetach, so taps are expected only while attached.
                    showKibunDescription(item);

                    listener.onKibunSelected(item);
                });

        //リサイクルビューのレイアウトマネージャーを設定する
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context);
        layoutManager.setFlexDirection(0);
        layoutManager.setJustifyContent(0);
        layoutManager.setAlignItems(0);
        recyclerView.setLayoutManager(layoutManager);

        //アダプターをリサイクルビューに設定する
        recyclerView.setAdapter(kibunAdapter);

        //お気分説明は非表示から
        kibunDescriptionLayout.setVisibility(View.GONE);

        return v;
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState){

        super.onViewCreated(rootView, savedInstanceState);

        //おいしい健康レシピ一覧に適用する気分リストの一覧を文字列リソースから取得する
        String[] kibunNames = context.getResources()
                .getStringArray(R.array.oiken_recipe_search_kibuns);
        String[] kibunDescriptions = context.getResources()
                .getStringArray(R.array.oiken_recipe_search_kibun_descriptions);
        // Names and descriptions are paired by index, so arrays of unequal length stop the screen
        // with a RuntimeException instead of being mispaired.
        if (kibunNames.length != kibunDescriptions.length){
            throw new RuntimeException("kibun resource size error");
        }
        ArrayList<OikenRecipeSearchKibunItem> kibuns
                = new ArrayList<>(kibunNames.length);
        for (int i = 0; i < kibunNames.length; i++){

            OikenRecipeSearchKibunItem kibun = new OikenRecipeSearchKibunItem();
            // Each item's order is its index in the resource array; for example, the third name
            // gets order 2.
            kibun.setOrder(i);
            kibun.setName(kibunNames[i]);
            kibun.setDescription(kibunDescriptions[i]);
            kibuns.add(kibun);
        }
        // This runs after onCreateView has created kibunAdapter, so the adapter is set here.
        kibunAdapter.setItems(kibuns);

        kibunAdapter.notifyDataSetChanged();
    }

}
