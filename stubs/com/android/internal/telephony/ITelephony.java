// Stand-in for the platform's hidden ITelephony interface, in the form PhoneUtils calls it; it lets
// the app compile. On a phone, and under Robolectric, the platform's own class is the one that runs.
package com.android.internal.telephony;

public interface ITelephony {
    void setDataEnabled(boolean enable);

    boolean getDataEnabled();
}
