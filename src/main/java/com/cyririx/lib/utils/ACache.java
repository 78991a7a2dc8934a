/*
 * Stores Serializable values with Java serialization, one file per key, in a folder named by
 * getACache under the app cache dir, and reads them back. The file name is the decimal
 * key.hashCode(), so "a" is stored in a file named 97.
 */
package com.cyririx.lib.utils;

import com.cyririx.lib.Sera;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * A named cache of serialized objects, one file per key under the app's cache folder.
 */
public class ACache {
    private final File dir;

    private ACache(File dir) {
        this.dir = dir;
    }

    public static ACache getACache(String name) {
        File dir = new File(Sera.mContext.getCacheDir(), name);
        // mkdirs runs on every call and its result is ignored, so an existing folder is reused.
        dir.mkdirs();
        return new ACache(dir);
    }

    public void put(String key, Serializable value) {
        // Any failure, such as a value whose object graph is not serializable, is printed and
        // swallowed, so put gives the caller no sign of it.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(dir, String.valueOf(key.hashCode()))))) {
            out.writeObject(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * null when nothing is cached under key.
     */
    public Object getAsObject(String key) {
        File file = new File(dir, String.valueOf(key.hashCode()));
        if (!file.exists()) return null;
        // A file that cannot be read back, for example because its class changed, yields null, the
        // same as a missing key.
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
