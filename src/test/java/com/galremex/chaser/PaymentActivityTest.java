/*
 * Robolectric tests of PaymentActivity, driven through its package-visible view fields. Before
 * each test, setup() takes a new activity through create, start and resume. Clicks are then
 * simulated and checked by view visibility, by the log lines of the billing stub and BaseActivity,
 * and by the next started activity. The billing stub answers every subscription as unpaid unless a
 * test calls setPaid(true).
 */
package com.galremex.chaser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.grannytwochaper.horrorgame.newgranny2019.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The purchase screen, opened by an Intent as the main screen opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentActivityTest {
    PaymentActivity activity;

    @Before
    public void open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentActivity.class);
        // setup() attaches the views to a window, which isShown in the first test relies on.
        activity = Robolectric.buildActivity(PaymentActivity.class, intent).setup().get();
    }

    private boolean logged(String tag, String message) {
        // Matches the whole message under one tag, not a prefix.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.equals(message));
    }

    /** The selected plan (free trial or subscription) as the rows and buy buttons show it. */
    private void assertSelected(boolean freeTrial) {
        // Each plan has a selected and an unselected row, and exactly one of each pair is visible.
        // For freeTrial true, lnFree3DayTrue must be VISIBLE and lnsubTrue GONE. For false every
        // comparison must fail, so a row is only required to be not VISIBLE, or not GONE.
        assertEquals(freeTrial, activity.lnFree3DayTrue.getVisibility() == View.VISIBLE);
        assertEquals(freeTrial, activity.lnFree3DayFail.getVisibility() == View.GONE);
        assertEquals(freeTrial, activity.lnsubTrue.getVisibility() == View.GONE);
        assertEquals(freeTrial, activity.lnsubFail.getVisibility() == View.VISIBLE);
        assertEquals(freeTrial, activity.rlbtnFREE.getVisibility() == View.VISIBLE);
        assertEquals(freeTrial, activity.rlbtnSUB.getVisibility() == View.GONE);
    }

    @Test
    public void opensWithEveryViewBuiltAndTheFreeTrialSelected() {
        // These checks show screenMain is the content view itself and btnCancel sits directly
        // inside it.
        assertSame(activity.screenMain, activity.btnCancel.getParent());
        assertSame(activity.screenMain, ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        assertTrue(activity.btnCancel.isShown());
        assertTrue(activity.btn_free.isShown());
        assertSelected(true);
    }

    @Test
    public void tappingTheUnselectedPlanSelectsItAndTheSelectedOneTakesNoTap() {
        // performClick returns false when the view has no click listener, so the selected plan's
        // row takes no tap.
        assertFalse(activity.lnFree3DayTrue.performClick());
        activity.lnsubFail.performClick();
        assertSelected(false);
        assertFalse(activity.lnsubTrue.performClick());
        assertSelected(false);
        activity.lnFree3DayFail.performClick();
        assertSelected(true);
    }

    @Test
    public void eachBuyButtonSubscribesToItsOwnPlanAndTheAnswerIsUnpaid() {
        activity.btn_free.performClick();
        // The free-trial button subscribes to the 19.99 product. The stub reports code 1, user
        // canceled, which BaseActivity logs as a billing error.
        assertTrue(logged("Billing", "subscribe iap.grannyyy.19.99: unpaid"));
        assertTrue(logged("BaseActivity", "not purchased, billing error 1"));

        // The subscription plan must be selected first, because btn_sub is GONE while the free
        // trial is selected.
        activity.lnsubFail.performClick();
        activity.btn_sub.performClick();
        assertTrue(logged("Billing", "subscribe iap.grannyyy.9.99: unpaid"));

        // bp is BaseActivity's package-visible billing client, reachable here because the test
        // shares its package.
        activity.bp.setPaid(true);
        activity.btn_sub.performClick();
        assertTrue(logged("BaseActivity", "purchased iap.grannyyy.9.99"));
    }

    private void assertLeftForMainActivity() {
        // The activity must both finish itself and start MainActivity.
        assertTrue(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Compared with equals, so NO_ANIMATION must be the only flag set.
        assertEquals(Intent.FLAG_ACTIVITY_NO_ANIMATION, next.getFlags());
    }

    @Test
    public void cancelLeavesForMainActivity() {
        activity.btnCancel.performClick();
        assertLeftForMainActivity();
    }

    @Test
    public void backLeavesForMainActivity() {
        activity.onBackPressed();
        assertLeftForMainActivity();
    }
}
