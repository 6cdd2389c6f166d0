/*
 * Handles the confirm button of the new-version dialog. The click dismisses the dialog, then opens
 * val$newVersion.url with an ACTION_VIEW Intent started from the activity held by the outer
 * NewVersionHandler. When $change holds an IncrementalChange, the constructor and onClick go
 * through _access$dispatch and the local body is skipped. checkInitArgs rejects unknown
 * constructor signatures from a patch. access$super lets a patch call Object's methods on an
 * instance, and rethrow$ lets failures escape unwrapped.
 */
package com.syledex.flowmaster;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class MainActivity$NewVersionHandler$1 implements DialogInterface.OnClickListener {
    public static transient volatile IncrementalChange $change;
    /**
     * The handler whose mActivity supplies the activity that starts the browser Intent.
     */
    public final MainActivity.NewVersionHandler this$0;
    /**
     * Supplies the url that is opened on click.
     */
    public final ApiClient.NewVersion val$newVersion;

    public MainActivity$NewVersionHandler$1(MainActivity.NewVersionHandler this$0, ApiClient.NewVersion newVersion) {
        IncrementalChange incrementalChange = $change;
        this.this$0 = this$0;
        // Stored before dispatch, so a patched onClick can still read the url.
        this.val$newVersion = newVersion;
        if (incrementalChange != null) {
            Object[] args = new Object[3];
            // The array points to itself in slot 0. Slots 1 and 2 carry the handler and the
            // version, in constructor order.
            args[0] = args;
            args[1] = this$0;
            args[2] = newVersion;
            Object[] initArgs = (Object[]) incrementalChange._access$dispatch("init$args.([Ljava/lang/Object;Lcom/syledex/flowmaster/MainActivity$NewVersionHandler;Lcom/syledex/flowmaster/ApiClient$NewVersion;)Ljava/lang/Object;", args);
            this$0 = (MainActivity.NewVersionHandler) args[1];
            // Copies back any replacement that init$args put in slot 2.
            newVersion = (ApiClient.NewVersion) args[2];
            checkInitArgs(initArgs);
        }
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("init$body.(Lcom/syledex/flowmaster/MainActivity$NewVersionHandler$1;Lcom/syledex/flowmaster/MainActivity$NewVersionHandler;Lcom/syledex/flowmaster/ApiClient$NewVersion;)V", new Object[]{this, this$0, newVersion});
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("onClick.(Landroid/content/DialogInterface;I)V", new Object[]{this, dialog, new Integer(which)});
            // Without this return, a second browser Intent would be started after the patched one.
            return;
        }
        // The dialog is dismissed before the browser starts, so it is closed even if startActivity
        // throws.
        dialog.dismiss();
        // Uri.parse does not check the format, so a malformed url fails only later, when an
        // activity to handle it is looked up. A null url makes Uri.parse throw
        // NullPointerException.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(this.val$newVersion.url));
        // If get() returns null, this line throws NullPointerException, and the browser is not
        // opened.
        this.this$0.mActivity.get().startActivity(browserIntent);
    }

    // Accepts only the constructor signatures known to this class version.
    private static void checkInitArgs(Object[] initArgs) {
        try {
            String signature = (String) initArgs[0];
            // Accepts only two signature hashes. Anything else throws InstantReloadException
            // naming the signature and this class.
            switch (signature.hashCode()) {
                case -1968665286:
                case 613360185:
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, Integer.valueOf(signature.hashCode()), "com/syledex/flowmaster/MainActivity$NewVersionHandler$1"));
            }
        } catch (Throwable undeclared) {
            // Rethrows the exact object caught.
            throw rethrow$(undeclared);
        }
    }

    // Gives a reloaded version of this class access to the superclass methods.
    public static Object access$super(MainActivity$NewVersionHandler$1 target, String method, Object... args) {
        try {
            Object result;
            // For example, a key hashing to -1021472056 calls super$wait with the timeout unboxed
            // from args[0].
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
                            method, Integer.valueOf(method.hashCode()), "com/syledex/flowmaster/MainActivity$NewVersionHandler$1"));
            }
            return result;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Always throws. Callers use it after throw so the method body ends in a throw.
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
