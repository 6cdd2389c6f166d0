/*
 * Handles the dismiss button of the new-version dialog: the click closes the dialog and does
 * nothing else. The constructor stores only the outer NewVersionHandler. When $change holds an
 * IncrementalChange, the constructor and onClick go through _access$dispatch instead, and the
 * local dismiss is skipped. checkInitArgs checks the constructor signature a patch reports.
 * access$super maps a method key's hash to one of Object's methods, and rethrow$ passes any
 * failure up unchanged.
 */
package com.syledex.flowmaster;

import android.content.DialogInterface;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class MainActivity$NewVersionHandler$2 implements DialogInterface.OnClickListener {
    public static transient volatile IncrementalChange $change;
    /**
     * Stored for a patched body. The local onClick does not use it.
     */
    public final MainActivity.NewVersionHandler this$0;

    public MainActivity$NewVersionHandler$2(MainActivity.NewVersionHandler this$0) {
        IncrementalChange incrementalChange = $change;
        // Set before any dispatch, so it is present whether or not a patch takes over.
        this.this$0 = this$0;
        if (incrementalChange != null) {
            Object[] args = new Object[2];
            // Slot 0 refers to the array itself. Slot 1 carries the handler.
            args[0] = args;
            args[1] = this$0;
            // init$args may replace the handler in slot 1, which is copied back on the next line.
            Object[] initArgs = (Object[]) incrementalChange._access$dispatch("init$args.([Ljava/lang/Object;Lcom/syledex/flowmaster/MainActivity$NewVersionHandler;)Ljava/lang/Object;", args);
            this$0 = (MainActivity.NewVersionHandler) args[1];
            // An unknown signature stops construction here, before init$body runs.
            checkInitArgs(initArgs);
        }
        if (incrementalChange != null) {
            // Called only with a patch. With no patch, the constructor's work is just the field
            // assignment above.
            incrementalChange._access$dispatch("init$body.(Lcom/syledex/flowmaster/MainActivity$NewVersionHandler$2;Lcom/syledex/flowmaster/MainActivity$NewVersionHandler;)V", new Object[]{this, this$0});
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            // The which argument is boxed so it fits the Object array. With a patch, the local
            // dismiss below is skipped.
            incrementalChange._access$dispatch("onClick.(Landroid/content/DialogInterface;I)V", new Object[]{this, dialog, new Integer(which)});
        } else {
            // Only the dialog given to the callback is dismissed. No other state changes.
            dialog.dismiss();
        }
    }

    // Accepts only the constructor signatures known to this class version.
    private static void checkInitArgs(Object[] initArgs) {
        try {
            String signature = (String) initArgs[0];
            // A signature hashing to -102904380 or -1968665286 passes. Every other hash reaches
            // default.
            switch (signature.hashCode()) {
                case -1968665286:
                case -102904380:
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, Integer.valueOf(signature.hashCode()), "com/syledex/flowmaster/MainActivity$NewVersionHandler$2"));
            }
        } catch (Throwable undeclared) {
            // Catching Throwable covers the InstantReloadException thrown above and any cast
            // failure. Both are rethrown unchanged.
            throw rethrow$(undeclared);
        }
    }

    // Gives a reloaded version of this class access to the superclass methods.
    public static Object access$super(MainActivity$NewVersionHandler$2 target, String method, Object... args) {
        try {
            Object result;
            // For example, a key hashing to 1814730534 compares against args[0] with Object's
            // equals, which is reference equality, and returns a Boolean.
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
                            method, Integer.valueOf(method.hashCode()), "com/syledex/flowmaster/MainActivity$NewVersionHandler$2"));
            }
            // Void methods give null. Primitive results arrive already boxed.
            return result;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast is erased at run time, so the caught Throwable keeps its own type.
        throw (T) thrown;
    }

    private String super$toString() {
        // Bypasses any override, so the patch gets Object's default string for the instance.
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
