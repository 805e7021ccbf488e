/*
 * Tracks the app's activities through lifecycle callbacks once register is called. Each created
 * activity is pushed on a stack and removed when destroyed. Start and stop counts decide whether
 * the app is in the foreground, and the latest created, started or resumed activity, or its
 * parent, is kept as current. Helpers use the stack to finish activities by class, all at once, or
 * back to MainActivity. One lazily built instance holds this state, plus an app status value and a
 * counter that callers set.
 */
package com.drabetro.client.manager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.drabetro.client.event.FloatXfFunctionEvent;
import com.drabetro.client.ui.main.MainActivity;

import java.util.Iterator;
import java.util.Stack;

import org.greenrobot.eventbus.EventBus;

public class ActivityStackManager implements Application.ActivityLifecycleCallbacks {

    /**
     * Counter changed only through tagIndex, removeTag and setIndex, and read through getIndex.
     */
    int index = 0;
    private Stack<Activity> stack;
    private Activity currentActivity;
    private int activeCount;
    private boolean isForeground;
    /**
     * Holds -1 until setAppStatus is called.
     */
    public int mAppStatus = -1;

    private ActivityStackManager() {
        stack = new Stack<Activity>();
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    /**
     * 单例管理器
     */
    private static class Instance {
        /**
         * Built when the holder class is first loaded by getInstance, which the JVM does once and
         * thread-safely.
         */
        public static ActivityStackManager INSTANCE = new ActivityStackManager();
    }

    public static ActivityStackManager getInstance() {
        return Instance.INSTANCE;
    }

    public int getAppStatus() {
        return mAppStatus;
    }

    public void setAppStatus(int mAppStatus) {
        this.mAppStatus = mAppStatus;
    }

    public boolean isForeground() {
        return isForeground;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // A nested child activity reports its parent as current.
        if (activity.getParent() != null) {
            currentActivity = activity.getParent();
        } else {
            currentActivity = activity;
        }
        pushActivity(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Counts started minus stopped activities; going from A to B runs 1→2→1 because B starts
        // before A stops, so the app stays foreground until the count reaches 0.
        activeCount++;
        if (activity.getParent() != null) {
            currentActivity = activity.getParent();
        } else {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        isForeground = true;
        if (activity.getParent() != null) {
            currentActivity = activity.getParent();
        } else {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        activeCount--;
        // Posted on every stop, including stops caused by moving between activities.
        EventBus.getDefault().post(new FloatXfFunctionEvent(3));
        if (activeCount == 0) {
            isForeground = false;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        removeActivity(activity);
    }

    public void register(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    public void unRegister(Application application) {
        application.unregisterActivityLifecycleCallbacks(this);
    }

    public void pushActivity(Activity activity) {
        stack.push(activity);
    }

    public void removeActivity(Activity activity) {
        if (stack == null) return;
        stack.remove(activity);
    }

    public int searchActivity(Activity activity) {
        // Stack.search returns the 1-based distance from the top (1 for the newest), or -1 if the
        // activity is absent.
        return stack.search(activity);
    }

    public void finishActivity(Activity activity) {
        if (activity != null) activity.finish();
    }

    public void finishActivityClass(Class<?> cls) {
        if (cls == null) return;
        for (Iterator<Activity> iterator = stack.iterator(); iterator.hasNext(); ) {
            Activity activity = iterator.next();
            if (activity.getClass().equals(cls)) {
                // Removing through the iterator avoids a ConcurrentModificationException; the
                // later remove in onActivityDestroyed then finds nothing.
                iterator.remove();
                finishActivity(activity);
            }
        }
    }

    public void finishAllActivity() {
        if (stack == null) return;
        while (!stack.isEmpty()) {
            // Pops before finishing, newest first, until the stack is empty.
            Activity activity = stack.pop();
            activity.finish();
        }
    }

    public Activity getPreActivity() {
        if (stack == null) return null;
        int stackSize = stack.size();
        // Returns the entry just below the newest, or null when fewer than two remain.
        return stackSize >= 2 ? stack.get(stackSize - 2) : null;
    }


    /**
     * 回到首页
     */
    public void toMainActivity() {
        if (stack == null) return;
        // Walks from the top down, finishing each activity until the first MainActivity; if there
        // is none, every activity is finished. Entries stay on the stack until onActivityDestroyed
        // removes them.
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (stack.get(i) instanceof MainActivity) break;
            stack.get(i).finish();
        }
    }

    public void tagIndex() {
        index++;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public void removeTag() {
        index--;
    }
}
