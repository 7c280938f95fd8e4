package com.studio.movies.debug.network.request;

/**
 * Asks for the app's config; it carries only what every request carries.
 */
public class RequestConfigPage extends BaseParam {
}
