/*
 * A request body shared by the app's requests: it adds the billing user and a device description
 * to the library's base parameter. The constructor fills both fields from the application context.
 * toBase64WithInject produces the payload the tasks send: the JSON encoded as Base64 with an extra
 * string spliced into it.
 */
package com.studio.movies.debug.network.request;

import com.facebook.ads.internal.MobileInternal;
import com.google.gson.annotations.SerializedName;
import com.studio.movies.debug.dao.BillingUser;

import brameno.library.base.MyApplication;
import brameno.library.model.DeviceForm;
import brameno.library.utils.ApplicationUtil;
import brameno.library.utils.DeviceFormUtil;
import brameno.library.utils.MyBase64Utils;

public class BaseParam extends brameno.library.network.request.BaseParam {
    @SerializedName(value = "billingUser")
    private BillingUser billingUser;

    public BaseParam() {
        super(MyApplication.mContext);
        billingUser = BillingUser.getInstance();
        // The parent's setter receives null, and the override then stores the new form in this
        // class's own field. That field is the one getDevice returns and the one serialised under
        // "device".
        super.setDevice(null);
        this.setDevice(DeviceFormUtil.getDeviceForm(MyApplication.mContext));
        device.setStore(MobileInternal.store());

        // When the utility reports the device as unsupported, the installed-app list is cleared
        // from the device form before the form is sent.
        if (!ApplicationUtil.isDeviceSupported(MyApplication.mContext))
            device.setInstalledApps(null);
    }

    public BillingUser getBillingUser() {
        return billingUser;
    }

    @SerializedName(value = "device")
    private DeviceForm device;

    public DeviceForm getDevice() {
        return device;
    }

    public void setBillingUser(BillingUser billingUser) {
        this.billingUser = billingUser;
    }

    @Override
    public void setDevice(DeviceForm device) {
        this.device = device;
    }

    /**
     * The string is inserted after position index, not at it. For example, insertString("abcdef",
     * "XY", 2) gives "abc" + "XY" + "def" = "abcXYdef". If originalString is shorter than index +
     * 1 characters, substring throws StringIndexOutOfBoundsException.
     */
    public static String insertString(String originalString, String stringToBeInserted, int index) {
        return originalString.substring(0, index + 1) + stringToBeInserted + originalString.substring(index + 1);
    }

    @Override
    public String toBase64WithInject() {
        String data = MyBase64Utils.encode(toJson());
        // With index 20 the extra string goes after the 21st character of the encoded JSON, so the
        // encoded data must be at least 21 characters long.
        return insertString(data, MobileInternal.api(), 20);
    }
}
