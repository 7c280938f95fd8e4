package brameno.library.base;

import android.app.Application;
import android.content.Context;

/**
 * The library's application: keeps its context and the library settings, loaded back on start.
 */
public class MyApplication extends Application {
    public static Context mContext;
    private static SettingApp settingApp;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        settingApp = SettingApp.loadFromCache(this);
    }

    public static SettingApp getSettingApp() {
        return settingApp;
    }
}
