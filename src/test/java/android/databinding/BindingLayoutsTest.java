/*
 * Walks R.layout's fields, keeps the layouts DataBinderMapper knows by their layout/<name>_0 tag,
 * and inflates each through DataBindingUtil into a parent it does not attach to, counting them as
 * it goes.
 */
package android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ContextThemeWrapper;
import android.widget.FrameLayout;

import com.pelnemex.huibaowp.AppTestRunner;
import com.pelnemex.huibaowp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Every layout of the mapper inflates through DataBindingUtil into its binding class, with its views. */
@RunWith(AppTestRunner.class)
public class BindingLayoutsTest {

    @Test
    public void everyMappedLayoutGivesItsBindingWithItsViews() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        DataBinderMapper mapper = new DataBinderMapper();
        int mapped = 0;
        for (Field field : R.layout.class.getFields()) {
            String name = field.getName();
            // The mapper gives 0 for a tag it does not know, so layouts without a binding are
            // skipped and not counted.
            if (mapper.getLayoutId("layout/" + name + "_0") == 0) {
                continue;
            }
            mapped++;
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, field.getInt(null), new FrameLayout(inflater.getContext()), false);
            assertNotNull(name, binding);
            assertEquals(name, bindingClassName(name), binding.getClass().getSimpleName());
            for (Field view : binding.getClass().getFields()) {
                // Only final fields of a View type are checked, since these hold the binding's
                // views by id.
                if (Modifier.isFinal(view.getModifiers()) && View.class.isAssignableFrom(view.getType())) {
                    assertNotNull(name + "." + view.getName(), view.get(binding));
                }
            }
        }
        // Pins the number of mapped layouts, so a layout added to or dropped from the mapper fails
        // the test.
        assertEquals(59, mapped);
    }

    /**
     * Capitalises each part split at underscores and appends Binding, so activity_main_tab gives
     * ActivityMainTabBinding.
     */
    private static String bindingClassName(String layout) {
        StringBuilder sb = new StringBuilder();
        for (String part : layout.split("_")) {
            sb.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return sb.append("Binding").toString();
    }
}
