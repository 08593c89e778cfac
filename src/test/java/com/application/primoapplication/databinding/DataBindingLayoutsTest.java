/*
 * Inflates every layout in R.layout through its generated binding class and checks that the root
 * and every public view field are non-null. The binding class name comes from the layout name, for
 * example activity_main becomes ActivityMainBinding.
 */
package com.application.primoapplication.databinding;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.viewbinding.ViewBinding;

import com.application.primoapplication.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class DataBindingLayoutsTest {

    @Test
    public void everyLayoutInflatesWithAllViewsOfItsBinding() throws Exception {
        // The inflater is themed with AppTheme, so theme attributes used by the layouts resolve
        // during inflation.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        Field[] layouts = R.layout.class.getFields();
        for (Field layout : layouts) {
            StringBuilder name = new StringBuilder();
            for (String part : layout.getName().split("_")) {
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            // The binding classes are looked up in this test's own package, so they must live
            // there.
            Class<?> bindingClass = Class.forName(getClass().getPackage().getName() + "." + name + "Binding");
            ViewBinding binding = (ViewBinding) bindingClass
                    .getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            assertNotNull(layout.getName(), binding.getRoot());
            for (Field field : bindingClass.getFields()) {
                assertNotNull(layout.getName() + "." + field.getName(), field.get(binding));
            }
        }
        // The count check runs after the loop, so a missing binding class fails first, with the
        // layout's name in the stack trace.
        assertEquals(32, layouts.length);
    }
}
