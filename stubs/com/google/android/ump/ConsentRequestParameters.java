// Stand-in for the UMP SDK's ConsentRequestParameters: keeps the under-age-of-consent tag.
package com.google.android.ump;

public class ConsentRequestParameters {
    /**
     * Kept but never read back, unlike the SDK's isTagForUnderAgeOfConsent getter.
     */
    private final boolean tagForUnderAgeOfConsent;

    private ConsentRequestParameters(Builder builder) {
        tagForUnderAgeOfConsent = builder.tagForUnderAgeOfConsent;
    }

    public static final class Builder {
        private boolean tagForUnderAgeOfConsent;

        public Builder() {
        }

        public Builder setTagForUnderAgeOfConsent(boolean tagForUnderAgeOfConsent) {
            this.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters(this);
        }
    }
}
