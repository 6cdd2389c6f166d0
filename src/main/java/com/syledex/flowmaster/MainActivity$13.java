/*
 * Builds a lookup table from MainActivity.BtnStatus ordinals to case numbers: CONNECT gives 1 and
 * DISCONNECT gives 2. The table is built once in the static initializer, and every other constant
 * stays 0. Each entry is set in its own try block that ignores NoSuchFieldError, so if one
 * constant is missing, the others still get their numbers. The constructor takes a patch's init
 * arguments and only vets the signature. access$super and the super$ helpers give a patch access
 * to Object's methods on an instance.
 */
package com.syledex.flowmaster;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class MainActivity$13 {
    /**
     * Unlike the other listeners here, no method in this class reads $change.
     */
    public static transient volatile IncrementalChange $change;
    // Maps each BtnStatus constant to its case number in MainActivity's switch.
    public static final int[] $SwitchMap$com$ip2o$flowmaster$MainActivity$BtnStatus = new int[MainActivity.BtnStatus.values().length];

    static {
        try {
            // If CONNECT has ordinal k, slot k receives 1. For example, with CONNECT at ordinal 0
            // and DISCONNECT at ordinal 1, the table becomes [1, 2].
            $SwitchMap$com$ip2o$flowmaster$MainActivity$BtnStatus[MainActivity.BtnStatus.CONNECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        // Because this is a separate try, a missing DISCONNECT leaves only its own slot at 0, and
        // CONNECT keeps its 1.
        try {
            $SwitchMap$com$ip2o$flowmaster$MainActivity$BtnStatus[MainActivity.BtnStatus.DISCONNECT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }

    /**
     * Returns normally only when the signature's hash is -1968665286. Every other signature
     * throws.
     */
    MainActivity$13(Object[] initArgs, InstantReloadException exception) {
        try {
            String signature = (String) initArgs[0];
            switch (signature.hashCode()) {
                case -1968665286:
                    return;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, Integer.valueOf(signature.hashCode()), "com/syledex/flowmaster/MainActivity$13"));
            }
        } catch (Throwable undeclared) {
            // A ClassCastException or NullPointerException from reading initArgs[0] also leaves
            // here unchanged.
            throw rethrow$(undeclared);
        }
    }

    // Gives a reloaded version of this class access to the superclass methods.
    public static Object access$super(MainActivity$13 target, String method, Object... args) {
        try {
            Object result;
            // A key hashing to 2025021518 reaches super$clone. This class is not Cloneable, so
            // that branch throws CloneNotSupportedException.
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
                            method, Integer.valueOf(method.hashCode()), "com/syledex/flowmaster/MainActivity$13"));
            }
            // Primitive results come back boxed, and void methods come back as null.
            return result;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Lets a checked Throwable propagate without being declared or wrapped.
        throw (T) thrown;
    }

    private String super$toString() {
        // Object's toString, which is the class name, '@', and the hex identity hash.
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
