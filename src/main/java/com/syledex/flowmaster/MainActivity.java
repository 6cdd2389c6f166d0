/*
 * Runs the main screen: it loads the stored account, shows it with the chosen profile, and drives
 * Connect and Disconnect against the bound OpenVPNService. Connecting checks for a profile, asks
 * the system for VPN permission, and asks for any missing password before startVPN; askForPW and
 * showProfileList take a recall flag so that connecting resumes after the dialog. VPN state
 * changes come in through a VpnStatus listener and become the status text. At start it also checks
 * mobile data, roaming and a newer version, showing window prompts or a dialog.
 */
package com.syledex.flowmaster;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.VpnService;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import de.blinkt.openvpn.VpnProfile;
import de.blinkt.openvpn.core.OpenVPNService;
import de.blinkt.openvpn.core.VpnStatus;

import java.lang.ref.WeakReference;

/**
 * The main screen: the account, the chosen VPN profile, the VPN status and the connect button.
 */
public class MainActivity extends Activity {
    private static final String TAG = "MainActivity";
    /**
     * Request code for the VPN permission activity; onActivityResult reacts only to results
     * carrying it, and the tests expect 70.
     */
    static final int START_VPN_PROFILE = 70;

    public enum BtnStatus {
        CONNECT,
        DISCONNECT
    }

    /**
     * Static, so the chosen profile and the account outlive one activity instance. The tests clear
     * the profile through access$002 between runs.
     */
    private static VpnProfile mSelectedProfile;
    private static Account mAccount;

    OpenVPNService mService;
    private BtnStatus mBtnStatus;
    private final MainActivity$1 mConnection = new MainActivity$1(this);
    /**
     * runOnUiThread moves the update to the main thread, so the callback may arrive on any thread;
     * localizedResId is shown as the status text.
     */
    private final VpnStatus.StateListener mStateListener = (state, logmessage, localizedResId, level) ->
            runOnUiThread(() -> setStatus(getString(localizedResId)));
    /** The background check for a newer version, started in onCreate. */
    Thread mVersionCheck;

    /**
     * Static accessors the tests and other classes use to read and set the chosen profile and the
     * account.
     */
    static VpnProfile access$000() {
        return mSelectedProfile;
    }

    static VpnProfile access$002(VpnProfile profile) {
        mSelectedProfile = profile;
        return profile;
    }

    static Account access$100() {
        return mAccount;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must come before showAccount, which dereferences the account without a null check.
        mAccount = AccountManager.getInstance(getBaseContext()).loadAccount();
        showAccount(mAccount);
        showProfile(mSelectedProfile);
        changeBtnStatus(BtnStatus.CONNECT);
        // Registered here and removed in onDestroy, so a destroyed activity gets no more status
        // updates.
        VpnStatus.addStateListener(mStateListener);
        // Binding finishes asynchronously; MainActivityTest expects mService to be set once the
        // activity has started.
        bindService(new Intent(this, OpenVPNService.class), mConnection, Context.BIND_AUTO_CREATE);
        checkMobileData();
        checkDataRoaming();
        checkNewVersion();
    }

    @Override
    protected void onDestroy() {
        // Undoes onCreate's listener and binding, in the reverse order.
        VpnStatus.removeStateListener(mStateListener);
        unbindService(mConnection);
        super.onDestroy();
    }

    /**
     * Opens the credentials dialog with recall false, so OK only stores the account and does not
     * connect.
     */
    public void btnAccountOnClick(View view) {
        askForPW(R.string.password, false);
    }

    public void btnProfileOnClick(View view) {
        showProfileList(false);
    }

    public void btnConnectOnClick(View view) {
        // Case 1 runs the connect path and case 2 the disconnect path, the same cases
        // changeBtnStatus uses for the Connect and Disconnect labels.
        switch (MainActivity$13.$SwitchMap$com$ip2o$flowmaster$MainActivity$BtnStatus[mBtnStatus.ordinal()]) {
            case 1:
                // With no profile chosen, the list opens with recall true; ConnectTest shows that
                // connecting then resumes after the tap.
                if (mSelectedProfile == null) {
                    showProfileList(true);
                    return;
                }
                // Copies the account's secrets into the profile first, so needUserPWInput in
                // onActivityResult sees what is already known.
                mAccount.updateProfile(mSelectedProfile);
                Intent intent = VpnService.prepare(this);
                // prepare returns an intent when the user must still grant VPN permission. Null
                // means permission is already held, and the result handler is called directly, so
                // both paths meet in onActivityResult.
                if (intent != null) {
                    startActivityForResult(intent, START_VPN_PROFILE);
                } else {
                    onActivityResult(START_VPN_PROFILE, RESULT_OK, null);
                }
                break;
            case 2:
                // Stops the VPN and sets the button back to Connect.
                mService.stopVPN();
                changeBtnStatus(BtnStatus.CONNECT);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes and a refused permission go to super and leave the button on
        // Connect.
        if (requestCode != START_VPN_PROFILE || resultCode != RESULT_OK) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        // A nonzero result is used as a string resource id: askForPW makes it the dialog title
        // and, for R.string.password, shows both fields. Zero means nothing is missing, so the VPN
        // starts at once.
        int needpw = mSelectedProfile.needUserPWInput();
        if (needpw != 0) {
            askForPW(needpw, true);
        } else {
            mService.startVPN(mSelectedProfile);
            changeBtnStatus(BtnStatus.DISCONNECT);
        }
    }

    /**
     * The dialog is created before the listener so that the listener can dismiss it; recall says
     * whether connecting goes on after the choice.
     */
    private void showProfileList(boolean recall) {
        ListView list = new ListView(this);
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(R.string.choose_profile)
                .setView(list)
                .create();
        list.setAdapter(new MainActivity$2(this));
        list.setOnItemClickListener(new MainActivity$3(this, dialog, recall));
        dialog.show();
    }

    /**
     * Asks for the secret named by type: the user name and password for R.string.password, else a
     * single password. With recall set, connecting goes on after OK.
     */
    private void askForPW(int type, boolean recall) {
        // Only one of userpwlayout and entry is set, depending on type; both go to the OK
        // listener, which gets null for the other.
        View userpwlayout = null;
        EditText entry = null;
        AlertDialog.Builder builder = new AlertDialog.Builder(this).setTitle(getString(type));
        if (type == R.string.password) {
            userpwlayout = getLayoutInflater().inflate(R.layout.userpass, null);
            ((EditText) userpwlayout.findViewById(R.id.username)).setText(mAccount.mUsername);
            ((EditText) userpwlayout.findViewById(R.id.password)).setText(
                    mAccount.mPassword != null ? mAccount.mPassword : mAccount.mTransientPW);
            ((CheckBox) userpwlayout.findViewById(R.id.save_password)).setChecked(mAccount.mPassword != null);
            ((CheckBox) userpwlayout.findViewById(R.id.show_password)).setOnCheckedChangeListener(
                    new MainActivity$4(this, userpwlayout));
            builder.setView(userpwlayout);
        } else {
            entry = new EditText(this);
            // Password input type hides the typed characters in the single-field dialog, used for
            // passwords such as the PKCS12 one.
            entry.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            builder.setView(entry);
        }
        // The buttons get null listeners here and real ones after show, because getButton returns
        // them only once the dialog is shown. Listeners set that way replace the default click
        // handling, so closing the dialog is left to MainActivity$5 and MainActivity$6.
        AlertDialog dialog = builder
                .setPositiveButton(android.R.string.ok, null)
                .setNegativeButton(android.R.string.cancel, null)
                .show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(
                new MainActivity$5(this, type, userpwlayout, entry, recall, dialog));
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new MainActivity$6(this, recall, dialog));
    }

    /**
     * A null profile shows the no_profile text instead.
     */
    void showProfile(VpnProfile profile) {
        ((TextView) findViewById(R.id.profile)).setText(
                profile != null ? profile.getName() : getString(R.string.no_profile));
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so either shows no_account; the account itself
     * must be non-null.
     */
    void showAccount(Account account) {
        ((TextView) findViewById(R.id.account)).setText(
                TextUtils.isEmpty(account.mUsername) ? getString(R.string.no_account) : account.mUsername);
    }

    void setStatus(String status) {
        ((TextView) findViewById(R.id.status)).setText(status);
    }

    void changeBtnStatus(BtnStatus status) {
        // Stored before the label changes, because btnConnectOnClick picks its action from
        // mBtnStatus.
        mBtnStatus = status;
        Button button = findViewById(R.id.btn_connect);
        switch (MainActivity$13.$SwitchMap$com$ip2o$flowmaster$MainActivity$BtnStatus[status.ordinal()]) {
            case 1:
                button.setText(R.string.connect);
                break;
            case 2:
                button.setText(R.string.disconnect);
                break;
        }
    }

    /**
     * Tries getDataEnabled first and getDataEnabledLollipop when it throws. When both throw, the
     * state is logged as unknown and no prompt appears, which PromptTest checks on an SDK where
     * both fail.
     */
    private void checkMobileData() {
        boolean enabled;
        try {
            enabled = PhoneUtils.getDataEnabled(getBaseContext());
        } catch (Throwable th) {
            try {
                enabled = PhoneUtils.getDataEnabledLollipop(getBaseContext());
            } catch (Throwable th2) {
                Log.w(TAG, "mobile data state unknown", th2);
                return;
            }
        }
        // The prompt appears only when the data state could be read and is off.
        if (!enabled) {
            View layout = addPrompt(R.string.mobile_data_off, R.string.turn_on);
            layout.findViewById(R.id.prompt_action).setOnClickListener(new MainActivity$9(this, getWindowManager(), layout));
            layout.findViewById(R.id.prompt_close).setOnClickListener(new MainActivity$10(this, getWindowManager(), layout));
        }
    }

    private void checkDataRoaming() {
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        // Prompts only when the phone is roaming and the global data roaming setting is 0; an
        // unset setting counts as 0.
        if (telephonyManager.isNetworkRoaming()
                && Settings.Global.getInt(getContentResolver(), Settings.Global.DATA_ROAMING, 0) == 0) {
            View layout = addPrompt(R.string.data_roaming_off, R.string.settings);
            layout.findViewById(R.id.prompt_action).setOnClickListener(new MainActivity$11(this, getWindowManager(), layout));
            layout.findViewById(R.id.prompt_close).setOnClickListener(new MainActivity$12(this, getWindowManager(), layout));
        }
    }

    /**
     * Adds a view with the message, an action button and a Close button through the WindowManager.
     */
    private View addPrompt(int message, int action) {
        // Inflated without a parent and added with default LayoutParams; the caller gets the view
        // back and attaches the action and close listeners.
        View layout = getLayoutInflater().inflate(R.layout.prompt, null);
        ((TextView) layout.findViewById(R.id.prompt_message)).setText(message);
        ((Button) layout.findViewById(R.id.prompt_action)).setText(action);
        getWindowManager().addView(layout, new WindowManager.LayoutParams());
        return layout;
    }

    /**
     * Runs the network call off the main thread and hands only a newer version to the handler. A
     * null result sends nothing, and any exception, such as a refused connection or bad JSON, is
     * logged and dropped.
     */
    private void checkNewVersion() {
        ApiClient apiClient = new ApiClient(getString(R.string.api_url));
        NewVersionHandler handler = new NewVersionHandler(this);
        mVersionCheck = new Thread(() -> {
            try {
                ApiClient.NewVersion newVersion = apiClient.getNewVersion();
                if (newVersion != null) {
                    // obtainMessage with what 0 and the NewVersion as obj; handleMessage reads obj
                    // back.
                    handler.obtainMessage(0, newVersion).sendToTarget();
                }
            } catch (Exception e) {
                Log.w(TAG, "version check failed", e);
            }
        });
        mVersionCheck.start();
    }

    /**
     * Shows a newer version, handed on by the version check, in a dialog on the main thread.
     */
    static class NewVersionHandler extends Handler {
        /**
         * A weak reference, so a pending message does not keep a destroyed activity alive.
         */
        final WeakReference<MainActivity> mActivity;

        NewVersionHandler(MainActivity activity) {
            // Bound to the main looper, so handleMessage runs on the UI thread whatever thread
            // created the handler.
            super(Looper.getMainLooper());
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            MainActivity activity = mActivity.get();
            // Once the activity is collected or finishing, no dialog is shown.
            if (activity == null || activity.isFinishing()) {
                return;
            }
            ApiClient.NewVersion newVersion = (ApiClient.NewVersion) msg.obj;
            new AlertDialog.Builder(activity)
                    .setTitle(R.string.new_version)
                    .setMessage(activity.getString(R.string.new_version_message, newVersion.versionName))
                    .setPositiveButton(R.string.download, new MainActivity$NewVersionHandler$1(this, newVersion))
                    .setNegativeButton(R.string.later, new MainActivity$NewVersionHandler$2(this))
                    .show();
        }
    }
}
