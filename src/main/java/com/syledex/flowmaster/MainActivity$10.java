/*
 * Closes an overlay: a click removes the captured layout view from the captured WindowManager, and
 * nothing else happens. The constructor stores the activity, manager and layout before any patch
 * dispatch. If an IncrementalChange is installed in $change, both construction and clicks go
 * through _access$dispatch instead. The static helpers check a patch's constructor signature and
 * let a patch call Object's methods on an instance. Any failure in them is rethrown unchanged
 * through rethrow$.
 */
package com.syledex.flowmaster;

import android.view.View;
import android.view.WindowManager;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class MainActivity$10 implements View.OnClickListener {
    /**
     * Read once per call into a local, so a patch installed partway through a click does not split
     * that call between two bodies.
     */
    public static transient volatile IncrementalChange $change;
    public final MainActivity this$0;
    /**
     * removeView is called on this manager, so the layout must have been added through it;
     * otherwise WindowManager throws IllegalArgumentException.
     */
    public final WindowManager val$manager;
    /**
     * The view that removeView takes off the screen.
     */
    public final View val$layout;

    public MainActivity$10(MainActivity this$0, WindowManager manager, View layout) {
        IncrementalChange incrementalChange = $change;
        this.this$0 = this$0;
        // Both captured values are stored before any patch code runs, so a patched onClick can
        // still read them from the fields.
        this.val$manager = manager;
        this.val$layout = layout;
        if (incrementalChange != null) {
            // Four slots: the array itself, then the activity, manager and layout in constructor
            // order. init$args may rewrite any of them.
            Object[] args = new Object[4];
            args[0] = args;
            args[1] = this$0;
            args[2] = manager;
            args[3] = layout;
            Object[] initArgs = (Object[]) incrementalChange._access$dispatch("init$args.([Ljava/lang/Object;Lcom/syledex/flowmaster/MainActivity;Landroid/view/WindowManager;Landroid/view/View;)Ljava/lang/Object;", args);
            this$0 = (MainActivity) args[1];
            manager = (WindowManager) args[2];
            layout = (View) args[3];
            // Runs after the parameters are read back, so a rejected signature aborts construction
            // with the fields already set.
            checkInitArgs(initArgs);
        }
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("init$body.(Lcom/syledex/flowmaster/MainActivity$10;Lcom/syledex/flowmaster/MainActivity;Landroid/view/WindowManager;Landroid/view/View;)V", new Object[]{this, this$0, manager, layout});
        }
    }

    @Override
    public void onClick(View view) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, view});
            return;
        }
        // Only the view is removed. The activity and the WindowManager are left as they were.
        this.val$manager.removeView(this.val$layout);
    }

    // Accepts only the constructor signatures known to this class version.
    private static void checkInitArgs(Object[] initArgs) {
        try {
            String signature = (String) initArgs[0];
            // A signature with either accepted hash passes. Every other value throws
            // InstantReloadException, which names the signature, its hash and this class path.
            switch (signature.hashCode()) {
                case -1968665286:
                case 793877361:
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, Integer.valueOf(signature.hashCode()), "com/syledex/flowmaster/MainActivity$10"));
            }
        } catch (Throwable undeclared) {
            // Also passes on a ClassCastException, if initArgs[0] is not a String, or a
            // NullPointerException if it is null.
            throw rethrow$(undeclared);
        }
    }

    // Gives a reloaded version of this class access to the superclass methods.
    public static Object access$super(MainActivity$10 target, String method, Object... args) {
        try {
            Object result;
            // For example, a key hashing to 1814730534 calls super$equals(args[0]) and returns the
            // answer boxed as a Boolean.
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
                    // This class implements only View.OnClickListener and not Cloneable, so
                    // Object.clone throws CloneNotSupportedException, which leaves through
                    // rethrow$.
                    result = target.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            method, Integer.valueOf(method.hashCode()), "com/syledex/flowmaster/MainActivity$10"));
            }
            return result;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast is unchecked, so the same Throwable object is thrown with its type and stack
        // trace unchanged.
        throw (T) thrown;
    }

    private String super$toString() {
        // Calls Object's toString even if this class ever overrides it.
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
