/*
 * HostLocalActivityManager keeps each embedded activity as a Robolectric controller under its id,
 * with a number for how far its lifecycle has gone, and moves it only by the steps that number
 * allows. The current child is the one the last startActivity named. Whether the group is resumed
 * comes from the last dispatchResume or dispatchPause, and a child started while it is resumed is
 * resumed at once. In single mode a resumed child is stopped when another becomes current.
 */
package com.pelnemex.huibaowp;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.LocalActivityManager;
import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.TabHost;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowViewGroup;
import org.robolectric.util.ReflectionHelpers;

import java.util.LinkedHashMap;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part for tabs and activity groups (robolectric.properties). Robolectric fakes
 * TabHost, TabActivity and ActivityGroup; the empty shadows here put Android's own code back.
 * Android's LocalActivityManager starts embedded activities through the system's ActivityThread,
 * which Robolectric lacks, so the embedded activities are started here the way Robolectric starts
 * activities, with their parent and id set, and moved through their lifecycle as the group is.
 */
public final class HostShadows {
    /**
     * Only holds the shadow classes; never instantiated.
     */
    private HostShadows() {
    }

    /**
     * A shadow with no methods of its own lets Robolectric run the real class's code for all of
     * them.
     */
    @Implements(TabHost.class)
    public static class RealTabHost extends ShadowViewGroup {
    }

    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {
    }

    @Implements(TabActivity.class)
    public static class RealTabActivity extends ShadowActivity {
    }

    @Implements(ActivityGroup.class)
    public static class RealActivityGroup extends ShadowActivity {
    }

    @Implements(LocalActivityManager.class)
    public static class HostLocalActivityManager {
        /**
         * States: 1 is created or stopped, 2 (written CREATED + 1) is started or paused, 3 is
         * resumed.
         */
        private static final int CREATED = 1;
        private static final int RESUMED = 3;

        private Activity parent;
        private boolean singleMode;
        /**
         * Insertion order means the dispatch methods walk children in the order they were first
         * started; states always has the same keys.
         */
        private final Map<String, ActivityController<? extends Activity>> children =
                new LinkedHashMap<String, ActivityController<? extends Activity>>();
        private final Map<String, Integer> states = new LinkedHashMap<String, Integer>();
        private String current;
        private boolean groupResumed;

        /**
         * Stands in for the real constructor and keeps only the parent and the mode.
         */
        @Implementation
        protected void __constructor__(Activity parent, boolean singleMode) {
            this.parent = parent;
            this.singleMode = singleMode;
        }

        @Implementation
        @SuppressWarnings("unchecked")
        protected Window startActivity(String id, Intent intent) {
            // A child under the id is reused only if its intent filterEquals the new one and
            // CLEAR_TOP is not set; since filterEquals ignores extras, the same activity with
            // other extras keeps the old instance.
            ActivityController<? extends Activity> child = children.get(id);
            if (child != null && (!child.get().getIntent().filterEquals(intent)
                    || (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0)) {
                destroyActivity(id, true);
                child = null;
            }
            // Only a resumed previous child is paused and stopped down to 1; one merely started
            // stays as it is.
            if (singleMode && current != null && !current.equals(id) && states.get(current) == RESUMED) {
                children.get(current).pause().stop();
                states.put(current, CREATED);
            }
            if (child == null) {
                try {
                    child = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent);
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
                // Attaches the activity first, then sets mParent and mEmbeddedID and the shadow's
                // parent, so the child reports the group as its parent and the id as its embedded
                // id.
                ReflectionHelpers.callInstanceMethod(child, "attach", ReflectionHelpers.ClassParameter.from(Bundle.class, null));
                ReflectionHelpers.setField(Activity.class, child.get(), "mParent", parent);
                ReflectionHelpers.setField(Activity.class, child.get(), "mEmbeddedID", id);
                shadowOf(child.get()).setParent(parent);
                children.put(id, child);
                // Leaves the new child at 2; it is resumed below only if the group is resumed.
                child.create().start().postCreate(null);
                states.put(id, CREATED + 1);
            } else if (states.get(id) == CREATED) {
                child.restart();
                states.put(id, CREATED + 1);
            }
            current = id;
            if (groupResumed && states.get(id) != RESUMED) {
                child.resume().postResume();
                states.put(id, RESUMED);
            }
            // The caller gets the child's window, from which it takes the page to show.
            return child.get().getWindow();
        }

        @Implementation
        protected Activity getCurrentActivity() {
            return current == null ? null : children.get(current).get();
        }

        @Implementation
        protected Activity getActivity(String id) {
            return children.containsKey(id) ? children.get(id).get() : null;
        }

        @Implementation
        protected void dispatchCreate(Bundle state) {
        }

        /**
         * Returns no state, so nothing of the children is saved or restored.
         */
        @Implementation
        protected Bundle saveInstanceState() {
            return null;
        }

        /**
         * In single mode only the current child is resumed; a stopped one is restarted first,
         * since it cannot go from 1 straight to resumed.
         */
        @Implementation
        protected void dispatchResume() {
            groupResumed = true;
            for (String id : children.keySet()) {
                if (singleMode && !id.equals(current)) {
                    continue;
                }
                if (states.get(id) == CREATED) {
                    children.get(id).restart();
                }
                if (states.get(id) != RESUMED) {
                    children.get(id).resume().postResume();
                    states.put(id, RESUMED);
                }
            }
        }

        /**
         * Brings each resumed child to 2; the finishing flag is not used.
         */
        @Implementation
        protected void dispatchPause(boolean finishing) {
            groupResumed = false;
            for (String id : children.keySet()) {
                if (states.get(id) == RESUMED) {
                    children.get(id).pause();
                    states.put(id, CREATED + 1);
                }
            }
        }

        @Implementation
        protected void dispatchStop() {
            for (String id : children.keySet()) {
                if (states.get(id) > CREATED) {
                    children.get(id).stop();
                    states.put(id, CREATED);
                }
            }
        }

        @Implementation
        protected void dispatchDestroy(boolean finishing) {
            // Copies the keys first because destroyActivity removes from children, which would
            // break an iteration over the live key set.
            for (String id : children.keySet().toArray(new String[0])) {
                destroyActivity(id, finishing);
            }
        }

        @Implementation
        protected void removeAllActivities() {
            dispatchDestroy(true);
        }

        /**
         * Unwinds from the recorded state: pause if resumed, stop if above 1, then destroy; an
         * unknown id gives null, and destroying the current child leaves none current.
         */
        @Implementation
        protected Window destroyActivity(String id, boolean finish) {
            ActivityController<? extends Activity> child = children.remove(id);
            if (child == null) {
                return null;
            }
            int state = states.remove(id);
            if (state == RESUMED) {
                child.pause();
            }
            if (state > CREATED) {
                child.stop();
            }
            child.destroy();
            if (id.equals(current)) {
                current = null;
            }
            return child.get().getWindow();
        }
    }
}
