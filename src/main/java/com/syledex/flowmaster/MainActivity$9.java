/*
 * Tries to turn mobile data on when a button in an overlay is clicked. The overlay is removed from
 * its WindowManager first. Then PhoneUtils.setDataEnabled is tried, and if it throws anything,
 * PhoneUtils.setDataEnabledLollipop is tried next. If both fail, R.string.turn_on_failed is
 * written to the activity's status and no exception leaves onClick. When $change holds an
 * IncrementalChange, construction and clicks go through _access$dispatch instead. checkInitArgs,
 * access$super and rethrow$ serve that path.
 */
package com.syledex.flowmaster;

import android.view.View;
import android.view.WindowManager;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class MainActivity$9 implements View.OnClickListener {
    public static transient volatile IncrementalChange $change;
    public final MainActivity this$0;
    public final WindowManager val$manager;
    /**
     * The overlay removed on click. It must be attached to val$manager.
     */
    public final View val$layout;

    public MainActivity$9(MainActivity this$0, WindowManager manager, View layout) {
        IncrementalChange incrementalChange = $change;
        this.this$0 = this$0;
        this.val$manager = manager;
        // Set before any dispatch, so a patch can use the stored manager and layout.
        this.val$layout = layout;
        if (incrementalChange != null) {
            Object[] args = new Object[4];
            // The array points to itself in slot 0. Slots 1 to 3 hold the activity, manager and
            // layout.
            args[0] = args;
            args[1] = this$0;
            args[2] = manager;
            args[3] = layout;
            Object[] initArgs = (Object[]) incrementalChange._access$dispatch("init$args.([Ljava/lang/Object;Lcom/syledex/flowmaster/MainActivity;Landroid/view/WindowManager;Landroid/view/View;)Ljava/lang/Object;", args);
            this$0 = (MainActivity) args[1];
            manager = (WindowManager) args[2];
            layout = (View) args[3];
            checkInitArgs(initArgs);
        }
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("init$body.(Lcom/syledex/flowmaster/MainActivity$9;Lcom/syledex/flowmaster/MainActivity;Landroid/view/WindowManager;Landroid/view/View;)V", new Object[]{this, this$0, manager, layout});
        }
    }

    @Override
    public void onClick(View view) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, view});
            // Skips the local removal and data attempts once the patched body has run.
            return;
        }
        // Removed before any attempt, so the overlay is gone even when both attempts fail.
        this.val$manager.removeView(this.val$layout);
        try {
            // Catching Throwable means any failure moves on to the second method, including an
            // Error such as NoSuchMethodError.
            PhoneUtils.setDataEnabled(this.this$0.getBaseContext(), true);
        } catch (Throwable th) {
            try {
                // When this fails too, the status line tells the user that data stays off.
                PhoneUtils.setDataEnabledLollipop(this.this$0.getBaseContext(), true);
            } catch (Throwable th2) {
                // The status line is the only report of the failure.
                this.this$0.setStatus(this.this$0.getString(R.string.turn_on_failed));
            }
        }
    }

    // Accepts only the constructor signatures known to this class version.
    private static void checkInitArgs(Object[] initArgs) {
        try {
            String signature = (String) initArgs[0];
            // Only the two listed hashes are accepted. Any other signature throws
            // InstantReloadException.
            switch (signature.hashCode()) {
                case -1968665286:
                case -988095605:
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, Integer.valueOf(signature.hashCode()), "com/syledex/flowmaster/MainActivity$9"));
            }
        } catch (Throwable undeclared) {
            // The InstantReloadException from default comes back out unchanged, as does any cast
            // failure on initArgs[0].
            throw rethrow$(undeclared);
        }
    }

    // Gives a reloaded version of this class access to the superclass methods.
    public static Object access$super(MainActivity$9 target, String method, Object... args) {
        try {
            Object result;
            // For example, a key hashing to -1166127280 calls super$notify, which needs the caller
            // to hold this object's monitor.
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
                            method, Integer.valueOf(method.hashCode()), "com/syledex/flowmaster/MainActivity$9"));
            }
            return result;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast has no effect at run time, so the argument is thrown as it is.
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
