package com.facebook.ads.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import brameno.library.network.model.BaseGson;
import lombok.Getter;

/**
 * The ways to watch one title: native players, downloadable files and web players.
 */
@Getter
public class ContentPlayer extends BaseGson {
    /**
     * Any of these lists is null when absent from the JSON.
     */
    @SerializedName("players")
    private List<FilePlayer> players;

    @SerializedName("downloads")
    private List<FilePlayer> downloads;

    @SerializedName("webPlayers")
    private List<WebPlayer> webPlayers;
}
