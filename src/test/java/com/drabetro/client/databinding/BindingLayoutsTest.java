/*
 * Finds every top-level Binding class in the databinding package's class-file directories and
 * inflates each one's layout under the app theme. It then checks that each public non-static View
 * field is set and sits inside the inflated tree. Failures are collected, not thrown at once, so
 * one run lists every broken binding. The closing message counts how many bindings inflated.
 */
package com.drabetro.client.databinding;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.drabetro.client.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.TreeSet;

/**
 * Every binding class in the build inflates its layout, and every view it binds is there, in the
 * inflated tree. A plain Application hosts it: inflating layouts needs only the resources.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingLayoutsTest {

    @Test
    public void everyBindingInflatesWithAllItsViews() throws Exception {
        // Themed with the app's theme so layouts that read theme attributes can resolve them.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                R.style.Theme_CloudBlobClient);
        LayoutInflater inflater = LayoutInflater.from(context);
        // A TreeSet keeps the names sorted and unique, so a package found in two directories is
        // checked once.
        TreeSet<String> names = new TreeSet<>();
        Enumeration<URL> dirs = BindingLayoutsTest.class.getClassLoader()
                .getResources("com/drabetro/client/databinding");
        while (dirs.hasMoreElements()) {
            URL dir = dirs.nextElement();
            // Only directories on disk are listed; a package found inside a jar is skipped.
            if (!"file".equals(dir.getProtocol())) {
                continue;
            }
            for (String file : new File(dir.toURI()).list()) {
                // Names with $ are nested classes: FooBinding.class gives FooBinding, while
                // FooBinding$1.class is left out.
                if (file.endsWith("Binding.class") && !file.contains("$")) {
                    names.add(file.substring(0, file.length() - ".class".length()));
                }
            }
        }
        List<String> failures = new ArrayList<>();
        int checked = 0;
        for (String name : names) {
            Class<?> type = Class.forName("com.drabetro.client.databinding." + name);
            try {
                Object binding;
                View root;
                ViewGroup parent = null;
                // The one-argument inflate is tried first. A binding without it takes a parent,
                // and its views are then looked for under that parent.
                try {
                    Method inflate = type.getMethod("inflate", LayoutInflater.class);
                    binding = inflate.invoke(null, inflater);
                } catch (NoSuchMethodException merge) {
                    // A <merge> layout: it inflates into the parent it is given.
                    parent = new FrameLayout(context);
                    binding = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class)
                            .invoke(null, inflater, parent);
                }
                // getRoot goes through the interface when the binding implements ViewBinding, and
                // through reflection otherwise.
                root = binding instanceof ViewBinding ? ((ViewBinding) binding).getRoot()
                        : (View) type.getMethod("getRoot").invoke(binding);
                // getFields sees only public fields; static ones and fields whose type is not a
                // View are skipped.
                for (Field field : type.getFields()) {
                    if (Modifier.isStatic(field.getModifiers())
                            || !View.class.isAssignableFrom(field.getType())) {
                        continue;
                    }
                    View view = (View) field.get(binding);
                    // For a merge layout the parent is the root that counts, because the merged
                    // views hang directly off it.
                    if (view == null || !inTree(view, parent != null ? parent : root)) {
                        failures.add(name + "." + field.getName() + " is not in the layout");
                    }
                }
                checked++;
            } catch (Throwable e) {
                // Reflection wraps the binding's own failure in an InvocationTargetException, so
                // its cause is reported when there is one.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failures.add(name + ": " + cause);
            }
        }
        // An empty scan fails here rather than passing with nothing checked.
        assertTrue("no binding classes found", !names.isEmpty());
        assertTrue(checked + " of " + names.size() + " bindings inflate; failures:\n"
                + String.join("\n", failures), failures.isEmpty());
    }

    /**
     * Walks up the parent chain from view. It is true only if root is met before the chain reaches
     * a parent that is not a View.
     */
    private static boolean inTree(View view, View root) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == root) {
                return true;
            }
        }
        return false;
    }
}
