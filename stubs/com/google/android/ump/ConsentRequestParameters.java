/* Stand-in for the User Messaging Platform (user-messaging-platform, not served here): no consent is required here, so ads may be requested and no form shows. */
package com.google.android.ump;

public class ConsentRequestParameters {
    public static class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
