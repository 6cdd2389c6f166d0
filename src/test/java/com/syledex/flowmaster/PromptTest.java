/*
 * Tests the window prompts added at start: mobile data off, and roaming with data roaming off.
 * MobileDataService is placed inside the ConnectivityManager through reflection, so the mobile
 * data calls have something to answer them. The prompt helper finds the prompt among the
 * WindowManagerGlobal root views. The last tests check that every mobile data path throws without
 * that service and that printAllInform logs members.
 */
package com.syledex.flowmaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.IConnectivityManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class PromptTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /** The connectivity service of the phones PhoneUtils was written for, with mobile data calls. */
    public static class MobileDataService extends IConnectivityManager.Default {
        boolean enabled;

        MobileDataService(boolean enabled) {
            this.enabled = enabled;
        }

        public boolean getMobileDataEnabled() {
            return enabled;
        }

        public void setMobileDataEnabled(boolean enabled) {
            this.enabled = enabled;
        }
    }

    @Before
    public void setUp() throws Exception {
        Host.reset();
    }

    private MobileDataService mobileData(boolean enabled) throws Exception {
        MobileDataService service = new MobileDataService(enabled);
        // Replaces the private mService of the app's ConnectivityManager, so calls that go through
        // it reach the fake.
        Field field = ConnectivityManager.class.getDeclaredField("mService");
        field.setAccessible(true);
        field.set(app.getSystemService(Context.CONNECTIVITY_SERVICE), service);
        return service;
    }

    /** The prompt added through the WindowManager, or null. */
    private static View prompt() {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            View view = windows.getRootView(name);
            if (view.findViewById(R.id.prompt_message) != null) {
                return view;
            }
        }
        return null;
    }

    private static String message(View prompt) {
        return ((TextView) prompt.findViewById(R.id.prompt_message)).getText().toString();
    }

    @Test
    public void dataOffShowsThePromptAndTurnOnTurnsDataOn() throws Exception {
        MobileDataService service = mobileData(false);
        Start.launch();
        View prompt = prompt();
        assertEquals(app.getString(R.string.mobile_data_off), message(prompt));
        assertEquals("Turn on", ((TextView) prompt.findViewById(R.id.prompt_action)).getText().toString());

        // Turn on must remove the prompt and set the fake's state to enabled.
        prompt.findViewById(R.id.prompt_action).performClick();
        Host.idle();

        assertNull(prompt());
        assertTrue(service.enabled);
    }

    @Test
    public void closeOnlyRemovesTheDataPromptAndDataOnShowsNone() throws Exception {
        MobileDataService service = mobileData(false);
        Start.launch();
        // Close removes the prompt but leaves mobile data off.
        prompt().findViewById(R.id.prompt_close).performClick();
        Host.idle();
        assertNull(prompt());
        assertFalse(service.enabled);

        // With data reported on, no prompt is added.
        mobileData(true);
        Start.launch();
        assertNull(prompt());
    }

    @Test
    public void roamingWithDataRoamingOffShowsThePromptAndSettingsOpensThem() {
        // Roaming with DATA_ROAMING unset reads as 0, so the roaming prompt appears.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setIsNetworkRoaming(true);
        MainActivity activity = Start.launch();
        View prompt = prompt();
        assertEquals(app.getString(R.string.data_roaming_off), message(prompt));

        prompt.findViewById(R.id.prompt_action).performClick();
        Host.idle();

        assertNull(prompt());
        // The action button started the data roaming settings screen.
        assertEquals("android.settings.DATA_ROAMING_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void noRoamingPromptWhenNotRoamingOrDataRoamingIsOn() {
        Start.launch();
        assertNull(prompt());

        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setIsNetworkRoaming(true);
        // With data roaming on, roaming alone adds no prompt.
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.DATA_ROAMING, 1);
        Start.launch();
        assertNull(prompt());
    }

    @Test
    public void onThisSdkBothMobileDataPathsThrowAndNoPromptShows() {
        // Without MobileDataService in place, all four PhoneUtils calls throw, so checkMobileData
        // logs and shows no prompt.
        assertThrows(Throwable.class, () -> PhoneUtils.getDataEnabled(app));
        assertThrows(Throwable.class, () -> PhoneUtils.getDataEnabledLollipop(app));
        assertThrows(Throwable.class, () -> PhoneUtils.setDataEnabled(app, true));
        assertThrows(Throwable.class, () -> PhoneUtils.setDataEnabledLollipop(app, true));
        Start.launch();
        assertNull(prompt());
    }

    @Test
    public void printAllInformLogsTheMethodsAndFields() {
        // printAllInform logs the class's method names under "Class/Method:" and its field names
        // under "Class/Field:".
        PhoneUtils.printAllInform(Account.class);
        assertTrue(ShadowLog.getLogsForTag("Class/Method:").stream().anyMatch(log -> log.msg.equals("updateProfile")));
        assertTrue(ShadowLog.getLogsForTag("Class/Field:").stream().anyMatch(log -> log.msg.equals("mUsername")));
    }
}
