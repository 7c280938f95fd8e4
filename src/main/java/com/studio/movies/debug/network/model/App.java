package com.studio.movies.debug.network.model;

import com.google.gson.annotations.SerializedName;

import brameno.library.network.model.BaseGson;
import lombok.Getter;

/**
 * Any field absent from the JSON is null.
 */
@Getter
public class App extends BaseGson {
    /**
     * HTML.
     */
    @SerializedName("aboutApp")
    private String aboutApp;

    @SerializedName("dbName")
    private String dbName;

    /**
     * The URL of the database file.
     */
    @SerializedName("db")
    private String db;
}
