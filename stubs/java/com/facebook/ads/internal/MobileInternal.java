package com.facebook.ads.internal;

import brameno.library.base.MyApplication;

import megicia.hd.movie.R;

/**
 * Stand-in: in the real app these values come from native code that hides them. Here they are
 * this machine's settings, read from res/values/settings.xml.
 */
public class MobileInternal {
    public static String store() {
        return MyApplication.mContext.getString(R.string.mobile_store);
    }

    public static String api() {
        return MyApplication.mContext.getString(R.string.mobile_api);
    }

    public static String data() {
        return MyApplication.mContext.getString(R.string.mobile_data);
    }
}
