/*
 * Checks that the profile list shows stored profiles in name order and that tapping one makes it
 * the chosen profile. The choice must appear on screen, land in the static field and be saved in
 * preferences, and the list dialog must close.
 */
package com.syledex.flowmaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.preference.PreferenceManager;
import android.widget.ListAdapter;
import android.widget.ListView;

import de.blinkt.openvpn.VpnProfile;
import de.blinkt.openvpn.core.ProfileManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    @Before
    public void setUp() throws Exception {
        Host.reset();
    }

    @Test
    public void tapInTheSortedListChoosesShowsAndStoresTheProfile() throws Exception {
        Host.storeProfile(new VpnProfile("office"));
        // Stored out of order; the adapter must list Home, office, travel.
        Host.storeProfile(new VpnProfile("Home"));
        Host.storeProfile(new VpnProfile("travel"));
        MainActivity activity = Start.launch();

        activity.findViewById(R.id.btn_profile).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ListView list = (ListView) shadowOf(dialog).getView();
        ListAdapter adapter = list.getAdapter();
        assertEquals(3, adapter.getCount());
        assertEquals("Home", ((VpnProfile) adapter.getItem(0)).getName());
        assertEquals("office", ((VpnProfile) adapter.getItem(1)).getName());
        assertEquals("travel", ((VpnProfile) adapter.getItem(2)).getName());

        // Taps position 1, which is office.
        list.performItemClick(adapter.getView(1, null, list), 1, 1);

        assertEquals("office", Host.text(activity, R.id.profile));
        assertEquals("office", MainActivity.access$000().getName());
        // The choice is also saved in the default preferences under
        // ProfileManager.CONNECTED_PROFILE.
        assertEquals("office", PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getString(ProfileManager.CONNECTED_PROFILE, null));
        assertFalse(dialog.isShowing());
    }
}
