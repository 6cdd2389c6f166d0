// Stand-in for the OpenVPN for Android library's VPN service. Starting or stopping a profile opens no
// tunnel (that needs the device's VPN and a VPN server); it only reports the VPN state through VpnStatus.
package de.blinkt.openvpn.core;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import de.blinkt.openvpn.R;
import de.blinkt.openvpn.VpnProfile;

public class OpenVPNService extends Service {
    private final IBinder mBinder = new LocalBinder();

    public class LocalBinder extends Binder {
        public OpenVPNService getService() {
            return OpenVPNService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    public void startVPN(VpnProfile profile) {
        VpnStatus.updateStateString("CONNECTED", profile.getName(), R.string.state_connected,
                VpnStatus.ConnectionStatus.LEVEL_CONNECTED);
    }

    public void stopVPN() {
        VpnStatus.updateStateString("NOPROCESS", "", R.string.state_noprocess,
                VpnStatus.ConnectionStatus.LEVEL_NOTCONNECTED);
    }
}
