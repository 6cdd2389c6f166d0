// Stand-in for the OpenVPN for Android library's ProfileManager: the profiles are the files ending
// ".vp" in the app's private files, each one Java-serialized VpnProfile, where the library's import
// screens would put them.
package de.blinkt.openvpn.core;

import android.content.Context;
import android.preference.PreferenceManager;
import android.util.Log;

import de.blinkt.openvpn.VpnProfile;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Collection;

public class ProfileManager {
    public static final String CONNECTED_PROFILE = "connected_profile";

    private final Context mContext;

    private ProfileManager(Context context) {
        mContext = context;
    }

    /**
     * Makes a fresh manager on each call, unlike the library, which keeps one shared instance
     * whose profiles are loaded once.
     */
    public static ProfileManager getInstance(Context context) {
        return new ProfileManager(context);
    }

    /** Every readable profile; a file that holds no VpnProfile is logged and passed over. */
    public Collection<VpnProfile> getProfiles() {
        ArrayList<VpnProfile> profiles = new ArrayList<>();
        File[] files = mContext.getFilesDir().listFiles((dir, name) -> name.endsWith(".vp"));
        if (files == null) {
            return profiles;
        }
        for (File file : files) {
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                profiles.add((VpnProfile) in.readObject());
            } catch (IOException | ClassNotFoundException | ClassCastException e) {
                Log.w("ProfileManager", "no profile in " + file, e);
            }
        }
        return profiles;
    }

    /** Remembers the profile's name in the app's preferences. */
    public static void setConnectedVpnProfile(Context context, VpnProfile profile) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(CONNECTED_PROFILE, profile.getName()).apply();
    }
}
