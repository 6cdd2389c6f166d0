/*
 * Shows or masks the password field of a username/password layout as a check box changes. A
 * checked box sets the field to visible-password text; an unchecked box sets it back to masked
 * password text. The field is looked up by R.id.password in the captured layout on every change.
 * When $change holds an IncrementalChange, construction and each change go through
 * _access$dispatch instead. checkInitArgs, access$super and rethrow$ form the support path a patch
 * uses.
 */
package com.syledex.flowmaster;

import android.text.InputType;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class MainActivity$4 implements CompoundButton.OnCheckedChangeListener {
    public static transient volatile IncrementalChange $change;
    public final MainActivity this$0;
    /**
     * The layout searched for R.id.password on every change. If it has no such view, the cast
     * succeeds on null and the setInputType call throws NullPointerException.
     */
    public final View val$userpwlayout;

    public MainActivity$4(MainActivity this$0, View userpwlayout) {
        IncrementalChange incrementalChange = $change;
        this.this$0 = this$0;
        // Stored before dispatch, so a patched onCheckedChanged can still use it.
        this.val$userpwlayout = userpwlayout;
        if (incrementalChange != null) {
            Object[] args = new Object[3];
            // The array refers to itself in slot 0. Slots 1 and 2 carry the activity and the
            // layout, in constructor order.
            args[0] = args;
            args[1] = this$0;
            args[2] = userpwlayout;
            Object[] initArgs = (Object[]) incrementalChange._access$dispatch("init$args.([Ljava/lang/Object;Lcom/syledex/flowmaster/MainActivity;Landroid/view/View;)Ljava/lang/Object;", args);
            this$0 = (MainActivity) args[1];
            // Copies back any layout that init$args put in slot 2.
            userpwlayout = (View) args[2];
            checkInitArgs(initArgs);
        }
        if (incrementalChange != null) {
            // Passes this instance first, so the patch can read the fields already stored.
            incrementalChange._access$dispatch("init$body.(Lcom/syledex/flowmaster/MainActivity$4;Lcom/syledex/flowmaster/MainActivity;Landroid/view/View;)V", new Object[]{this, this$0, userpwlayout});
        }
    }

    /**
     * TYPE_TEXT_VARIATION_VISIBLE_PASSWORD shows the text; TYPE_TEXT_VARIATION_PASSWORD masks it.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        IncrementalChange incrementalChange = $change;
        // Both local branches keep TYPE_CLASS_TEXT and swap only the variation flag, so masking is
        // the only thing that changes.
        if (incrementalChange != null) {
            // The patched call ends here. The else-if chain keeps the local branches from running
            // after it.
            incrementalChange._access$dispatch("onCheckedChanged.(Landroid/widget/CompoundButton;Z)V", new Object[]{this, buttonView, new Boolean(isChecked)});
        } else if (isChecked) {
            ((EditText) this.val$userpwlayout.findViewById(R.id.password)).setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            ((EditText) this.val$userpwlayout.findViewById(R.id.password)).setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
    }

    // Accepts only the constructor signatures known to this class version.
    private static void checkInitArgs(Object[] initArgs) {
        try {
            String signature = (String) initArgs[0];
            // Only the two listed hashes fall through. Any other signature reaches default.
            switch (signature.hashCode()) {
                case -1968665286:
                case -275929844:
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, Integer.valueOf(signature.hashCode()), "com/syledex/flowmaster/MainActivity$4"));
            }
        } catch (Throwable undeclared) {
            // A failed cast of initArgs[0], or a null there, leaves through here unchanged as
            // well.
            throw rethrow$(undeclared);
        }
    }

    // Gives a reloaded version of this class access to the superclass methods.
    public static Object access$super(MainActivity$4 target, String method, Object... args) {
        try {
            Object result;
            // For example, a key hashing to 244142972 calls super$wait() with no timeout.
            switch (method.hashCode()) {
                case -2128160755:
                    result = target.super$toString();
                    break;
                case -1600833221:
                    // The two-argument wait takes its values from boxed Numbers: a long timeout
                    // and an int nanos.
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
                            method, Integer.valueOf(method.hashCode()), "com/syledex/flowmaster/MainActivity$4"));
            }
            return result;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Always throws. The return type only lets callers write throw rethrow$(...).
        throw (T) thrown;
    }

    private String super$toString() {
        return super.toString();
    }

    private void super$wait(long timeout, int nanos) throws InterruptedException {
        // Like any Object.wait, this throws IllegalMonitorStateException unless the caller holds
        // this object's monitor.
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
