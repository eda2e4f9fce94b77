/*
 * Runs HomeFragment inside a Robolectric host activity with a paused frame clock, then reads the
 * Compose semantics tree to find its tabs, its text nodes and its visible progress indicators. The
 * test saves the home screen's first text as its header and invokes the third tab's click action.
 * It then lays the screen out by hand and walks the tree again to check which tab is selected,
 * that a loader shows and that the header text is gone.
 */
package com.mirarel.nextory.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigation;
import com.mirarel.nextory.library.ViewModelHostActivity;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowChoreographer;

/** The signed-in shell (HomeFragment): home tab first, a tab switch opens that tab's screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeShellTest {
    /** The tests' Hilt host (ViewModelHostActivity) with a fragment container. */
    public static class Host extends ViewModelHostActivity {
        /**
         * Holds the fragment container. The test uses it both as the fragment's parent and as the
         * view that carries the nav controller.
         */
        FrameLayout container;

        @Override protected void onCreate(Bundle b) {
            // The theme is set before super.onCreate so that the window and the AppCompat views
            // are built with an AppCompat theme.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_DayNight_NoActionBar);
            super.onCreate(b);
            container = new FrameLayout(this);
            // A fixed id lets the fragment transaction name this view as its container.
            container.setId(0x7f7f0001);
            setContentView(container);
        }
    }

    /**
     * Advances the main looper 30 times by 50 ms, which is 1.5 s of fake time, so posted work and
     * the paused clock's frames get to run.
     */
    static void idle() {
        for (int i = 0; i < 30; i++) Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    static void collect(SemanticsNode n, List<SemanticsNode> tabs, List<SemanticsNode> texts) {
        // Requiring a width above 0 counts only progress indicators that were laid out.
        if (n.getConfig().contains(SemanticsProperties.INSTANCE.getProgressBarRangeInfo()) && n.getBoundsInRoot().getWidth() > 0) loaders++;
        // Most nodes have no role, hence the null default. String.valueOf turns a present Role
        // into its name so it can be compared with "Tab".
        Object role = n.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getRole(), () -> null);
        if ("Tab".equals(String.valueOf(role))) tabs.add(n);
        else if (n.getConfig().contains(SemanticsProperties.INSTANCE.getText())) texts.add(n);
        // A tab's children are not walked, so its label does not land in texts.
        if (!"Tab".equals(String.valueOf(role))) for (SemanticsNode c : n.getChildren()) collect(c, tabs, texts);
    }

    /**
     * Static counter that collect adds to for each laid-out progress node. The test sets it back
     * to 0 before the second walk.
     */
    static int loaders;

    static boolean selected(SemanticsNode tab) {
        // A node without the Selected property counts as not selected.
        return Boolean.TRUE.equals(tab.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getSelected(), () -> null));
    }

    @Test
    public void homeShellShowsTabsAndSwitchesToMyLibrary() {
        // Infinite loaders would keep an auto-advancing frame clock busy: frames run as the test advances time.
        ShadowChoreographer.setPaused(true);
        Host a = Robolectric.buildActivity(Host.class).setup().get();
        for (String svc : new String[]{"com.mirarel.nextory.audio.core.playback.AudioPlaybackService", "com.mirarel.nextory.epub.listen.ListenMediaSessionService"})
            Shadows.shadowOf(a.getApplication()).setComponentNameAndServiceForBindService(new android.content.ComponentName(a, svc), null);
        Navigation.setViewNavController(a.container, new NavHostController(a));
        HomeFragment f = new HomeFragment();
        a.getSupportFragmentManager().beginTransaction().add(a.container.getId(), f).commitNow();
        idle();
        // The fragment view's first child is the Compose view. It is cast to RootForTest for its
        // semantics owner and for manual layout.
        RootForTest root = (RootForTest) ((ViewGroup) f.getView()).getChildAt(0);

        List<SemanticsNode> tabs = new ArrayList<>(), texts = new ArrayList<>();
        collect(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), tabs, texts);
        assertEquals(3, tabs.size());
        assertTrue("home tab selected", selected(tabs.get(0)));
        assertFalse("the home screen shows its header", texts.isEmpty());
        String header = String.valueOf(texts.get(0).getConfig().get(SemanticsProperties.INSTANCE.getText()));

        ((Function0<?>) tabs.get(2).getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
        idle();
        // The paused frame clock runs no view traversal: lay the new screen out here.
        root.measureAndLayoutForTest();
        tabs.clear();
        texts.clear();
        loaders = 0;
        collect(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), tabs, texts);
        assertTrue("My Library tab selected", selected(tabs.get(2)));
        assertFalse(selected(tabs.get(0)));
        assertTrue("My Library shows its full-page loader", loaders > 0);
        // Compares each text left after the switch with the saved header. A match would mean the
        // home screen is still shown.
        for (SemanticsNode t : texts) assertFalse("the home screen left", header.equals(String.valueOf(t.getConfig().get(SemanticsProperties.INSTANCE.getText()))));
    }
}
