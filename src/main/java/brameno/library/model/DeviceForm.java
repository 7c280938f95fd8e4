package brameno.library.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import brameno.library.network.model.BaseGson;
import lombok.Setter;

@Setter
public class DeviceForm extends BaseGson {
    @SerializedName("store")
    private String store;

    @SerializedName("installedApps")
    private List<String> installedApps;
}
