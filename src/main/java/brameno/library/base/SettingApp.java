package brameno.library.base;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import brameno.library.network.model.BaseGson;
import lombok.Getter;
import lombok.Setter;

/**
 * The library settings, kept as JSON in the SharedPreferences.
 */
@Getter
@Setter
public class SettingApp extends BaseGson {
    private static final String CACHE = "SettingApp";

    @SerializedName("token")
    private String token;

    @SerializedName("clickedWatchFirstTime")
    private boolean clickedWatchFirstTime;

    static SettingApp loadFromCache(Context context) {
        String json = preferences(context).getString(CACHE, null);
        return json == null ? new SettingApp() : new Gson().fromJson(json, SettingApp.class);
    }

    public void saveToCache(Context context) {
        preferences(context).edit().putString(CACHE, toJson()).apply();
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(CACHE, Context.MODE_PRIVATE);
    }
}
