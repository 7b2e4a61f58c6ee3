package com.evrotia.connect.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.evrotia.connect.Host;
import com.evrotia.connect.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

/**
 * Every layout the app binds, inflated from the resource apk that aapt built, under the app's theme:
 * each binding class of the package finds all the views it binds (a view binding throws
 * NullPointerException("Missing required view with ID: ...") for a missing one; the data binding
 * would leave its field null).
 */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    @Test
    public void everyBindingInflatesItsLayoutWithAllItsViews() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        ViewGroup parent = new FrameLayout(inflater.getContext());
        File folder = new File(BindingsTest.class.getClassLoader()
                .getResource("com/evrotia/connect/databinding/ActivityUserChoosingBinding.class").toURI()).getParentFile();
        TreeSet<String> names = new TreeSet<>();
        for (String file : folder.list()) {
            if (file.endsWith("Binding.class")) names.add(file.substring(0, file.length() - ".class".length()));
        }
        assertEquals(134, names.size());
        List<String> failed = new ArrayList<>();
        for (String name : names) {
            Class<?> type = Class.forName("com.evrotia.connect.databinding." + name);
            try {
                Object binding;
                if (Modifier.isAbstract(type.getModifiers())) {
                    // The data-binding layout: its generated Impl comes from the app's DataBinderMapperImpl.
                    binding = ActivityRetailerRegisterBinding.inflate(inflater);
                    assertEquals(ActivityRetailerRegisterBindingImpl.class, binding.getClass());
                } else {
                    binding = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                            .invoke(null, inflater, parent, false);
                }
                for (Field field : type.getFields()) {
                    if (field.get(binding) == null) failed.add(name + ": no view for " + field.getName());
                }
            } catch (InvocationTargetException e) {
                failed.add(name + ": " + e.getCause());
            } catch (RuntimeException e) {
                failed.add(name + ": " + e);
            }
        }
        assertTrue(String.join("\n", failed), failed.isEmpty());

        // The account-type screen: its four buttons, found by R.id in the inflated layout, carry their words.
        ViewGroup choosing = ActivityUserChoosingBinding.inflate(inflater, parent, false).getRoot();
        int[] buttons = {R.id.consumerBtn, R.id.dealerBtn, R.id.carpenterBtn, R.id.architectBtn};
        String[] words = {"Consumer", "Dealer", "Carpenter", "Architect"};
        for (int i = 0; i < buttons.length; i++) {
            assertTrue(choosing.findViewById(buttons[i]).isClickable());
            assertEquals(Arrays.asList(words[i]), Host.texts(choosing.findViewById(buttons[i])));
        }
    }
}
