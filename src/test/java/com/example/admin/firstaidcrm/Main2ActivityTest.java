/*
 * Robolectric tests of the record screen, Main2Activity: its date line, a save button enabled only
 * while six fields hold text, saving records into the in-memory database stub through the
 * activity's reff reference, and the share chooser. The helpers fill() and stored() type into the
 * fields and read back what reff holds.
 */
package com.example.admin.firstaidcrm;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import com.google.firebase.database.*;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Main2ActivityTest {
    /**
     * JUnit makes a new test object for each test method, so each test drives its own activity,
     * created, started and resumed by setup().
     */
    private final Main2Activity activity = Robolectric.buildActivity(Main2Activity.class).setup().get();

    private void fill(String text) {
        for (EditText field : new EditText[] {activity.CustomerName, activity.Phone, activity.Add1,
                activity.Pincode, activity.Paid, activity.CROName}) {
            field.setText(text);
        }
    }

    /**
     * Reads reff synchronously: the stub calls onDataChange inside addValueEventListener, so
     * value[0] is set before the return, and the listener stays registered afterwards.
     */
    private Map<?, ?> stored() {
        final Object[] value = new Object[1];
        activity.reff.addValueEventListener(new ValueEventListener() {
            public void onDataChange(DataSnapshot dataSnapshot) {
                value[0] = dataSnapshot.getValue();
            }

            public void onCancelled(DatabaseError databaseError) {
            }
        });
        return (Map<?, ?>) value[0];
    }

    @Test
    public void showsDateAndTime() {
        // Only the weekday, the day:month:year and the trailing space are compared, through
        // startsWith, so whatever the activity shows after that prefix is not checked.
        String today = new SimpleDateFormat("EEEE, dd:MM:yyyy ").format(new Date());
        assertTrue(activity.textView.getText().toString().startsWith(today));
    }

    @Test
    public void saveIsEnabledOnlyWhileAllSixFieldsHoldText() {
        assertFalse(activity.saveButton.isEnabled());
        fill("Asha");
        assertTrue(activity.saveButton.isEnabled());
        activity.Paid.setText("");
        assertFalse(activity.saveButton.isEnabled());
    }

    @Test
    public void eachSaveStoresANewRecordAndKeepsTheOthers() {
        // A record already sits under key 2, so both saves must add new keys and leave it in
        // place.
        activity.reff.child("2").setValue("kept"); // record 1 was deleted
        fill("Asha");
        activity.saveButton.performClick();
        assertEquals("Data inserted sucessfully", ShadowToast.getTextOfLatestToast());
        // A save clears the customer name but leaves the CRO name filled.
        assertEquals("", activity.CustomerName.getText().toString());
        assertEquals("Asha", activity.CROName.getText().toString());
        fill("Bala");
        activity.saveButton.performClick();
        // The stub keeps keys in insertion order, so index 0 is the pre-existing record and
        // indexes 1 and 2 are the two saves in click order.
        Object[] records = stored().values().toArray();
        assertEquals("kept", records[0]);
        assertEquals("Asha", ((Map<?, ?>) records[1]).get("name"));
        assertEquals("Bala", ((Map<?, ?>) records[2]).get("name"));
    }

    @Test
    public void shareOpensChooserForTheMessage() {
        activity.shareButton.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The chooser carries the actual send intent in its EXTRA_INTENT extra.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Share to", chooser.getStringExtra(Intent.EXTRA_TITLE));
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Massge form Antidote", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
