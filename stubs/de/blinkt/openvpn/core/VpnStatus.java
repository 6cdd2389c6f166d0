// Stand-in for the OpenVPN for Android library's VpnStatus: hands each VPN state to the listeners.
package de.blinkt.openvpn.core;

import java.util.concurrent.CopyOnWriteArrayList;

public class VpnStatus {
    public enum ConnectionStatus {
        LEVEL_CONNECTED,
        LEVEL_NOTCONNECTED
    }

    public interface StateListener {
        void updateState(String state, String logmessage, int localizedResId, ConnectionStatus level);
    }

    private static final CopyOnWriteArrayList<StateListener> stateListeners = new CopyOnWriteArrayList<>();

    /**
     * Unlike the library, sends a new listener no last state; it hears only later changes.
     */
    public static void addStateListener(StateListener listener) {
        stateListeners.add(listener);
    }

    public static void removeStateListener(StateListener listener) {
        stateListeners.remove(listener);
    }

    public static void updateStateString(String state, String msg, int resid, ConnectionStatus level) {
        for (StateListener listener : stateListeners) {
            listener.updateState(state, msg, resid, level);
        }
    }
}
