/*
 * Dismisses an overlay: a click removes the captured layout from the captured WindowManager, and
 * nothing further happens. The activity, manager and layout are stored in final fields when the
 * listener is built. When $change holds an IncrementalChange, both construction and the click are
 * handed to the patch through _access$dispatch. checkInitArgs then rejects constructor signatures
 * the class does not know. access$super lets a patch call Object's own methods on an instance, and
 * rethrow$ lets failures escape without wrapping.
 */
package com.syledex.flowmaster;

import android.view.View;
import android.view.WindowManager;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class MainActivity$12 implements View.OnClickListener {
    /**
     * Transient keeps it out of serialized state. Volatile makes a newly installed patch visible
     * to the thread that handles clicks.
     */
    public static transient volatile IncrementalChange $change;
    public final MainActivity this$0;
    public final WindowManager val$manager;
    /**
     * The overlay removed on click. It must have been added through val$manager.
     */
    public final View val$layout;

    public MainActivity$12(MainActivity this$0, WindowManager manager, View layout) {
        IncrementalChange incrementalChange = $change;
        this.this$0 = this$0;
        this.val$manager = manager;
        // All three fields are final and set here exactly once, before any patch code can observe
        // the object.
        this.val$layout = layout;
        if (incrementalChange != null) {
            Object[] args = new Object[4];
            // Slot 0 points to the array itself so init$args can return through it. Slots 1 to 3
            // carry the outer activity, manager and layout.
            args[0] = args;
            args[1] = this$0;
            args[2] = manager;
            args[3] = layout;
            // init$args may change slots 1 to 3. The next three lines copy them back so init$body
            // receives the patched values.
            Object[] initArgs = (Object[]) incrementalChange._access$dispatch("init$args.([Ljava/lang/Object;Lcom/syledex/flowmaster/MainActivity;Landroid/view/WindowManager;Landroid/view/View;)Ljava/lang/Object;", args);
            this$0 = (MainActivity) args[1];
            manager = (WindowManager) args[2];
            layout = (View) args[3];
            // A signature whose hash is not on the accepted list stops construction here with
            // InstantReloadException.
            checkInitArgs(initArgs);
        }
        if (incrementalChange != null) {
            // The object passed first is this instance, so the patched body can read and act on
            // its fields.
            incrementalChange._access$dispatch("init$body.(Lcom/syledex/flowmaster/MainActivity$12;Lcom/syledex/flowmaster/MainActivity;Landroid/view/WindowManager;Landroid/view/View;)V", new Object[]{this, this$0, manager, layout});
        }
    }

    @Override
    public void onClick(View view) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, view});
            // Without this return, the local removeView would run after the patched body and could
            // remove the view twice.
            return;
        }
        // The removal is all this listener does; it starts nothing else and reports nothing.
        this.val$manager.removeView(this.val$layout);
    }

    // Accepts only the constructor signatures known to this class version.
    private static void checkInitArgs(Object[] initArgs) {
        try {
            String signature = (String) initArgs[0];
            // The set of accepted hashes is fixed in this switch. A signature added later fails
            // until a case for it is added here.
            switch (signature.hashCode()) {
                case -1968665286:
                case -1164697425:
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, Integer.valueOf(signature.hashCode()), "com/syledex/flowmaster/MainActivity$12"));
            }
        } catch (Throwable undeclared) {
            // The same thrown object leaves unchanged, so callers can catch InstantReloadException
            // by type.
            throw rethrow$(undeclared);
        }
    }

    // Gives a reloaded version of this class access to the superclass methods.
    public static Object access$super(MainActivity$12 target, String method, Object... args) {
        try {
            Object result;
            // The method key's hash chooses the branch. For instance, a key hashing to 201261558
            // returns super$getClass(), the runtime class of the target.
            switch (method.hashCode()) {
                case -2128160755:
                    result = target.super$toString();
                    break;
                case -1600833221:
                    // A null in args[0] or args[1] makes the unboxing throw NullPointerException,
                    // which then leaves through rethrow$.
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
                            method, Integer.valueOf(method.hashCode()), "com/syledex/flowmaster/MainActivity$12"));
            }
            // Void calls such as notify and wait yield null. Others return their value, boxed when
            // it is primitive.
            return result;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast to T does nothing at run time, so the original Throwable is thrown as
        // it is.
        throw (T) thrown;
    }

    private String super$toString() {
        // Bypasses any override in this class, so the patch sees Object's default string.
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
