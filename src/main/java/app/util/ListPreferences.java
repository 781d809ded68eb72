/*
 * Stores lists as JSON strings, using Gson in both directions, in the private SharedPreferences
 * file "SaveUtils" under keys the caller chooses.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.weather.nold.WeatherApp;

import java.util.Arrays;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListPreferences {
    /**
     * The type must be an array class such as Foo[].class, because the parsed result is cast to
     * Object[]. The method returns null when the key is absent or the JSON is malformed.
     */
    public static List loadList(Class type, String key) {
        Context context = WeatherApp.Companion.getInstance();
        SharedPreferences preferences = context.getSharedPreferences("SaveUtils", Context.MODE_PRIVATE);
        String string = preferences.getString(key, null);
        List list = null;
        if (string != null) {
            Gson gson = new Gson();

            try {
                Object arr = gson.fromJson(string, type);
                Object[] array = (Object[]) arr;
                list = CollectionsKt.listOf(Arrays.copyOf(array, array.length));
            }
            catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }

        return list;
    }

    public static void saveList(String key, List data) {
        Context context = WeatherApp.Companion.getInstance();
        SharedPreferences preferences = context.getSharedPreferences("SaveUtils", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        // apply() updates the in-memory preferences at once, so a following loadList sees the new
        // list even though the disk write happens later.
        edit.putString(key, (new Gson()).toJson(data)).apply();
    }
}
