/*
 * Robolectric tests of the connect flow: choosing a profile when none is set, granting VPN
 * permission through a simulated result for request code 70, and asking for a missing user
 * password or PKCS12 password before the VPN starts. They also cover a re-asked empty user name, a
 * cancelled password and Disconnect. connectWith sets the static profile before launch, so
 * onCreate shows it.
 */
package com.syledex.flowmaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.EditText;
import android.widget.ListView;

import de.blinkt.openvpn.VpnProfile;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ConnectTest {
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        Host.reset();
    }

    private static VpnProfile userPassProfile() {
        VpnProfile profile = new VpnProfile("office");
        // mUseUserPass makes the profile need a user name and password, so connecting shows the
        // R.string.password dialog.
        profile.mUseUserPass = true;
        return profile;
    }

    /** The user allows the VPN that connecting asked the system for. */
    private void allowVpn() {
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // 70 is MainActivity.START_VPN_PROFILE; the test assumes prepare returned an intent, so
        // the permission activity was started for a result.
        assertEquals(70, request.requestCode);
        // Delivers RESULT_OK to onActivityResult, as if the user allowed the VPN.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null);
    }

    /** Starts the app with the profile chosen, clicks Connect and allows the VPN. */
    private void connectWith(VpnProfile profile) {
        // Set before launch, so onCreate shows this profile and Connect skips the profile list.
        MainActivity.access$002(profile);
        activity = Start.launch();
        activity.findViewById(R.id.btn_connect).performClick();
        allowVpn();
    }

    private void assertConnected() {
        // The status text comes from the VpnStatus listener and the button label from
        // changeBtnStatus.
        assertEquals("Connected", Host.text(activity, R.id.status));
        assertEquals("Disconnect", Host.text(activity, R.id.btn_connect));
    }

    private static AlertDialog typeCredentials(String username, String password) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.username)).setText(username);
        ((EditText) dialog.findViewById(R.id.password)).setText(password);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        return dialog;
    }

    @Test
    public void withNoProfileTheListOpensAndConnectingGoesOnAfterTheTap() throws Exception {
        Host.storeProfile(new VpnProfile("home"));
        activity = Start.launch();
        activity.findViewById(R.id.btn_connect).performClick();

        ListView list = (ListView) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
        // Tapping the first row continues the connect that recall was set for, which then requests
        // VPN permission again.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        allowVpn();

        assertEquals("home", Host.text(activity, R.id.profile));
        assertConnected();
    }

    @Test
    public void aMissingPasswordIsAskedForThenTheVpnStarts() {
        connectWith(userPassProfile());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // While the password is being asked for, the VPN has not started and the button still
        // reads Connect.
        assertEquals("Connect", Host.text(activity, R.id.btn_connect));
        assertEquals(activity.getString(R.string.password), shadowOf(dialog).getTitle().toString());

        typeCredentials("alice", "secret");

        // The typed password reaches the chosen profile as its transient password, and the user
        // name appears as the account.
        assertEquals("secret", MainActivity.access$000().mTransientPW);
        assertEquals("alice", Host.text(activity, R.id.account));
        assertConnected();
    }

    @Test
    public void anEmptyUserNameIsAskedForAgain() {
        connectWith(userPassProfile());
        AlertDialog first = typeCredentials("", "secret");

        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        // An empty user name brings up a new dialog instead of connecting, and the button stays on
        // Connect.
        assertNotSame(first, again);
        assertTrue(again.isShowing());
        assertEquals("Connect", Host.text(activity, R.id.btn_connect));
    }

    @Test
    public void aPkcs12PasswordIsAskedForInItsOwnDialog() {
        VpnProfile profile = new VpnProfile("office");
        // A PKCS12 file name makes the profile ask for the PKCS12 password, whose dialog has only
        // the single EditText.
        profile.mPKCS12Filename = "client.p12";
        connectWith(profile);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.pkcs12_password), shadowOf(dialog).getTitle().toString());

        ((EditText) shadowOf(dialog).getView()).setText("p12secret");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // The password is kept in the account and copied into the profile before the VPN starts.
        assertEquals("p12secret", MainActivity.access$100().mTransientPCKS12PW);
        assertEquals("p12secret", profile.mTransientPCKS12PW);
        assertConnected();
    }

    @Test
    public void cancellingThePasswordShowsItAsStatus() {
        connectWith(userPassProfile());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Cancel closes the dialog, shows state_user_vpn_password_cancelled as the status and
        // leaves the VPN off.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();

        assertFalse(dialog.isShowing());
        assertEquals(activity.getString(R.string.state_user_vpn_password_cancelled), Host.text(activity, R.id.status));
        assertEquals("Connect", Host.text(activity, R.id.btn_connect));
    }

    @Test
    public void disconnectStopsTheVpn() {
        connectWith(new VpnProfile("home"));
        assertConnected();

        // The second click goes down the Disconnect path: stopVPN, then Connect again.
        activity.findViewById(R.id.btn_connect).performClick();

        assertEquals("Not connected", Host.text(activity, R.id.status));
        assertEquals("Connect", Host.text(activity, R.id.btn_connect));
    }
}
