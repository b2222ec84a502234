/*
 * Reads the ContractorFoodCalories.json asset, a JSON array, and turns each entry into a
 * CalorieData built from its calorie range, display and unit names, and icon fields. load reads
 * the whole file as text and wraps it so it parses as an object; parse then walks the array in
 * file order.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import jp.co.lorlenix.kenkoappli.model.CalorieData;

public final class ContractorFoodCaloriesLoader {

    private final Context context;

    public ContractorFoodCaloriesLoader(Context context) {
        this.context = context;
    }

    /**
     * 食事カロリーラベル情報(ContractorFoodCalories.json)を読み込みます。
     */
    public List<CalorieData> load() {
        try {
            // Read or parse failures become an unchecked RuntimeException, so a caller gets either
            // the full list or an exception, never a partial list.
            return parse(readJson());
        } catch (IOException | JSONException ex) {
            throw new RuntimeException("Failed to read calorie data", ex);
        }
    }

    private String readJson() throws IOException {
        final AssetManager assetManager = context.getResources().getAssets();
        // Wrapping the array as {list:...} lets JSONObject parse it, and org.json tolerates the
        // unquoted key.
        final StringBuilder data = new StringBuilder("{list:");
        try (Scanner sc = new Scanner(assetManager.open("ContractorFoodCalories.json"), "UTF-8")) {
            // hasNext looks for another token, so trailing blank lines are left out; this does not
            // change the JSON.
            while (sc.hasNext()) {
                data.append(sc.nextLine() + "\n");
            }
        }
        data.append('}');
        return data.toString();
    }

    private List<CalorieData> parse(final String json) throws JSONException {
        final List<CalorieData> result = new LinkedList<>();
        final JSONArray items = new JSONObject(json).getJSONArray("list");
        for (int i = 0, size = items.length(); i < size; i++) {
            final JSONObject item = items.getJSONObject(i);
            // All six keys are required; a missing key or a value that cannot be read as a number
            // throws JSONException and fails the whole load.
            final int minCal = item.getInt("minCal");
            final int maxCal = item.getInt("maxCal");
            final String dispName = item.getString("dispName");
            final String unitName = item.getString("unitName");
            final String iconName = item.getString("iconName");
            final String iconType = item.getString("iconType");
            result.add(new CalorieData(minCal, maxCal, dispName, unitName, iconName, iconType));
        }
        return result;
    }
}
