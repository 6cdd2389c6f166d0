/*
 * Keeps MainActivity's mService in step with the bound OpenVPNService. When the connection comes
 * up, the LocalBinder is unwrapped and its service is stored; when it drops, the field is cleared
 * to null. Each method first reads the static $change. If an IncrementalChange is installed, the
 * call goes through _access$dispatch with a signature string and the local body is skipped.
 * checkInitArgs vets the constructor signature a patch reports, access$super lets a patch reach
 * Object's own methods on an instance, and rethrow$ lets both pass any Throwable up unchanged.
 */
package com.syledex.flowmaster;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import de.blinkt.openvpn.core.OpenVPNService;

public class MainActivity$1 implements ServiceConnection {
    /**
     * Holds the installed patch, or null when none is installed. Because the field is volatile, a
     * patch set from another thread is seen, and each method copies it to a local once so a single
     * call sees one value throughout.
     */
    public static transient volatile IncrementalChange $change;
    /**
     * The activity whose mService field both callbacks write.
     */
    public final MainActivity this$0;

    public MainActivity$1(MainActivity this$0) {
        IncrementalChange incrementalChange = $change;
        // The outer reference is stored before any dispatch, so the field is set whether or not a
        // patch runs the constructor.
        this.this$0 = this$0;
        if (incrementalChange != null) {
            // Slot 0 holds the array itself and slot 1 the activity. init$args may rewrite the
            // slots, and slot 1 is read back into the parameter afterwards.
            Object[] args = new Object[2];
            args[0] = args;
            args[1] = this$0;
            Object[] initArgs = (Object[]) incrementalChange._access$dispatch("init$args.([Ljava/lang/Object;Lcom/syledex/flowmaster/MainActivity;)Ljava/lang/Object;", args);
            this$0 = (MainActivity) args[1];
            // initArgs[0] must be a String signature. checkInitArgs throws InstantReloadException
            // for a hash it does not know.
            checkInitArgs(initArgs);
        }
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("init$body.(Lcom/syledex/flowmaster/MainActivity$1;Lcom/syledex/flowmaster/MainActivity;)V", new Object[]{this, this$0});
        }
    }

    @Override
    public void onServiceConnected(ComponentName className, IBinder service) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            // The return stops the local body from running after the patched one.
            incrementalChange._access$dispatch("onServiceConnected.(Landroid/content/ComponentName;Landroid/os/IBinder;)V", new Object[]{this, className, service});
            return;
        }
        // The cast holds only if the bound service returns an OpenVPNService.LocalBinder; any
        // other IBinder throws ClassCastException here.
        OpenVPNService.LocalBinder binder = (OpenVPNService.LocalBinder) service;
        // From here until onServiceDisconnected runs, MainActivity can call the service directly
        // through mService.
        this$0.mService = binder.getService();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("onServiceDisconnected.(Landroid/content/ComponentName;)V", new Object[]{this, name});
            return;
        }
        // Once the connection is gone, code that reads mService finds null instead of a service it
        // can no longer reach.
        this$0.mService = null;
    }

    // Accepts only the constructor signatures known to this class version.
    private static void checkInitArgs(Object[] initArgs) {
        try {
            String signature = (String) initArgs[0];
            // Exactly two hashes fall through to break and are accepted. Any other signature, for
            // example one with a hash of zero, reaches default.
            switch (signature.hashCode()) {
                case -1968665286:
                case -622398397:
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, Integer.valueOf(signature.hashCode()), "com/syledex/flowmaster/MainActivity$1"));
            }
        } catch (Throwable undeclared) {
            // The catch also takes the InstantReloadException thrown above and throws that same
            // object again, so the caller receives it unwrapped.
            throw rethrow$(undeclared);
        }
    }

    // Gives a reloaded version of this class access to the superclass methods.
    public static Object access$super(MainActivity$1 target, String method, Object... args) {
        try {
            Object result;
            // Dispatch goes by the hash of the method key. A key hashing to -2128160755 lands on
            // super$toString, and one hashing to 1403628309 lands on super$hashCode.
            switch (method.hashCode()) {
                case -2128160755:
                    result = target.super$toString();
                    break;
                case -1600833221:
                    // Arguments arrive boxed in an Object array, so timeout and nanos are unboxed
                    // through Number.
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
                    // The int is boxed because access$super returns Object. Void calls yield null
                    // instead.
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
                            method, Integer.valueOf(method.hashCode()), "com/syledex/flowmaster/MainActivity$1"));
            }
            return result;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * T is inferred as RuntimeException at each call, so a checked Throwable leaves without being
     * declared or wrapped. The declared return type only lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private String super$toString() {
        // Each super$ helper calls Object's version directly, so access$super gets the inherited
        // behaviour even if this class overrides the method.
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
