/*
 * Robolectric tests of the login screen, MainActivity: the startup toast and action bar, a login
 * with the expected name and phone that opens Main2Activity, and wrong or empty input that gives a
 * toast without leaving the screen.
 */
package com.example.admin.firstaidcrm;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    /**
     * Fills both fields and clicks the login button, then checks that both fields are cleared,
     * which must hold after every attempt, right or wrong.
     */
    private void logIn(String name, String phone) {
        activity.username.setText(name);
        activity.phoneno.setText(phone);
        activity.button1.performClick();
        assertEquals("", activity.username.getText().toString());
        assertEquals("", activity.phoneno.getText().toString());
    }

    @Test
    public void startsUnderActionBarWithToast() {
        assertTrue(activity.getSupportActionBar().isShowing());
        assertEquals("Connected to Health Department for Antidote Cure", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rightLogInOpensRecordScreen() {
        logIn("Firstaid", "00002");
        assertEquals(Main2Activity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongOrEmptyLogInToastsAndStays() {
        logIn("Firstaid", "00003");
        assertEquals("Wrong Name and Phone number entered", ShadowToast.getTextOfLatestToast());
        logIn("Firstaid", "");
        assertEquals("Enter both Name and Phone", ShadowToast.getTextOfLatestToast());
        // Null here means that neither the wrong nor the empty login started any activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
