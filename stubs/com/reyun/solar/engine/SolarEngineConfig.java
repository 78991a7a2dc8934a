// Stand-in for the SolarEngine SDK (not served here; likely real names): initialisation settings.
package com.reyun.solar.engine;

public final class SolarEngineConfig {
    private SolarEngineConfig() {
    }

    /** The stand-in never has an attribution to tell the listener of. */
    public void setOnAttributionListener(OnAttributionListener onAttributionListener) {
    }

    public static final class Builder {
        public Builder logEnabled() {
            return this;
        }

        public SolarEngineConfig build() {
            return new SolarEngineConfig();
        }
    }
}
