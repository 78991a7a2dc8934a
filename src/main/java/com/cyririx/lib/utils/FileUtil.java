/*
 * Reads and writes whole text files through a lazily created singleton. readFile joins path and
 * name by plain concatenation, so path needs its own trailing separator. writeFile creates name as
 * a child of path. I/O errors are printed, so readFile returns "" and writeFile writes nothing.
 */
package com.cyririx.lib.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class FileUtil {
    /**
     * 描述：文件操作类的单例模式.
     */
    private FileUtil() {
    }

    private volatile static FileUtil instance;

    public static FileUtil get() {
        if (instance == null) {
            synchronized (FileUtil.class) {
                if (instance == null) {
                    instance = new FileUtil();
                }
            }
        }
        return instance;
    }

    /**
     * 描述：读取文件内容.
     *
     * @param path String 文件路径
     * @param name String 文件名称
     * @return String 返回文件内容
     */
    public String readFile(String path, String name) {
        String res = "";
        try {
            File file = new File(path + name);
            FileInputStream fin = new FileInputStream(file);
            // The count from available() is used as the file size, and read() fills that buffer in
            // one call before it is decoded as UTF-8.
            int length = fin.available();
            byte[] buffer = new byte[length];
            fin.read(buffer);
            res = new String(buffer, StandardCharsets.UTF_8);
            fin.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return res;
    }

    /**
     * 描述：写文件方法.
     *
     * @param path   String 文件路径
     * @param name   String 文件名称
     * @param string String 文件的内容
     */
    public void writeFile(String path, String name, String string) {
        try {
            File filePath = new File(path);
            // Missing parent directories are created first. An existing file is truncated by the
            // output stream and replaced.
            if (!filePath.exists()) {
                filePath.mkdirs();
            }

            File file = new File(filePath, name);

            if (!file.exists()) {
                file.createNewFile();
            }

            FileOutputStream outputStream = new FileOutputStream(file);
            // getBytes() uses the platform default charset, which is UTF-8 on Android and so
            // matches readFile.
            outputStream.write(string.getBytes());
            outputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
