/*
 * Reads and switches the device's mobile data setting by reaching hidden framework objects through
 * reflection. There are two routes. getITelephony pulls the telephony interface out of
 * TelephonyManager for the Lollipop methods. getIConnectivityManager reads ConnectivityManager's
 * mService field so that setMobileDataEnabled and getMobileDataEnabled can be invoked on it by
 * name. The data methods take a Context only to fetch a system service, and they let reflection
 * failures reach the caller as Throwable. Several methods first check the shared static $change
 * hook and, when it is set, forward the call to it instead of running their own body.
 */
package com.syledex.flowmaster;

import android.content.Context;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.android.internal.telephony.ITelephony;
import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class PhoneUtils {
    public PhoneUtils() {
        initialize();
    }

    /**
     * getDeclaredMethod searches only the runtime class of the service object, so
     * NoSuchMethodException reaches the caller if that class does not itself declare
     * getITelephony; setAccessible is needed because the method is not public API.
     */
    public static ITelephony getITelephony(Context context) throws Throwable {
        TelephonyManager telephonyManager = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        Class<? extends TelephonyManager> c = telephonyManager.getClass();
        Method getITelephonyMethod = c.getDeclaredMethod("getITelephony");
        getITelephonyMethod.setAccessible(true);
        return (ITelephony) getITelephonyMethod.invoke(telephonyManager);
    }

    public static void setDataEnabledLollipop(Context context, boolean enabled) throws Throwable {
        // Copying the volatile $change into a local means the null check and the dispatch use the
        // same hook, even if another thread replaces the field in between.
        IncrementalChange change = $change;
        if (change != null) {
            // The string gives the method name plus its parameter and return descriptors; enabled
            // is boxed because dispatch takes Object arguments.
            change._access$dispatch("setDataEnabledLollipop.(Landroid/content/Context;Z)V", context,
                    new Boolean(enabled));
            return;
        }
        // The interface is looked up again on every call; nothing is cached between calls.
        ITelephony iTelephony = getITelephony(context);

        // 呼叫該類的setDataEnabled方法
        iTelephony.setDataEnabled(enabled);
    }

    public static boolean getDataEnabledLollipop(Context context) throws Throwable {
        IncrementalChange change = $change;
        if (change != null) {
            return (Boolean) change._access$dispatch("getDataEnabledLollipop.(Landroid/content/Context;)Z",
                    context);
        }
        ITelephony iTelephony = getITelephony(context);

        // 呼叫該類的getDataEnabled方法
        return iTelephony.getDataEnabled();
    }

    /**
     * The result is typed Object because the field's interface type is never referenced here;
     * callers reach its methods only by name through reflection.
     */
    public static Object getIConnectivityManager(Context context) throws Throwable {
        // 取得ConnectivityManager物件
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        //從ConnectivityManager類別中取得`mService變數`
        Class<? extends ConnectivityManager> connectivityManagerClass = connectivityManager.getClass();
        // As with getITelephony, getDeclaredField only looks at the runtime class, so a subclass
        // that lacks its own mService field makes this throw NoSuchFieldException.
        Field iConnectivityManagerField = connectivityManagerClass.getDeclaredField("mService");
        iConnectivityManagerField.setAccessible(true);
        return iConnectivityManagerField.get(connectivityManager);
    }

    /**
     * Unlike setDataEnabledLollipop, the method is looked up on the class of whatever object
     * mService holds, with a single primitive boolean parameter (Boolean.TYPE), not Boolean.class.
     */
    public static void setDataEnabled(Context context, boolean enabled) throws Throwable {

        Object iConnectivityManager = getIConnectivityManager(context);

        //取得iConnectivityManagerClass類別
        Class<?> iConnectivityManagerClass = iConnectivityManager.getClass();

        //取得setMobileDataEnabled方法
        Method setMobileDataEnabledMethod = iConnectivityManagerClass.getDeclaredMethod(
                "setMobileDataEnabled", Boolean.TYPE);
        // Making the method accessible lets invoke work whatever its modifiers; enabled is
        // autoboxed into the varargs array and unboxed again for the boolean parameter.
        setMobileDataEnabledMethod.setAccessible(true);

        //呼叫setMobileDataEnabledMethod方法，true為開，false為關
        setMobileDataEnabledMethod.invoke(iConnectivityManager, enabled);

    }

    /**
     * The reflective call returns a boxed Boolean, which is cast and unboxed into the primitive
     * result.
     */
    public static boolean getDataEnabled(Context context) throws Throwable {

        Object iConnectivityManager = getIConnectivityManager(context);

        //取得iConnectivityManagerClass類別
        Class<?> iConnectivityManagerClass = iConnectivityManager.getClass();

        //取得getMobileDataEnabled方法
        Method method = iConnectivityManagerClass.getDeclaredMethod(
                "getMobileDataEnabled");
        method.setAccessible(true);

        //呼叫getMobileDataEnabled方法
        return (Boolean) method.invoke(iConnectivityManager);

    }

    /**
     * A debugging aid that logs the members of any class at error level. It never throws: every
     * Exception is printed and swallowed.
     */
    public static void printAllInform(Class clsShow) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("printAllInform.(Ljava/lang/Class;)V", clsShow);
            return;
        }
        try {
            // 所有 method
            Method[] hideMethod = clsShow.getDeclaredMethods();
            // getDeclaredMethods lists methods of any access declared by this class itself, but
            // none inherited from superclasses.
            for (int i = 0; i < hideMethod.length; i++) {
                Log.e("Class/Method:", hideMethod[i].getName());
            }
            // 所有 Field
            Field[] allFields = clsShow.getFields();
            // getFields, by contrast, lists only public fields, including inherited ones, so
            // private fields never appear here.
            for (int i = 0; i < allFields.length; i++) {
                Log.e("Class/Field:", allFields[i].getName());
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Incremental change infrastructure
    public static transient volatile IncrementalChange $change;

    /**
     * The marker argument is never read. Only the first element of args, a name, decides what
     * initFromArgs does.
     */
    PhoneUtils(Object[] args, InstantReloadException marker) {
        initFromArgs(args, marker);
    }

    /**
     * Lets hook code run Object's own methods on a PhoneUtils instance. The name is matched by
     * hash to one private super helper. Numeric arguments are read through Number, primitive
     * results are boxed, and void calls yield null.
     */
    public static Object access$super(PhoneUtils utils, String name, Object... args) {
        try {
            Object result;
            switch (name.hashCode()) {
                case -2128160755:
                    result = utils.superToString();
                    break;
                case -1600833221:
                    utils.superWait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    utils.superFinalize();
                    result = null;
                    break;
                case -1166127280:
                    utils.superNotify();
                    result = null;
                    break;
                case -1021472056:
                    utils.superWait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    utils.superNotifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = utils.superGetClass();
                    break;
                case 244142972:
                    utils.superWait();
                    result = null;
                    break;
                case 1403628309: {
                    int hashCode = utils.superHashCode();
                    result = new Integer(hashCode);
                    break;
                }
                case 1814730534: {
                    boolean equals = utils.superEquals(args[0]);
                    result = new Boolean(equals);
                    break;
                }
                case 2025021518:
                    result = utils.superClone();
                    break;
                default:
                    // A name whose hash matches no case fails here, and the message carries both
                    // the name and its hash.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            name, Integer.valueOf(name.hashCode()), "com/ip2o/flowmaster/PhoneUtils"));
            }
            return result;
        } catch (Throwable thrown) {
            // Checked exceptions from the helpers, such as InterruptedException from wait, escape
            // unwrapped through rethrow.
            throw rethrow(thrown);
        }
    }

    /**
     * When no hook is set this does nothing. Otherwise the hook supplies the argument array passed
     * to initFromArgs, and then the hook runs the body with this instance.
     */
    private void initialize() {
        IncrementalChange change = $change;
        if (change != null) {
            Object[] args = new Object[1];
            args[0] = args;
            initFromArgs((Object[]) change._access$dispatch("init$args.([Ljava/lang/Object;)Ljava/lang/Object;", args), null);
        } else {}
        if (change != null) {
            change._access$dispatch("init$body.(Lcom/syledex/flowmaster/PhoneUtils;)V", this);
        }
    }

    private void initFromArgs(Object[] args, InstantReloadException marker) {
        try {
            String name = (String) args[0];
            // One recognised name returns at once and the other re-runs initialize. Any other name
            // throws InstantReloadException, which rethrow passes on.
            switch (name.hashCode()) {
                case -1968665286:
                    break;
                case -1872718900:
                    initialize();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            name, Integer.valueOf(name.hashCode()), "com/ip2o/flowmaster/PhoneUtils"));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred at each call site and erased, so the unchecked cast lets a checked
        // throwable leave undeclared. The RuntimeException return type lets callers write throw
        // rethrow(...) so that the compiler sees the branch end.
        throw (T) thrown;
    }

    /**
     * Each private super helper exists because the static access$super cannot use super itself;
     * each one calls Object's implementation directly on the given instance.
     */
    private String superToString() {
        return super.toString();
    }

    private void superWait(long timeout, int nanos) throws InterruptedException {
        super.wait(timeout, nanos);
    }

    private void superFinalize() throws Throwable {
        super.finalize();
    }

    private void superNotify() {
        super.notify();
    }

    private void superWait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    private void superNotifyAll() {
        super.notifyAll();
    }

    private Class superGetClass() {
        return super.getClass();
    }

    private void superWait() throws InterruptedException {
        super.wait();
    }

    private int superHashCode() {
        return super.hashCode();
    }

    private boolean superEquals(Object other) {
        return super.equals(other);
    }

    private Object superClone() throws CloneNotSupportedException {
        return super.clone();
    }
}
