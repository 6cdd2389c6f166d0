/*
 * Handles a pick in the profile-list dialog. The chosen row's VpnProfile is passed to
 * MainActivity.access$002, then showProfile and ProfileManager.setConnectedVpnProfile receive
 * access$000(), and the dialog is dismissed. If val$recall is true, btnConnectOnClick runs next
 * with the clicked row's view. When $change holds an IncrementalChange, the constructor and
 * onItemClick are forwarded through _access$dispatch and the local body is skipped. The remaining
 * static helpers check a patch's constructor signature, expose Object's methods to a patch, and
 * rethrow failures unchanged.
 */
package com.syledex.flowmaster;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import de.blinkt.openvpn.VpnProfile;
import de.blinkt.openvpn.core.ProfileManager;

public class MainActivity$3 implements AdapterView.OnItemClickListener {
    public static transient volatile IncrementalChange $change;
    public final MainActivity this$0;
    /**
     * The dialog that holds the list. It is dismissed after every local pick.
     */
    public final AlertDialog val$dialog;
    /**
     * When true, the pick goes straight on to btnConnectOnClick. When false, it only selects the
     * profile.
     */
    public final boolean val$recall;

    public MainActivity$3(MainActivity this$0, AlertDialog dialog, boolean recall) {
        IncrementalChange incrementalChange = $change;
        this.this$0 = this$0;
        this.val$dialog = dialog;
        this.val$recall = recall;
        if (incrementalChange != null) {
            Object[] args = new Object[4];
            args[0] = args;
            args[1] = this$0;
            args[2] = dialog;
            // The boolean is boxed to fit the Object array and unboxed again when it is read back.
            args[3] = new Boolean(recall);
            Object[] initArgs = (Object[]) incrementalChange._access$dispatch("init$args.([Ljava/lang/Object;Lcom/syledex/flowmaster/MainActivity;Landroid/app/AlertDialog;Z)Ljava/lang/Object;", args);
            this$0 = (MainActivity) args[1];
            dialog = (AlertDialog) args[2];
            // Auto-unboxing throws NullPointerException if init$args left slot 3 null.
            recall = (Boolean) args[3];
            checkInitArgs(initArgs);
        }
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("init$body.(Lcom/syledex/flowmaster/MainActivity$3;Lcom/syledex/flowmaster/MainActivity;Landroid/app/AlertDialog;Z)V", new Object[]{this, this$0, dialog, new Boolean(recall)});
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            // position and id are boxed as Integer and Long so they fit the Object array passed to
            // the patch.
            incrementalChange._access$dispatch("onItemClick.(Landroid/widget/AdapterView;Landroid/view/View;IJ)V", new Object[]{this, parent, view, new Integer(position), new Long(id)});
            return;
        }
        // The cast holds only while the list's items are VpnProfile objects; any other item type
        // throws ClassCastException.
        MainActivity.access$002((VpnProfile) parent.getItemAtPosition(position));
        // Both this call and the next take access$000() after access$002 has run, so the store has
        // to stay first.
        this.this$0.showProfile(MainActivity.access$000());
        // The base context is passed, not the activity itself.
        ProfileManager.setConnectedVpnProfile(this.this$0.getBaseContext(), MainActivity.access$000());
        // The dialog closes before any connect attempt starts.
        this.val$dialog.dismiss();
        if (this.val$recall) {
            // The view passed on is the clicked list row, not the connect button.
            this.this$0.btnConnectOnClick(view);
        }
    }

    // Accepts only the constructor signatures known to this class version.
    private static void checkInitArgs(Object[] initArgs) {
        try {
            String signature = (String) initArgs[0];
            // A signature hashing to -95494962 or -1968665286 passes. Anything else throws.
            switch (signature.hashCode()) {
                case -1968665286:
                case -95494962:
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, Integer.valueOf(signature.hashCode()), "com/syledex/flowmaster/MainActivity$3"));
            }
        } catch (Throwable undeclared) {
            // An InstantReloadException from default is caught here and thrown again unchanged.
            throw rethrow$(undeclared);
        }
    }

    // Gives a reloaded version of this class access to the superclass methods.
    public static Object access$super(MainActivity$3 target, String method, Object... args) {
        try {
            Object result;
            // For example, a key hashing to -712101345 calls super$notifyAll and returns null.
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
                            method, Integer.valueOf(method.hashCode()), "com/syledex/flowmaster/MainActivity$3"));
            }
            return result;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast is erased at run time, so the caught object is thrown as it is.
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
