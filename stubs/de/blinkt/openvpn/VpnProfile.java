// Stand-in for the OpenVPN for Android library's VpnProfile: a named VPN profile with the secrets
// that connecting needs. The real library, with the device's VPN and a VPN server, can't be had here.
package de.blinkt.openvpn;

import android.text.TextUtils;

import java.io.Serializable;

public class VpnProfile implements Serializable, Comparable<VpnProfile> {
    private static final long serialVersionUID = 1L;

    public String mName;
    /** True when the server asks for a user name and password. */
    public boolean mUseUserPass;
    public String mUsername;
    public String mPassword;
    public transient String mTransientPW;
    /** The PKCS12 file the profile authenticates with; empty when it uses none. */
    public String mPKCS12Filename;
    public String mPKCS12Password;
    public transient String mTransientPCKS12PW;

    public VpnProfile(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }

    /**
     * The string id of the secret still missing for connecting: R.string.password for the user
     * name and password, R.string.pkcs12_password for the PKCS12 password; 0 when none is.
     */
    public int needUserPWInput() {
        if (mUseUserPass && (TextUtils.isEmpty(mUsername)
                || (TextUtils.isEmpty(mPassword) && TextUtils.isEmpty(mTransientPW)))) {
            return R.string.password;
        }
        if (!TextUtils.isEmpty(mPKCS12Filename)
                && TextUtils.isEmpty(mPKCS12Password) && TextUtils.isEmpty(mTransientPCKS12PW)) {
            return R.string.pkcs12_password;
        }
        return 0;
    }

    @Override
    public int compareTo(VpnProfile another) {
        return mName.compareToIgnoreCase(another.mName);
    }
}
