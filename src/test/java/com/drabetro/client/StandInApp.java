/*
 * Gives every test the start a fresh process would have. onCreate stops the timer threads that
 * earlier tests left behind and resets the app's non-final statics. It starts the local CMS server
 * once per JVM and points the JVM's TLS trust at that server's key store. It then saves the
 * server's URL as every server address and registers its video before the real Application setup
 * runs. The list of statics is found once by reading the main sources, and every later test reuses
 * it.
 */
package com.drabetro.client;

import androidx.appcompat.app.AppCompatDelegate;

import com.drabetro.client.utils.SwitchServerUtils;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import cms.CmsStandIn;

/**
 * The app as a phone starts it, with its server setting pointed at the CMS stand-in on this
 * machine before the Application reads it; the phone trusts the stand-in's certificate (its TLS
 * serves the live websocket). Each test starts the app as a new process would:
 * the singletons and caches that keep the last run's context and user (the requests, helpers,
 * the signed-in account) start empty.
 */
public class StandInApp extends CloudBlobApplication {
    /**
     * Shared by all tests in the JVM: started on the first onCreate and reused after that, so
     * every test's app reaches the same server, and tests read its baseUrl from here.
     */
    public static CmsStandIn cms;

    private static List<Field> statics;
    /**
     * The earlier tests' objects that have a finalize, kept reachable: a collected
     * SharedPreferencesHelper's finalize closes the current instance, which a process never sees
     * (its one instance lives on).
     */
    private static final List<Object> retired = new ArrayList<>();

    @Override
    public void onCreate() {
        // Order matters: the timers stop and the statics are emptied before super.onCreate fills
        // the statics again for this run.
        stopTimers();
        clearStatics();
        if (cms == null) {
            cms = CmsStandIn.start();
            System.setProperty("javax.net.ssl.trustStore", CmsStandIn.keyStore().getAbsolutePath());
            System.setProperty("javax.net.ssl.trustStorePassword", CmsStandIn.KEY_STORE_PASSWORD);
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        }
        // A new process holds no activities: AppCompat would turn the earlier ones to the night mode this start sets.
        ReflectionHelpers.<Set<?>>getStaticField(AppCompatDelegate.class, "sActivityDelegates").clear();
        String url = cms.baseUrl();
        // The one URL goes into all five server slots that saveServerInfo takes, so every domain
        // the app asks for reaches the same server.
        SwitchServerUtils.saveServerInfo(this, url, url, url, url, url);
        // The phone plays the stand-in's video wherever it shows (a start ad's turn, a card); a test that needs its own length sets it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url + "/files/video.mp4"), new ShadowMediaPlayer.MediaInfo(95000, 0));
        super.onCreate();
    }

    /**
     * Ends the earlier tests' java.util.Timer threads, as their process's end would: a banner's
     * pointer ticks every 10 ms for as long as its view's process lives, and the ticks of every
     * earlier test's banners piled up on the main looper until a later test could hardly run.
     */
    private static void stopTimers() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // Matched by class name because TimerThread is package-private in java.util and cannot
            // be named in code.
            if (!thread.getClass().getName().equals("java.util.TimerThread")) {
                continue;
            }
            try {
                Field queueField = thread.getClass().getDeclaredField("queue");
                Field open = thread.getClass().getDeclaredField("newTasksMayBeScheduled");
                queueField.setAccessible(true);
                open.setAccessible(true);
                Object queue = queueField.get(thread);
                Method clear = queue.getClass().getDeclaredMethod("clear");
                clear.setAccessible(true);
                // Done under the queue's lock, the monitor the timer thread waits on. The thread
                // is told no new tasks may come, the queue is emptied and the thread is woken, so
                // it finds nothing to run and ends.
                synchronized (queue) {
                    open.setBoolean(thread, false);
                    clear.invoke(queue);
                    queue.notify();
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Sets back to its first value every non-final static field of the app that starts empty (no
     * initialiser, or null, false or 0): the singletons and caches a new process starts without.
     */
    private static void clearStatics() {
        // findStatics reads the whole source tree, so it runs only on the first start, and later
        // tests reuse its list.
        if (statics == null) {
            statics = findStatics();
        }
        for (Field field : statics) {
            try {
                Object old = field.get(null);
                // Only the object's own class is checked: a finalize inherited from a superclass
                // is not found by getDeclaredMethod, so such an object is not kept.
                if (old != null && declaresFinalize(old.getClass())) {
                    retired.add(old);
                }
                Class<?> type = field.getType();
                // The reset value depends on the field's type. boolean gets false, char gets 0,
                // and other primitives get the default element of a one-element array (an int
                // field gets Integer 0). References get null.
                field.set(null, type == boolean.class ? Boolean.FALSE : type == char.class ? Character.valueOf((char) 0)
                        : type.isPrimitive() ? Array.get(Array.newInstance(type, 1), 0) : null);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static boolean declaresFinalize(Class<?> cls) {
        try {
            cls.getDeclaredMethod("finalize");
            return true;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }

    private static List<Field> findStatics() {
        List<Field> fields = new ArrayList<>();
        // Matches a declaration line: an optional access word, static but not final, optional
        // volatile, a type, then the name captured in group 1. The line may have no initialiser,
        // or one of null, false or 0. For example, "private static Foo instance;" captures
        // instance, while "static int n = 5;" is skipped.
        Pattern declaration = Pattern.compile("(?m)^\\s*(?:(?:public|private|protected)\\s+)?static\\s+(?!final\\b)(?:volatile\\s+)?"
                + "[\\w.<>\\[\\], ?]+?\\s+(\\w+)\\s*(?:=\\s*(?:null|false|0)\\s*)?;");
        // The main sources are found relative to the stubs.dir property, which defaults to
        // ../stubs, so that path must resolve from where the tests run.
        File root = new File(System.getProperty("stubs.dir", "../stubs"), "../src/main/java");
        try (Stream<Path> files = Files.walk(root.toPath())) {
            for (Path path : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".java"))::iterator) {
                Matcher m = declaration.matcher(new String(Files.readAllBytes(path), StandardCharsets.UTF_8));
                // The class name comes from the path below src/main/java, so com/x/Y.java gives
                // com.x.Y. A field of a nested class is therefore looked up on the outer class and
                // not found.
                String cls = root.toPath().relativize(path).toString().replace(".java", "").replace(File.separatorChar, '.');
                while (m.find()) {
                    try {
                        // Loaded without initialising, so the scan runs no static initialisers.
                        Field field = Class.forName(cls, false, StandInApp.class.getClassLoader()).getDeclaredField(m.group(1));
                        // Checked again on the real field because the pattern can match text that
                        // is not a static non-final field of that class.
                        if (Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())) {
                            field.setAccessible(true);
                            fields.add(field);
                        }
                    } catch (NoSuchFieldException | ClassNotFoundException e) {
                        // declared in a nested class, or a file left out of the build
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return fields;
    }
}
