package com.studio.movies.debug.network.request;

/**
 * The URL of a file to download; only the URL is sent.
 */
public class RequestFileDownload extends BaseParam {
    /**
     * Has no SerializedName, so Gson would name it after the field.
     */
    private final String url;

    public RequestFileDownload(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
