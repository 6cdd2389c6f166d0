/*
 * Checks that starting the activity shows an account saved beforehand, labels the button Connect
 * and binds the service.
 */
package com.syledex.flowmaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Before
    public void setUp() throws Exception {
        Host.reset();
    }

    @Test
    public void startShowsTheStoredAccountAndBindsTheService() throws Exception {
        Account account = new Account();
        account.mUsername = "alice";
        // Saved before launch, so onCreate loads it.
        AccountManager.getInstance(RuntimeEnvironment.getApplication()).saveAccount(account);

        MainActivity activity = Start.launch();

        assertEquals("alice", Host.text(activity, R.id.account));
        assertEquals("Connect", Host.text(activity, R.id.btn_connect));
        // Set only once the service binding has completed.
        assertNotNull(activity.mService);
    }
}
