/*
 * Handles the cancel button of the credentials dialog. If val$recall is set, the cancel is
 * reported to VpnStatus as a not-connected state and MainActivity's button is switched back to
 * CONNECT. In both cases the dialog is then dismissed and showAccount redraws the account returned
 * by MainActivity.access$100(). No credentials are changed. When $change holds an
 * IncrementalChange, the constructor and onClick go through _access$dispatch instead. The static
 * helpers validate a patch's constructor signature and give a patch access to Object's methods.
 */
package com.syledex.flowmaster;

import android.app.AlertDialog;
import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import de.blinkt.openvpn.core.VpnStatus;

public class MainActivity$6 implements View.OnClickListener {
    public static transient volatile IncrementalChange $change;
    public final MainActivity this$0;
    /**
     * When true, cancelling also ends the pending connection state and resets the button.
     */
    public final boolean val$recall;
    public final AlertDialog val$dialog;

    public MainActivity$6(MainActivity this$0, boolean recall, AlertDialog dialog) {
        IncrementalChange incrementalChange = $change;
        this.this$0 = this$0;
        this.val$recall = recall;
        this.val$dialog = dialog;
        if (incrementalChange != null) {
            Object[] args = new Object[4];
            args[0] = args;
            args[1] = this$0;
            // Boxed to fit the Object array. It is unboxed on the way back, which throws
            // NullPointerException if init$args leaves slot 2 null.
            args[2] = new Boolean(recall);
            args[3] = dialog;
            Object[] initArgs = (Object[]) incrementalChange._access$dispatch("init$args.([Ljava/lang/Object;Lcom/syledex/flowmaster/MainActivity;ZLandroid/app/AlertDialog;)Ljava/lang/Object;", args);
            this$0 = (MainActivity) args[1];
            recall = (Boolean) args[2];
            dialog = (AlertDialog) args[3];
            // Rejects unknown constructor signatures before init$body is called.
            checkInitArgs(initArgs);
        }
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("init$body.(Lcom/syledex/flowmaster/MainActivity$6;Lcom/syledex/flowmaster/MainActivity;ZLandroid/app/AlertDialog;)V", new Object[]{this, this$0, new Boolean(recall), dialog});
        }
    }

    @Override
    public void onClick(View view) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, view});
            // Prevents the local cancel handling from running after the patched one.
            return;
        }
        if (this.val$recall) {
            // The state string is reported with an empty message, the cancelled-state resource and
            // LEVEL_NOTCONNECTED, before the button is changed.
            VpnStatus.updateStateString("USER_VPN_PASSWORD_CANCELLED", "", R.string.state_user_vpn_password_cancelled, VpnStatus.ConnectionStatus.LEVEL_NOTCONNECTED);
            // Returns the button to CONNECT, so the user can start a new attempt from the main
            // screen.
            this.this$0.changeBtnStatus(MainActivity.BtnStatus.CONNECT);
        }
        // This line and the next run whether or not val$recall was set.
        this.val$dialog.dismiss();
        // Nothing was stored on this path, so the account is shown with the values it already
        // held.
        this.this$0.showAccount(MainActivity.access$100());
    }

    // Accepts only the constructor signatures known to this class version.
    private static void checkInitArgs(Object[] initArgs) {
        try {
            String signature = (String) initArgs[0];
            // A signature hashing to 2131258399 or -1968665286 passes. Every other hash throws.
            switch (signature.hashCode()) {
                case -1968665286:
                case 2131258399:
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, Integer.valueOf(signature.hashCode()), "com/syledex/flowmaster/MainActivity$6"));
            }
        } catch (Throwable undeclared) {
            // Rethrows the exact object caught, without wrapping it.
            throw rethrow$(undeclared);
        }
    }

    // Gives a reloaded version of this class access to the superclass methods.
    public static Object access$super(MainActivity$6 target, String method, Object... args) {
        try {
            Object result;
            // For example, a key hashing to -1554832987 calls super$finalize and returns null.
            switch (method.hashCode()) {
                case -2128160755:
                    result = target.super$toString();
                    break;
                case -1600833221:
                    target.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    target.super$finalize();
                    result = null;
                    break;
                case -1166127280:
                    target.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    target.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    target.super$notifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = target.super$getClass();
                    break;
                case 244142972:
                    target.super$wait();
                    result = null;
                    break;
                case 1403628309: {
                    int hashCode = target.super$hashCode();
                    result = new Integer(hashCode);
                    break;
                }
                case 1814730534: {
                    boolean equals = target.super$equals(args[0]);
                    result = new Boolean(equals);
                    break;
                }
                case 2025021518:
                    result = target.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            method, Integer.valueOf(method.hashCode()), "com/syledex/flowmaster/MainActivity$6"));
            }
            return result;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Lets the checked Throwable declared by finalize or clone leave access$super without a
        // throws clause.
        throw (T) thrown;
    }

    private String super$toString() {
        return super.toString();
    }

    private void super$wait(long timeout, int nanos) throws InterruptedException {
        super.wait(timeout, nanos);
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$notify() {
        super.notify();
    }

    private void super$wait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    private void super$notifyAll() {
        super.notifyAll();
    }

    private Class super$getClass() {
        return super.getClass();
    }

    private void super$wait() throws InterruptedException {
        super.wait();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
