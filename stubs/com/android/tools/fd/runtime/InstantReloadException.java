// Stand-in for the Instant Run runtime's InstantReloadException: thrown when a reloaded class
// version asks for a signature that this class version does not know.
package com.android.tools.fd.runtime;

public class InstantReloadException extends Exception {
    public InstantReloadException(String message) {
        super(message);
    }
}
