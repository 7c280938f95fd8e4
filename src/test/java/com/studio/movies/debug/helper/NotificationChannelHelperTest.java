package com.studio.movies.debug.helper;

import static org.junit.Assert.assertEquals;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationChannelHelperTest {

    @Test
    public void registersEachChannelOnceWithItsImportance() {
        Context context = RuntimeEnvironment.getApplication();
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        // Each getter runs twice. The count of 3 shows that repeat calls add no channel.
        for (int i = 0; i < 2; i++) {
            NotificationChannelHelper.getNotificationChannelDownloaded(context);
            NotificationChannelHelper.getNotificationChannelDownloading(context);
            NotificationChannelHelper.getNotificationChannelMovix(context);
        }
        assertEquals(3, manager.getNotificationChannels().size());
        assertImportance(manager, "megicia.hd.movie.downloaded", NotificationManager.IMPORTANCE_LOW);
        assertImportance(manager, "megicia.hd.movie.downloading", NotificationManager.IMPORTANCE_LOW);
        assertImportance(manager, "megicia.hd.movie.movies", NotificationManager.IMPORTANCE_HIGH);
    }

    /**
     * getNotificationChannel gives null for an unknown id. A channel that was never registered
     * therefore fails here with a NullPointerException, not an assertion message.
     */
    private static void assertImportance(NotificationManager manager, String id, int importance) {
        NotificationChannel channel = manager.getNotificationChannel(id);
        assertEquals(importance, channel.getImportance());
    }
}
