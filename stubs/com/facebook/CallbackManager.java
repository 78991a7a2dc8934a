// Stand-in for the Facebook SDK (not served here): holds the callbacks of login and share, one per
// request code. The stand-in login and share screens answer at once, without an activity result, so
// onActivityResult finds nothing to hand on.
package com.facebook;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    final class Factory {
        private Factory() {
        }

        public static CallbackManager create() {
            return new Callbacks();
        }
    }

    /** The callbacks registered on one manager, by request code. */
    final class Callbacks implements CallbackManager {
        private final Map<Integer, FacebookCallback<?>> callbacks = new HashMap<>();

        public void register(int requestCode, FacebookCallback<?> callback) {
            callbacks.put(requestCode, callback);
        }

        @SuppressWarnings("unchecked")
        public <T> FacebookCallback<T> get(int requestCode) {
            return (FacebookCallback<T>) callbacks.get(requestCode);
        }

        @Override
        public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
            return false;
        }
    }
}
