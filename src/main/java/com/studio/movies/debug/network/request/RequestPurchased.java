package com.studio.movies.debug.network.request;

/**
 * Reports the billing user, which BaseParam already carries.
 */
public class RequestPurchased extends BaseParam {
}
