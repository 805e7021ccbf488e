package com.drabetro.client;

import com.drabetro.client.utils.SwitchServerUtils;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import cms.CmsStandIn;

/**
 * The app as a phone starts it, with its server setting pointed at the CMS stand-in on this
 * machine before the Application reads it. Each test starts the app as a new process would:
 * the singletons that keep the last run's context (the requests, helpers) start empty.
 */
public class StandInApp extends CloudBlobApplication {
    public static CmsStandIn cms;

    private static List<Field> singletons;
    /**
     * Cleared instances with a finalizer stay referenced: a collected SharedPreferencesHelper's
     * finalize closes whichever instance is current, so a new test's helper would go null under it.
     */
    private static final List<Object> retired = new ArrayList<>();

    @Override
    public void onCreate() {
        clearSingletons();
        if (cms == null) {
            cms = CmsStandIn.start();
        }
        String url = cms.baseUrl();
        SwitchServerUtils.saveServerInfo(this, url, url, url, url, url);
        super.onCreate();
    }

    /** Nulls every non-final static field that holds an instance of its own class. */
    private static void clearSingletons() {
        if (singletons == null) {
            singletons = findSingletons();
        }
        for (Field field : singletons) {
            try {
                Object old = field.get(null);
                if (old != null && hasFinalizer(old.getClass())) {
                    retired.add(old);
                }
                field.set(null, null);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static boolean hasFinalizer(Class<?> cls) {
        try {
            cls.getDeclaredMethod("finalize");
            return true;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }

    private static List<Field> findSingletons() {
        List<Field> fields = new ArrayList<>();
        File root = new File(System.getProperty("stubs.dir", "../stubs"), "../src/main/java");
        try (Stream<Path> files = Files.walk(root.toPath())) {
            for (Path path : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".java"))::iterator) {
                String name = path.getFileName().toString().replace(".java", "");
                Matcher m = Pattern.compile("\\bstatic\\s+(?:volatile\\s+)?" + name + "\\s+(\\w+)\\s*;")
                        .matcher(new String(Files.readAllBytes(path), StandardCharsets.UTF_8));
                if (m.find()) {
                    String cls = root.toPath().relativize(path).toString().replace(".java", "").replace(File.separatorChar, '.');
                    Field field = Class.forName(cls, false, StandInApp.class.getClassLoader()).getDeclaredField(m.group(1));
                    if (!Modifier.isFinal(field.getModifiers())) {
                        field.setAccessible(true);
                        fields.add(field);
                    }
                }
            }
            // The signed-in user that AccountUtils keeps for the process.
            Field user = com.drabetro.client.utils.AccountUtils.class.getDeclaredField("mUserInfo");
            user.setAccessible(true);
            fields.add(user);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return fields;
    }
}
