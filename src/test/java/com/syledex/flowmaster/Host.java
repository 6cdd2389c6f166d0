/*
 * Shared helpers for the Robolectric tests: reset clears static state that would otherwise carry
 * over between tests, storeProfile writes a serialized profile file, text reads a TextView's text
 * and idle runs pending main-looper work.
 */
package com.syledex.flowmaster;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import de.blinkt.openvpn.VpnProfile;

import org.robolectric.RuntimeEnvironment;

import java.io.ObjectOutputStream;
import java.lang.reflect.Field;

/**
 * Test helpers: a fresh static state, profiles stored where ProfileManager reads them, screen texts.
 */
final class Host {
    private Host() {
    }

    /** Forgets what the app keeps in static fields from one test to the next. */
    static void reset() throws Exception {
        // The private static AccountManager instance is cleared through reflection, so the next
        // getInstance builds a new one that reads the file again.
        Field instance = AccountManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        MainActivity.access$002(null);
    }

    static void storeProfile(VpnProfile profile) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Writes the profile as an object stream into a private file named after the profile with
        // a ".vp" suffix, e.g. "home.vp".
        try (ObjectOutputStream out = new ObjectOutputStream(
                app.openFileOutput(profile.getName() + ".vp", Context.MODE_PRIVATE))) {
            out.writeObject(profile);
        }
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void idle() {
        // Runs everything queued on the main looper, such as handler messages and posted click
        // actions, before the test asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
