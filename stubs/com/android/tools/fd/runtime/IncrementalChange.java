// Stand-in for the Instant Run runtime's IncrementalChange: the object a reloaded class version is
// reached through. Nothing in this app ever sets one, so only the plain bodies of the classes run.
package com.android.tools.fd.runtime;

public interface IncrementalChange {
    Object _access$dispatch(String signature, Object... args);
}
