package com.studio.movies.debug.dao;

import com.google.gson.annotations.SerializedName;

import brameno.library.network.model.BaseGson;

/**
 * The user's billing state, sent with every request. Nothing is bought here: it stays unpaid.
 */
public class BillingUser extends BaseGson {
    /**
     * One shared instance. purchased stays false, as nothing sets it.
     */
    private static final BillingUser INSTANCE = new BillingUser();

    @SerializedName("purchased")
    private boolean purchased;

    public static BillingUser getInstance() {
        return INSTANCE;
    }
}
