package brameno.library.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.util.ArrayList;
import java.util.List;

import brameno.library.model.DeviceForm;

public class DeviceFormUtil {
    public static DeviceForm getDeviceForm(Context context) {
        List<String> installedApps = new ArrayList<>();
        for (ApplicationInfo info : context.getPackageManager().getInstalledApplications(0))
            installedApps.add(info.packageName);
        DeviceForm form = new DeviceForm();
        form.setInstalledApps(installedApps);
        return form;
    }
}
