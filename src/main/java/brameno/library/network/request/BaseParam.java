package brameno.library.network.request;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import brameno.library.model.DeviceForm;
import brameno.library.network.model.BaseGson;
import brameno.library.utils.DeviceFormUtil;
import brameno.library.utils.MyBase64Utils;

/**
 * The library's request body: the device form of the phone that sends it.
 */
public class BaseParam extends BaseGson {
    @SerializedName("deviceForm")
    private DeviceForm device;

    public BaseParam(Context context) {
        device = DeviceFormUtil.getDeviceForm(context);
    }

    public void setDevice(DeviceForm device) {
        this.device = device;
    }

    public String toBase64WithInject() {
        return MyBase64Utils.encode(toJson());
    }
}
