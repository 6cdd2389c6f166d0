/*
 * Applies the credentials dialog when its confirm button is clicked. For a password dialog, the
 * username and password are copied into the object returned by MainActivity.access$100(). The
 * password goes to mPassword when save_password is checked and to mTransientPW otherwise. For any
 * other dialog type, the text of val$entry goes to mTransientPCKS12PW. If val$recall is set,
 * updateProfile receives access$000() and onActivityResult is re-entered with START_VPN_PROFILE
 * and RESULT_OK. Then the dialog closes, showAccount refreshes the display, and AccountManager
 * saves the account; a save failure is shown through setStatus.
 */
package com.syledex.flowmaster;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class MainActivity$5 implements View.OnClickListener {
    public static transient volatile IncrementalChange $change;
    public final MainActivity this$0;
    /**
     * A string resource id that selects the mode. R.string.password chooses the username/password
     * branch, and any other value chooses the single-entry branch.
     */
    public final int val$type;
    public final View val$userpwlayout;
    /**
     * Read only when val$type is not R.string.password.
     */
    public final EditText val$entry;
    /**
     * When true, the start is resumed through onActivityResult after the values are stored.
     */
    public final boolean val$recall;
    public final AlertDialog val$dialog;

    public MainActivity$5(MainActivity this$0, int type, View userpwlayout, EditText entry, boolean recall, AlertDialog dialog) {
        IncrementalChange incrementalChange = $change;
        this.this$0 = this$0;
        this.val$type = type;
        this.val$userpwlayout = userpwlayout;
        this.val$entry = entry;
        this.val$recall = recall;
        this.val$dialog = dialog;
        if (incrementalChange != null) {
            Object[] args = new Object[7];
            args[0] = args;
            args[1] = this$0;
            // Primitives are boxed for the Object array and recovered through Number and Boolean
            // below.
            args[2] = new Integer(type);
            args[3] = userpwlayout;
            args[4] = entry;
            args[5] = new Boolean(recall);
            args[6] = dialog;
            Object[] initArgs = (Object[]) incrementalChange._access$dispatch("init$args.([Ljava/lang/Object;Lcom/syledex/flowmaster/MainActivity;ILandroid/view/View;Landroid/widget/EditText;ZLandroid/app/AlertDialog;)Ljava/lang/Object;", args);
            this$0 = (MainActivity) args[1];
            // Reading through Number accepts whatever numeric box the patch placed in slot 2.
            type = ((Number) args[2]).intValue();
            userpwlayout = (View) args[3];
            entry = (EditText) args[4];
            recall = (Boolean) args[5];
            dialog = (AlertDialog) args[6];
            checkInitArgs(initArgs);
        }
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("init$body.(Lcom/syledex/flowmaster/MainActivity$5;Lcom/syledex/flowmaster/MainActivity;ILandroid/view/View;Landroid/widget/EditText;ZLandroid/app/AlertDialog;)V", new Object[]{this, this$0, new Integer(type), userpwlayout, entry, new Boolean(recall), dialog});
        }
    }

    @Override
    public void onClick(View view) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, view});
            // Without this return, the credentials would be stored twice: once by the patch and
            // once by the local body.
            return;
        }
        // The ids are compared by value. A dialog built with any other string id falls to the else
        // branch.
        if (this.val$type == R.string.password) {
            MainActivity.access$100().mUsername = ((EditText) this.val$userpwlayout.findViewById(R.id.username)).getText().toString();
            String pw = ((EditText) this.val$userpwlayout.findViewById(R.id.password)).getText().toString();
            // Afterwards exactly one of mPassword and mTransientPW holds the password and the
            // other is null, so a value left from an earlier entry is cleared.
            if (((CheckBox) this.val$userpwlayout.findViewById(R.id.save_password)).isChecked()) {
                MainActivity.access$100().mPassword = pw;
                MainActivity.access$100().mTransientPW = null;
            } else {
                MainActivity.access$100().mPassword = null;
                MainActivity.access$100().mTransientPW = pw;
            }
        } else {
            // The username and password fields are not touched in this branch.
            MainActivity.access$100().mTransientPCKS12PW = this.val$entry.getText().toString();
        }
        if (this.val$recall) {
            // updateProfile runs before onActivityResult, so the profile already has the new
            // credentials when that method runs.
            MainActivity.access$100().updateProfile(MainActivity.access$000());
            // No data Intent is passed.
            this.this$0.onActivityResult(MainActivity.START_VPN_PROFILE, Activity.RESULT_OK, null);
        }
        // The dialog is dismissed whether or not the recall branch ran above.
        this.val$dialog.dismiss();
        // The display is refreshed before the save, so it shows the new values even when the save
        // fails.
        this.this$0.showAccount(MainActivity.access$100());
        try {
            // The save comes last, so a failure here does not undo the fields already stored or
            // the start already resumed.
            AccountManager.getInstance(this.this$0.getBaseContext()).saveAccount(MainActivity.access$100());
        } catch (AccountManager.AccountException e) {
            // Only AccountException is caught. Any other exception from saveAccount propagates out
            // of onClick.
            this.this$0.setStatus(e.getMessage());
        }
    }

    // Accepts only the constructor signatures known to this class version.
    private static void checkInitArgs(Object[] initArgs) {
        try {
            String signature = (String) initArgs[0];
            switch (signature.hashCode()) {
                case -1968665286:
                // Besides -1968665286, only -1281880160 is accepted. Any other signature throws
                // InstantReloadException.
                case -1281880160:
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, Integer.valueOf(signature.hashCode()), "com/syledex/flowmaster/MainActivity$5"));
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    // Gives a reloaded version of this class access to the superclass methods.
    public static Object access$super(MainActivity$5 target, String method, Object... args) {
        try {
            Object result;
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
                            method, Integer.valueOf(method.hashCode()), "com/syledex/flowmaster/MainActivity$5"));
            }
            // Void Object methods return null here, and the rest return their result, boxed when
            // it is primitive.
            return result;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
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
