/*
 * Reads the food_calories.json asset and converts each array entry into a CalorieDataModel with a
 * display name, two icon names, a calorie range and an icon type. The static loadFoodCalories
 * reads the file line by line as UTF-8 and wraps the text as {list:...} so JSONObject can parse
 * the array. It then fills the models through setters and adds them in file order.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import jp.co.lorlenix.kenkoappli.model.CalorieDataModel;

public final class FoodCaloriesLoader {

    /**
     * 食事カロリーラベル情報(food_calories.json)を読み込みます。
     */
    public static List<CalorieDataModel> loadFoodCalories(
            final Context context
    ) {
        final AssetManager assets = context.getResources().getAssets();
        final LinkedList<CalorieDataModel> result =
                new LinkedList<CalorieDataModel>();
        // The three resources close in reverse order (reader, then stream, then the asset stream),
        // even when parsing throws.
        try (
                final InputStream in = assets.open("food_calories.json");
                final InputStreamReader stream = new InputStreamReader(
                        in, StandardCharsets.UTF_8
                );
                final BufferedReader reader = new BufferedReader(stream)
        ) {
            StringBuilder data = new StringBuilder("{list:");

            String line;
            while ((line = reader.readLine()) != null) {
                // readLine strips line endings, so a newline is appended to keep the lines apart
                // in the buffer.
                data.append(line + "\n");
            }
            data.append('}');

            // An empty array yields an empty list; a value under list that is not an array throws
            // JSONException.
            final JSONArray items = new JSONObject(
                    data.toString()
            ).getJSONArray("list");
            for (int i = 0, size = items.length(); i < size; i++) {
                final JSONObject item = items.getJSONObject(i);
                final String dispName = item.getString("dispName");
                final String iconName = item.getString("iconName");
                final String iconSmallName = item.getString("iconSmallName");
                // getInt also accepts a numeric string such as "120" and converts it to 120; any
                // other non-number throws.
                final int minCal = item.getInt("minCal");
                final int maxCal = item.getInt("maxCal");
                final String iconType = item.getString("iconType");

                final CalorieDataModel model = new CalorieDataModel();
                model.setDispName(dispName);
                model.setIconName(iconName);
                model.setIconSmallName(iconSmallName);
                model.setMinCal(minCal);
                model.setMaxCal(maxCal);
                model.setIconType(iconType);
                result.add(model);
            }
        } catch (IOException | JSONException ex) {
            // Any failure aborts with an unchecked exception, so callers never receive a partly
            // filled list.
            throw new RuntimeException("Failed to read calorie data.", ex);
        }
        return result;
    }

}
