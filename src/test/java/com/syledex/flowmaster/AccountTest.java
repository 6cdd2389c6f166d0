/*
 * Robolectric tests of the account dialog and storage: OK keeps and saves what was typed, Cancel
 * keeps nothing, and an unsaved password is lost on restart while a saved one returns. They also
 * cover a failing save, an unreadable account file, and whether loading leaves the file open. Each
 * test starts from Host.reset so static state cannot leak between tests.
 */
package com.syledex.flowmaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Context;
import android.text.InputType;
import android.widget.CheckBox;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Clears the AccountManager instance and the chosen profile, so each test reads the
        // account file anew.
        Host.reset();
    }

    /** Opens the credentials dialog with the Account button and types into it. */
    private static AlertDialog enter(MainActivity activity, String username, String password, boolean save) {
        // The Account button opens askForPW with R.string.password, so the dialog has the
        // username, password and save_password views looked up here.
        activity.findViewById(R.id.btn_account).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.username)).setText(username);
        ((EditText) dialog.findViewById(R.id.password)).setText(password);
        ((CheckBox) dialog.findViewById(R.id.save_password)).setChecked(save);
        return dialog;
    }

    /**
     * Resetting the statics before launching makes onCreate reload the account from the file,
     * which stands in for an app restart.
     */
    private Account restart() throws Exception {
        Host.reset();
        Start.launch();
        return MainActivity.access$100();
    }

    @Test
    public void okStoresAndSavesTheAccountCancelStoresNothing() throws Exception {
        MainActivity activity = Start.launch();
        AlertDialog dialog = enter(activity, "alice", "secret", true);
        ((CheckBox) dialog.findViewById(R.id.show_password)).setChecked(true);
        // Checking show_password switches the password field to a visible password input type.
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD,
                ((EditText) dialog.findViewById(R.id.password)).getInputType());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // OK closes the dialog and puts the new user name on the screen.
        assertFalse(dialog.isShowing());
        assertEquals("alice", Host.text(activity, R.id.account));

        // The same dialog filled with other values but cancelled changes neither the screen nor
        // the file.
        enter(activity, "bob", "other", true).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertEquals("alice", Host.text(activity, R.id.account));

        Account stored = AccountManager.getInstance(app).loadAccount();
        assertEquals("alice", stored.mUsername);
        assertEquals("secret", stored.mPassword);
    }

    @Test
    public void aPasswordNotSavedIsGoneAfterARestartASavedOneComesBack() throws Exception {
        enter(Start.launch(), "alice", "typed", false).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Without save, the password is kept only in the transient field.
        assertEquals("typed", MainActivity.access$100().mTransientPW);
        Account account = restart();
        assertEquals("alice", account.mUsername);
        // After the restart the user name is back but neither password is, because only the
        // non-transient username and the absent saved password were written.
        assertNull(account.mTransientPW);
        assertNull(account.mPassword);

        AlertDialog dialog = enter(Start.launch(), "alice", "kept", true);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // With save checked, the password is written as mPassword and read back after the restart.
        assertEquals("kept", restart().mPassword);
    }

    @Test
    public void aFailedSaveShowsItsMessageAsStatus() throws Exception {
        MainActivity activity = Start.launch();
        // A directory created where the account file should be makes the save fail.
        assertTrue(new File(app.getFilesDir(), "account").mkdirs());
        enter(activity, "alice", "secret", true).getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // The message is built with an empty argument, so the status must start with the fixed
        // part of account_save_failed whatever error text follows; the account on screen still
        // changes.
        String failed = app.getString(R.string.account_save_failed, "");
        assertTrue(Host.text(activity, R.id.status).startsWith(failed));
        assertEquals("alice", Host.text(activity, R.id.account));
    }

    @Test
    public void anUnreadableAccountFileGivesAnEmptyAccount() throws Exception {
        // Writes bytes that are not an account; loading must then give an empty account and the
        // no_account text.
        try (OutputStream out = app.openFileOutput("account", Context.MODE_PRIVATE)) {
            out.write("not an account".getBytes());
        }
        MainActivity activity = Start.launch();
        assertNull(MainActivity.access$100().mUsername);
        assertEquals(app.getString(R.string.no_account), Host.text(activity, R.id.account));
    }

    @Test
    public void loadingTheAccountLeavesItsFileClosed() throws Exception {
        AccountManager.getInstance(app).saveAccount(new Account());
        Start.launch();
        // The real path is compared because the entries under /proc/self/fd are links to real
        // paths.
        Path account = new File(app.getFilesDir(), "account").toPath().toRealPath();
        try (Stream<Path> fds = Files.list(Paths.get("/proc/self/fd"))) {
            assertFalse(fds.anyMatch(fd -> {
                try {
                    // Each entry under /proc/self/fd is a link to an open file; none may point at
                    // the account file once loading is done. Unreadable entries count as no match.
                    return Files.readSymbolicLink(fd).equals(account);
                } catch (Exception e) {
                    return false;
                }
            }));
        }
    }
}
