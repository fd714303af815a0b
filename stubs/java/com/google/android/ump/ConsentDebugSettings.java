// Stand-in for Google's User Messaging Platform (consent is not rebuilt): debug settings that
// are built and kept.
package com.google.android.ump;

import android.content.Context;

public class ConsentDebugSettings {

    private final int debugGeography;
    private final boolean forceTesting;

    /**
     * Nothing in this stub reads these values, so debug geography and forced testing change no
     * consent result, unlike the real UMP.
     */
    private ConsentDebugSettings(Builder builder) {
        debugGeography = builder.debugGeography;
        forceTesting = builder.forceTesting;
    }

    public static class DebugGeography {
        public static final int DEBUG_GEOGRAPHY_DISABLED = 0;
        public static final int DEBUG_GEOGRAPHY_EEA = 1;
    }

    public static class Builder {
        private int debugGeography;
        private boolean forceTesting;

        public Builder(Context context) {
        }

        public Builder setDebugGeography(int debugGeography) {
            this.debugGeography = debugGeography;
            return this;
        }

        public Builder setForceTesting(boolean forceTesting) {
            this.forceTesting = forceTesting;
            return this;
        }

        public ConsentDebugSettings build() {
            return new ConsentDebugSettings(this);
        }
    }
}
