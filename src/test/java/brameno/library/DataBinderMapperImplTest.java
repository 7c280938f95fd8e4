package brameno.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import brameno.library.databinding.ChipBindingImpl;
import brameno.library.databinding.FragmentEqualizerBindingImpl;
import brameno.library.databinding.FragmentEqualizerBindingLandImpl;
import brameno.library.databinding.ViewBandBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private Object inflate(int layout) {
        return DataBindingUtil.inflate(LayoutInflater.from(context), layout, null, false);
    }

    /**
     * A view tagged the way data binding tags a layout's root, as "layout/<name>_0".
     */
    private View tagged(String tag) {
        View view = new View(context);
        view.setTag(tag);
        return view;
    }

    @Test
    public void libraryLayoutsBindThroughTheAppMapper() {
        assertTrue(inflate(R.layout.chip) instanceof ChipBindingImpl);
        assertTrue(inflate(R.layout.fragment_equalizer) instanceof FragmentEqualizerBindingImpl);
        // view_band is bound from a tagged view instead of being inflated.
        assertTrue(DataBindingUtil.bind(tagged("layout/view_band_0")) instanceof ViewBandBindingImpl);
        // With the landscape qualifier, the same layout resolves to its land variant and its own
        // binding class.
        RuntimeEnvironment.setQualifiers("+land");
        assertTrue(inflate(R.layout.fragment_equalizer) instanceof FragmentEqualizerBindingLandImpl);
    }

    @Test
    public void wrongOrMissingTagsFailAndOtherLayoutsAreNotBound() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        // A tag that names a different layout than the one asked for is rejected.
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, tagged("layout/chip_0"), R.layout.toolbar));
        // An untagged view fails with exactly this message.
        assertEquals("view must have a tag", assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, new View(context), R.layout.toolbar)).getMessage());
        // A layout this mapper does not know gives null, not an error.
        assertNull(mapper.getDataBinder(null, tagged("layout/dialog_about_app_0"), R.layout.dialog_about_app));
    }
}
