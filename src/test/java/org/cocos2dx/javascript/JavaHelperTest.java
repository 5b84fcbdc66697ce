/*
 * Checks the static helpers and the reward ad screen under Robolectric against a freshly set-up
 * game activity. Posted main-thread work, including the ad worker's load callback, runs only when
 * a test idles the main looper.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.*;
import com.minigame.zhijian.mi.R;
import java.io.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class JavaHelperTest {
    private AppActivity game;

    @Before
    public void start() {
        // setup runs create through resume, and onCreate repoints AppActivity.app at this test's
        // instance.
        game = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    @Test
    public void startSetsApp() {
        assertSame(game, AppActivity.app);
    }

    @Test
    public void showAdOpensLinkFromUiThread() throws Exception {
        Thread t = new Thread(JavaHelper::showAd);
        t.start();
        // After join nothing has started yet, because the launch is posted to the main thread for
        // idleMainLooper to run.
        t.join();
        assertNull(shadowOf(game).getNextStartedActivity());
        idleMainLooper();
        Intent intent = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://www.baidu.com", intent.getDataString());
    }

    private void quitAndAnswer(int button) {
        JavaHelper.quit();
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        idleMainLooper();
    }

    @Test
    public void quitFinishesOnlyWhenConfirmed() {
        // Cancel comes first, so finishing can only be caused by the later Quit.
        quitAndAnswer(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(game.isFinishing());
        quitAndAnswer(AlertDialog.BUTTON_POSITIVE);
        assertTrue(game.isFinishing());
    }

    @Test
    public void printWritesToStandardOutput() {
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        System.setOut(new PrintStream(bytes, true));
        JavaHelper.print("hello");
        System.setOut(out);
        // trim drops any trailing line separator from the captured text.
        assertEquals("print:hello", bytes.toString().trim());
    }

    // Opens the ad screen; its ad worker has not answered yet.
    private ActivityController<StimulateAdActivity> showStimulateAd() {
        JavaHelper.showStimulateAd();
        return Robolectric.buildActivity(StimulateAdActivity.class, shadowOf(game).getNextStartedActivity()).create();
    }

    @Test
    public void adShowsOnceLoadedGrantsRewardAndClosesOnClick() {
        ActivityController<StimulateAdActivity> screen = showStimulateAd();
        // Before the main looper idles, the load callback is still queued, so the loading image
        // shows and the reward title is hidden.
        View loading = screen.get().findViewById(R.id.loading_image), title = screen.get().findViewById(R.id.reward_title);
        assertEquals(View.VISIBLE, loading.getVisibility());
        assertEquals(View.GONE, title.getVisibility());
        idleMainLooper();
        assertEquals(View.GONE, loading.getVisibility());
        assertEquals(View.VISIBLE, title.getVisibility());
        assertTrue(StimulateAdActivity.getHasGetReward());
        ViewGroup container = screen.get().findViewById(R.id.container);
        // The container's first child is the ad view, whose click reports onAdClick, which must
        // finish the screen.
        container.getChildAt(0).performClick();
        assertTrue(screen.get().isFinishing());
        // Destroying must recycle the ad worker, which removes the ad view and empties the
        // container.
        screen.destroy();
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void newLaunchClearsReward() {
        showStimulateAd();
        idleMainLooper();
        // The reward flag is static, so a second launch must clear the earlier grant before its
        // own load arrives.
        showStimulateAd();
        assertFalse(StimulateAdActivity.getHasGetReward());
        idleMainLooper();
        assertTrue(StimulateAdActivity.getHasGetReward());
    }
}
