/*
 * Deep-copies an object by writing it with Java serialization into an in-memory byte array and
 * reading a new graph back from those bytes. Every object reachable from the argument must be
 * Serializable; a null argument comes back as null.
 */
package com.telravex.kernel.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * 通过序列化对对象进行深拷贝
 *
 */
public class BeanCopyUtils {

    public static <T> T copy(T object) {
        T dest = null;
        ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
        ObjectInputStream oi = null;
        ObjectOutputStream oo = null;
        try {
            oo = new ObjectOutputStream(byteOut);
            oo.writeObject(object);
            oo.flush();
            oi = new ObjectInputStream(new ByteArrayInputStream(byteOut.toByteArray()));
            dest = (T) oi.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (oo != null) {
                try {
                    oo.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (oi != null) {
                try {
                    oi.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return dest;
    }
}
