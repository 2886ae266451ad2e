// Stand-in for the sign-in library (not served here): the app only declares a token field.
package com.google.firebase.auth;

public class PhoneAuthProvider {
    public static class ForceResendingToken {
    }
}
