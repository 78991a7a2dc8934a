/*
 * Wraps a per-user KvStore in a process-wide singleton so callers can read and write booleans,
 * longs and strings without checking for a signed-in user or handling storage errors. The store is
 * opened in the constructor under the uid current at that moment. If that uid is empty the store
 * stays null, so every getter returns its default and every writer does nothing. Each call checks
 * the key and the store first, then logs any exception from the store through the app logger
 * instead of throwing it.
 */
package database;

import qa.AppHost;

public class CacheStore {
    public KvStore store;

    public CacheStore(){
        String uid = AppHost.getApp().getUid();
        if (JsonUtils.isNotBlank(uid)){
            store = new KvStore.Builder(uid, "se_fk_sp").build();
        }
    }

    /**
     * Holder idiom: INSTANCE is built when the holder class is first used, so the uid read by the
     * constructor is the one current at that moment.
     */
    public static final class InstanceHolder {
        public static final CacheStore INSTANCE = new CacheStore();

        public static CacheStore get() {
            return INSTANCE;
        }
    }

    public static CacheStore getInstance() {
        return InstanceHolder.get();
    }

    /**
     * Returns a boxed Boolean that is never null from this method: a blank key, a missing store or
     * a store failure all yield z.
     */
    public Boolean getBoolean(String str, boolean z) {
        if (JsonUtils.isNotBlank(str) && JsonUtils.isNotNull(store)) {
            try {
                return store.getBoolean(str, z);
            } catch (Exception e) {
                AppHost.getApp().getLogger().logError(e);
            }
        }
        return z;
    }

    public long getLong(String str, long j) {
        if (JsonUtils.isNotBlank(str) && JsonUtils.isNotNull(store)) {
            try {
                return store.getLong(str, j);
            } catch (Exception e) {
                AppHost.getApp().getLogger().logError(e);
                return j;
            }
        }
        return j;
    }

    public String getString(String str, String str2) {
        if (JsonUtils.isNotBlank(str) && JsonUtils.isNotNull(store)) {
            try {
                return store.getString(str, str2);
            } catch (Exception e) {
                AppHost.getApp().getLogger().logError(e);
                return str2;
            }
        }
        return str2;
    }

    public void putBoolean(String str, boolean z) {
        if (JsonUtils.isNotBlank(str) && JsonUtils.isNotNull(store)) {
            try {
                store.putBoolean(str, z);
            } catch (Exception e) {
                AppHost.getApp().getLogger().logError(e);
            }
        }
    }

    public void putLong(String str, long j) {
        if (JsonUtils.isNotBlank(str) && JsonUtils.isNotNull(store)) {
            try {
                store.putLong(str, j);
            } catch (Exception e) {
                AppHost.getApp().getLogger().logError(e);
            }
        }
    }

    public void putString(String str, String str2) {
        // Unlike the other writers, a blank value is also skipped, so an empty string is never
        // written and any earlier value under the key stays in place.
        if (JsonUtils.isNotBlank(str) && JsonUtils.isNotBlank(str2) && JsonUtils.isNotNull(store)) {
            try {
                store.putString(str, str2);
            } catch (Exception e) {
                AppHost.getApp().getLogger().logError(e);
            }
        }
    }

    public void remove(String str) {
        if (JsonUtils.isNotBlank(str) && JsonUtils.isNotNull(store)) {
            try {
                store.remove(str);
            } catch (Exception e) {
                AppHost.getApp().getLogger().logError(e);
            }
        }
    }
}
