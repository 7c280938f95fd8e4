package com.facebook.ads.model;

import com.google.gson.annotations.SerializedName;

import brameno.library.network.model.BaseGson;
import lombok.Getter;

/**
 * A player opened by its URL in a viewer and listed by its name.
 */
@Getter
public class WebPlayer extends BaseGson {
    @SerializedName("name")
    private String name;

    @SerializedName("url")
    private String url;
}
