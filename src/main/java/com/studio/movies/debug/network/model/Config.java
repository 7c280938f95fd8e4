package com.studio.movies.debug.network.model;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import brameno.library.base.MyApplication;
import brameno.library.network.model.BaseGson;
import lombok.Getter;

/**
 * The app's config from the server; the one in use is kept in memory and in the cache.
 */
@Getter
public class Config extends BaseGson {
    private static final String CACHE = "Config";
    private static Config instance;

    @SerializedName("app")
    private App app;

    @SerializedName("adPlaces")
    private List<String> adPlaces;

    public static Config getInstance() {
        return instance;
    }

    /**
     * Reads the config back from the cache; an empty one when nothing is cached.
     */
    public static Config reload() {
        String json = preferences(MyApplication.mContext).getString(CACHE, null);
        // With nothing cached, instance is left as it was, so getInstance may still be null.
        if (json == null)
            return new Config();
        // A cached config becomes the one in use.
        instance = new Gson().fromJson(json, Config.class);
        return instance;
    }

    public static List<String> getAdPlacesInstance() {
        // Null until a config is saved or reloaded from the cache.
        return instance == null ? null : instance.adPlaces;
    }

    public void saveToCache(Context context) {
        // Made current before the write. apply() stores it in the background.
        instance = this;
        preferences(context).edit().putString(CACHE, toJson()).apply();
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(CACHE, Context.MODE_PRIVATE);
    }
}
