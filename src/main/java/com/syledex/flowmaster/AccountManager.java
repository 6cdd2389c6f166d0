/*
 * Stores a single Account in the app's private file storage using Java object serialization, and
 * exposes it through one lazily created shared manager. getInstance builds the manager on the
 * first call and keeps that call's Context, which loadAccount and saveAccount later use to open
 * the file named "account". Loading falls back to a fresh Account when the file is absent or
 * unreadable, while a failed save surfaces as the nested checked AccountException carrying a
 * localized message. Both classes carry a static $change hook: when it is set, getInstance,
 * loadAccount, saveAccount and construction hand their work to it, and the access$super and super$
 * methods let it reach Object and Throwable behavior.
 */
package com.syledex.flowmaster;

import android.content.Context;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;

public class AccountManager {
    /**
     * When non-null, getInstance, loadAccount, saveAccount and construction forward to this object
     * instead of running their own bodies. The field is volatile, so a value set from another
     * thread is seen by the next call.
     */
    public static transient volatile com.android.tools.fd.runtime.IncrementalChange $change=null;

    /**
     * Set lazily by getInstance and never cleared, so the Context given on the first call is the
     * one every later load and save uses.
     */
    private static AccountManager instance = null;
    /**
     * Assigned once during construction, either directly or through the hook's init$body.
     * loadAccount and saveAccount open the "account" file through it.
     */
    private Context context;
    /**
     * Private, so outside code gets an instance only through getInstance. The package-private
     * constructor taking Object[] is the other way in.
     */
    private AccountManager(Context context) {
        initialize(context);
    }
    public static AccountManager getInstance(Context context) {
        // The volatile field is read once into a local, so the null check and the dispatch act on
        // the same hook even if the field changes in between.
        com.android.tools.fd.runtime.IncrementalChange localIncrementalChange = $change;
        // When a hook is installed, its result is cast and returned, and the singleton field is
        // neither read nor set here.
        if (localIncrementalChange != null) return (AccountManager)localIncrementalChange._access$dispatch("getInstance.(Landroid/content/Context;)Lcom/syledex/flowmaster/AccountManager;",new Object[]{context});

        // Only the first call creates the manager. Later calls return the same object and ignore
        // their context argument.
        if (instance == null) {
            instance = new AccountManager(context);
        }
        return instance;
    }

    public Account loadAccount() {
        com.android.tools.fd.runtime.IncrementalChange localIncrementalChange = $change;
        if (localIncrementalChange != null) return (Account)localIncrementalChange._access$dispatch("loadAccount.()Lcom/syledex/flowmaster/Account;",new Object[]{ this });

        // Try-with-resources closes both streams in reverse order, whether readObject returns or
        // throws. openFileInput throws FileNotFoundException, which is an IOException, when
        // nothing has been saved yet.
        try (FileInputStream file = context.openFileInput("account");
             ObjectInputStream in = new ObjectInputStream(file)) {
            // Reads back the single object written by saveAccount. A ClassNotFoundException here,
            // like any IOException, lands in the fallback below.
            return (Account) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            // file doesn't exist or type changed
            return new Account();
        }
    }

    /**
     * Replaces the whole file with one serialized Account. If the account cannot be serialized,
     * writeObject throws NotSerializableException, an IOException, which is reported as
     * AccountException.
     */
    public void saveAccount(Account account) throws AccountException {
        com.android.tools.fd.runtime.IncrementalChange localIncrementalChange = $change;
        // Uses an else rather than an early return, because the method has no value to return.
        if (localIncrementalChange != null)localIncrementalChange._access$dispatch("saveAccount.(Lcom/syledex/flowmaster/Account;)V",new Object[]{ this, account });
        else{
            // MODE_PRIVATE truncates any existing file and keeps it readable only by this app.
            try (FileOutputStream file = context.openFileOutput("account", Context.MODE_PRIVATE);
                 ObjectOutputStream out = new ObjectOutputStream(file)) {
                out.writeObject(account);
            } catch (IOException e) {
                // The IOException's message is formatted into the localized string resource. The
                // exception itself is not attached as a cause, so only its message reaches the
                // caller.
                throw new AccountException(context.getString(R.string.account_save_failed, e.getMessage()));
            }
        }
    }

    // Instant Run: constructor used when a reloaded class version takes over construction
    AccountManager(Object[] args, InstantReloadException e) {
        // Runs only the argument-driven path. Unlike the private constructor, it does not call
        // initialize directly; initializeFromArgs decides that from args[0].
        initializeFromArgs(args, e);
    }

    // Instant Run: forwards calls to superclass methods, selected by the hash of the method signature
    public static Object access$super(AccountManager manager, String name, Object... args) {
        try {
            Object result;
            // Dispatches on the hash of the requested name. Each case calls the matching private
            // super$ helper, with arguments unboxed from args.
            switch (name.hashCode()) {
                case -2128160755:
                    result = manager.super$toString();
                    break;
                case -1600833221:
                    // The two-argument wait reads args[0] as a Number for the milliseconds and
                    // args[1] for the nanoseconds.
                    manager.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    manager.super$finalize();
                    result = null;
                    break;
                case -1166127280:
                    manager.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    manager.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    manager.super$notifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = manager.super$getClass();
                    break;
                case 244142972:
                    manager.super$wait();
                    result = null;
                    break;
                case 1403628309:
                    {
                        int hashCode = manager.super$hashCode();
                        // Primitive results are boxed because the dispatcher returns Object. Cases
                        // for void methods set the result to null.
                        result = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = manager.super$equals(args[0]);
                        result = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    result = manager.super$clone();
                    break;
                // An unrecognized name ends up here and throws InstantReloadException, reporting
                // the name and its hash. The catch below rethrows it unchanged.
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            name, Integer.valueOf(name.hashCode()), "com/ip2o/flowmaster/AccountManager"));
            }
            return result;
        } catch (Throwable undeclared$) {
            // Checked exceptions from wait, finalize or clone pass through unwrapped by way of
            // rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Shared by the private constructor and by initializeFromArgs. Without a hook it only stores
     * the context.
     */
    private void initialize(Context context) {
        IncrementalChange change = $change;
        if (change != null) {
            Object[] args = new Object[2];
            // Slot 0 holds the array itself and slot 1 the context, so the hook receives both in
            // one argument and can write a replacement context back into slot 1.
            args[0] = args;
            args[1] = context;
            // The returned array names which construction path to take next, and
            // initializeFromArgs acts on it.
            Object[] newArgs = (Object[]) change._access$dispatch("init$args.([Ljava/lang/Object;Landroid/content/Context;)Ljava/lang/Object;",
                    args);
            // Re-reads slot 1 of the original array after the dispatch, so any context the hook
            // wrote there is the one passed to init$body.
            context = (Context) args[1];
            initializeFromArgs(newArgs, null);
        }
        // A second check on the same local makes the body step run after the args step. With a
        // hook, its init$body takes the place of the field assignment below.
        if (change != null) {
            change._access$dispatch("init$body.(Lcom/syledex/flowmaster/AccountManager;Landroid/content/Context;)V", this,
                    context);
        } else {
            // Without a hook the context is stored as given; null is not checked here.
            this.context = context;
        }
    }

    /**
     * args[0] must be a String naming the construction path; a null or non-String value throws.
     * Any throwable is rethrown unchanged by rethrow$.
     */
    private void initializeFromArgs(Object[] args, InstantReloadException e) {
        try {
            String name = (String) args[0];
            switch (name.hashCode()) {
                // This path needs no further initialization.
                case -1968665286:
                    break;
                case 1356150463:
                    // This path reruns initialize with args[1] cast to Context.
                    initialize((Context) args[1]);
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            name, Integer.valueOf(name.hashCode()), "com/ip2o/flowmaster/AccountManager"));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable leaves as it is even when it is checked. The
        // RuntimeException return type lets callers write "throw rethrow$(...)", so the compiler
        // treats that path as ending.
        throw (T) thrown;
    }

    /**
     * Checked exception thrown by saveAccount that holds only a message string.
     */
    public static class AccountException extends Exception {
        public static transient volatile com.android.tools.fd.runtime.IncrementalChange $change=null;

        public AccountException(String message) {
            // super(message) must come first in a constructor, so the hook's init$body can only
            // run after the message is set.
            super(message);
            com.android.tools.fd.runtime.IncrementalChange localIncrementalChange = $change;
            // With a hook installed, the body runs in addition to super(message), not instead of
            // it.
            if (localIncrementalChange != null) localIncrementalChange._access$dispatch("init$body.(Lcom/syledex/flowmaster/AccountManager$AccountException;Ljava/lang/String;)V",new Object[]{ this, message });

        }

        // Instant Run: forwards calls to superclass methods, selected by the hash of the method signature
        public static Object access$super(AccountException exception, String name, Object... args) {
            try {
                Object result;
                // Same dispatch scheme as the outer access$super, extended with Throwable methods
                // such as getMessage, getCause, initCause and addSuppressed. Each printStackTrace
                // overload has its own case and casts args[0] to the stream or writer type it
                // takes.
                switch (name.hashCode()) {
                    case -2128160755:
                        result = exception.super$toString();
                        break;
                    case -1600833221:
                        exception.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                        result = null;
                        break;
                    case -1554832987:
                        exception.super$finalize();
                        result = null;
                        break;
                    case -1166127280:
                        exception.super$notify();
                        result = null;
                        break;
                    case -1021472056:
                        exception.super$wait(((Number) args[0]).longValue());
                        result = null;
                        break;
                    case -947073615:
                        exception.super$printStackTrace();
                        result = null;
                        break;
                    case -926732344:
                        result = exception.super$getMessage();
                        break;
                    case -900819737:
                        exception.super$setStackTrace((StackTraceElement[]) args[0]);
                        result = null;
                        break;
                    case -796114471:
                        exception.super$addSuppressed((Throwable) args[0]);
                        result = null;
                        break;
                    case -712101345:
                        exception.super$notifyAll();
                        result = null;
                        break;
                    case -600859878:
                        result = exception.super$initCause((Throwable) args[0]);
                        break;
                    case -192100763:
                        result = exception.super$getSuppressed();
                        break;
                    case -98975329:
                        result = exception.super$getCause();
                        break;
                    case 201261558:
                        result = exception.super$getClass();
                        break;
                    case 244142972:
                        exception.super$wait();
                        result = null;
                        break;
                    case 485227564:
                        exception.super$printStackTrace((PrintWriter) args[0]);
                        result = null;
                        break;
                    case 1083380861:
                        result = exception.super$getStackTrace();
                        break;
                    case 1403628309:
                        {
                            int hashCode = exception.super$hashCode();
                            result = new Integer(hashCode);
                            break;
                        }
                    case 1405970615:
                        result = exception.super$getLocalizedMessage();
                        break;
                    case 1575049727:
                        exception.super$printStackTrace((PrintStream) args[0]);
                        result = null;
                        break;
                    case 1814730534:
                        {
                            boolean equals = exception.super$equals(args[0]);
                            result = new Boolean(equals);
                            break;
                        }
                    case 1821098161:
                        result = exception.super$fillInStackTrace();
                        break;
                    case 2025021518:
                        result = exception.super$clone();
                        break;
                    default:
                        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                                name, Integer.valueOf(name.hashCode()), "com/syledex/flowmaster/AccountManager$AccountException"));
                }
                return result;
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        // Rethrows any throwable without declaring it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Each helper makes one direct super call, so the static access$super can reach the
         * Throwable or Object implementation of a method.
         */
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

        private void super$printStackTrace() {
            super.printStackTrace();
        }

        private String super$getMessage() {
            return super.getMessage();
        }

        private void super$setStackTrace(StackTraceElement[] stackTrace) {
            super.setStackTrace(stackTrace);
        }

        private void super$addSuppressed(Throwable suppressed) {
            super.addSuppressed(suppressed);
        }

        private void super$notifyAll() {
            super.notifyAll();
        }

        private Throwable super$initCause(Throwable cause) {
            return super.initCause(cause);
        }

        private Throwable[] super$getSuppressed() {
            return super.getSuppressed();
        }

        private Throwable super$getCause() {
            return super.getCause();
        }

        private Class super$getClass() {
            return super.getClass();
        }

        private void super$wait() throws InterruptedException {
            super.wait();
        }

        private void super$printStackTrace(PrintWriter writer) {
            super.printStackTrace(writer);
        }

        private StackTraceElement[] super$getStackTrace() {
            return super.getStackTrace();
        }

        private int super$hashCode() {
            return super.hashCode();
        }

        private String super$getLocalizedMessage() {
            return super.getLocalizedMessage();
        }

        private void super$printStackTrace(PrintStream stream) {
            super.printStackTrace(stream);
        }

        private boolean super$equals(Object other) {
            return super.equals(other);
        }

        private Throwable super$fillInStackTrace() {
            return super.fillInStackTrace();
        }

        private Object super$clone() throws CloneNotSupportedException {
            return super.clone();
        }
    }

    /**
     * These helpers reach Object's own implementations for the outer class; within this class they
     * are called only from access$super.
     */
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
