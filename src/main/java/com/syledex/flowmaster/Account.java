/*
 * Holds a VPN login: a user name, a saved password and two passwords typed without saving.
 * MainActivity fills it from its dialogs and copies it into the chosen profile before connecting.
 * Only the non-transient fields are serialized.
 */
package com.syledex.flowmaster;

import de.blinkt.openvpn.VpnProfile;

import java.io.Serializable;

/**
 * The user's VPN credentials. The transient passwords were typed without "save" and never reach
 * the account file.
 */
public class Account implements Serializable {
    private static final long serialVersionUID = 1L;

    public String mUsername;
    public String mPassword;
    public transient String mTransientPW;
    public transient String mTransientPCKS12PW;

    /**
     * Copies the account's secrets into the profile about to connect.
     */
    public void updateProfile(VpnProfile profile) {
        profile.mUsername = mUsername;
        profile.mPassword = mPassword;
        // The transient passwords are copied too, so a password typed without saving still reaches
        // the profile for this session.
        profile.mTransientPW = mTransientPW;
        profile.mTransientPCKS12PW = mTransientPCKS12PW;
    }
}
