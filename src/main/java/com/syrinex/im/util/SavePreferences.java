/*
 * Wraps one private SharedPreferences file named "app" behind static helpers, and every helper
 * reaches it through getSP, which creates the singleton on first use, so callers need no set-up
 * step. setData picks a typed put by runtime type, and any other type is Java-serialized,
 * hex-encoded and stored as a string that getObject decodes back. Writes go through apply, and
 * exceptions are swallowed, so getters fall back to empty, zero, null or a default instead of
 * throwing.
 */
package com.syrinex.im.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashSet;
import java.util.Set;

public class SavePreferences {

    /**
     * Volatile so that the double-checked locking in init hands other threads a fully constructed
     * instance.
     */
    private static volatile SavePreferences mInstance;

    private static final String PREFERENCE_FILE = "app";

    private final SharedPreferences mSharedPreferences;

    private SavePreferences() {
        // The application context is read from IMClient on first use, so it must already be
        // available by then.
        mSharedPreferences = IMClient.Companion.getAppContext().getSharedPreferences(PREFERENCE_FILE,
                Context.MODE_PRIVATE);
    }

    public static SharedPreferences getSP() {
        // init only creates the instance once, so every call returns the same SharedPreferences
        // object.
        init();
        return mInstance.mSharedPreferences;
    }

    public static void init() {
        if (mInstance == null) {
            synchronized (SavePreferences.class) {
                // This second check inside the lock stops two threads that both saw null from
                // creating two instances.
                if (mInstance == null) {
                    mInstance = new SavePreferences();
                }
            }
        }
    }

    public static void apply(SharedPreferences.Editor editor) {
        editor.apply();
    }

    public static void setData(String key, Object value) {
        try {
            SharedPreferences.Editor edit = getSP().edit();
            if (null == value) {
                edit.putString(key, null);
            }
            if (value instanceof String) {
                edit.putString(key, value.toString());
            } else if (value instanceof Integer) {
                edit.putInt(key, Integer.parseInt(value.toString()));
            } else if (value instanceof Long) {
                edit.putLong(key, Long.parseLong(value.toString()));
            } else if (value instanceof Float) {
                edit.putFloat(key, Float.valueOf(value.toString()));
            } else if (value instanceof HashSet || value instanceof Set) {
                edit.putStringSet(key, (Set<String>) value);
            } else if (value instanceof Boolean) {
                edit.putBoolean(key, Boolean.valueOf(value.toString()));
            } else {
                // setObject commits through its own editor, and a value that is not Serializable
                // fails inside it and is dropped without an error.
                setObject(key, value);
            }
            // apply updates the in-memory values at once and writes to disk in the background.
            apply(edit);
        } catch (Exception e) {
        }
    }

    public static void removeData(String key) {
        try {
            SharedPreferences.Editor edit = getSP().edit();
            edit.remove(key);
            apply(edit);
        } catch (Exception e) {
        }
    }

    public static String getString(String key) {
        try {
            // A missing key reads as an empty string, and only a failure, such as the key holding
            // a non-string value, gives null.
            return getSP().getString(key, "");
        } catch (Exception e) {
            return null;
        }
    }

    public static String getString(String key, String str) {
        // Stored "" and a missing key are treated alike, and both return str.
        if (!StringUtils.isEmpty(getString(key)))
            return getString(key);
        return str;
    }

    public static int getInt(String key) {
        try {
            return getSP().getInt(key, 0);
        } catch (Exception e) {
            return 0;
        }
    }

    public static int getInt(String key, int defValue) {
        try {
            return getSP().getInt(key, defValue);
        } catch (Exception e) {
            return 0;
        }
    }

    public static Boolean getBoolean(String key) {
        try {
            // A missing key reads as true, not false.
            return getSP().getBoolean(key, true);
        } catch (Exception e) {
            return null;
        }
    }

    public static Boolean getBoolean(String key, boolean defValue) {
        try {
            return getSP().getBoolean(key, defValue);
        } catch (Exception e) {
            return defValue;
        }
    }

    /**
     * Only String, Integer and Boolean get typed reads, and every other class is read back as a
     * serialized object through getObject.
     */
    public static Object getData(String key, Class<?> mClass) {
        Object obj = null;
        try {
            if (mClass == String.class) {
                obj = getString(key);
            } else if (mClass == Integer.class) {
                obj = getInt(key);
            } else if (mClass == Boolean.class) {
                obj = getBoolean(key);
            } else {
                obj = getObject(key);
            }
        } catch (Exception e) {
        }
        return obj;
    }

    public static void setObject(String key, Object object) {
        try {
            SharedPreferences.Editor editor = getSP().edit();
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            ObjectOutputStream outputStream = new ObjectOutputStream(byteArrayOutputStream);
            // The whole object graph must be Serializable, otherwise an IOException ends the
            // method before anything is written.
            outputStream.writeObject(object);
            byte[] bytes = byteArrayOutputStream.toByteArray();
            // Hex turns the binary stream into text that a string preference can hold, doubling
            // its length: 10 bytes become 20 characters.
            String string = bytesToHexString(bytes);
            editor.putString(key, string);
            apply(editor);
        } catch (IOException e) {
        }
    }

    public static Object getObject(String key) {
        try {
            // A missing key and a key holding an empty string both read back as null.
            if (getSP().contains(key)) {
                String string = getSP().getString(key, "");
                if (TextUtils.isEmpty(string)) {
                    return null;
                } else {
                    // If stringToBytes returns null, the stream constructor throws, and the catch
                    // turns that into a null result.
                    byte[] bytes = stringToBytes(string);
                    ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
                    ObjectInputStream inputStream = new ObjectInputStream(bais);
                    return inputStream.readObject();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return null;
    }

    private static String bytesToHexString(byte[] src) {
        if (src == null) {
            return null;
        } else if (src.length == 0) {
            return "";
        } else {
            StringBuffer stringBuffer = new StringBuffer(src.length);

            for (byte aSrc : src) {
                // Masking with 0xFF stops sign extension, so byte -1 gives "ff" rather than
                // "ffffffff", and a single digit such as 0x0A ("a") gets a leading 0, giving "0A".
                String temp = Integer.toHexString(aSrc & 0xFF);
                if (temp.length() < 2) {
                    stringBuffer.append(0);
                }
                stringBuffer.append(temp.toUpperCase());
            }
            return stringBuffer.toString();
        }
    }

    private static byte[] stringToBytes(String str) {
        String hexString = str.toUpperCase().trim();
        // The input must hold whole pairs of digits, and an odd length or any non-hex character
        // gives null.
        if (hexString.length() % 2 != 0) {
            return null;
        }
        byte[] retData = new byte[hexString.length() / 2];

        for (int i = 0; i < hexString.length(); i++) {
            int int_ch;
            char hex_char = hexString.charAt(i);
            if (hex_char >= '0' && hex_char <= '9') {
                // Subtracting 48 maps '0' to 0 and subtracting 55 maps 'A' to 10, and the high
                // digit is then multiplied by 16.
                int_ch = (hex_char - 48) * 16;
            } else if (hex_char >= 'A' && hex_char <= 'F') {
                int_ch = (hex_char - 55) * 16;
            } else {
                return null;
            }

            // The index moves on once here and once in the loop header, so each pass reads exactly
            // one pair.
            ++i;
            hex_char = hexString.charAt(i);
            if (hex_char >= '0' && hex_char <= '9') {
                int_ch += hex_char - 48;
            } else {
                if (hex_char < 'A' || hex_char > 'F') {
                    return null;
                }
                int_ch += hex_char - 55;
            }

            // i now points at the pair's second character, so i / 2 is the pair index: for "0AFF",
            // i=1 stores 10 at 0 and i=3 stores (byte) 255, that is -1, at 1.
            retData[i / 2] = (byte) int_ch;
        }

        return retData;
    }

    public static void clear(Context context) {
        SharedPreferences.Editor edit = getSP().edit();
        // Removes every key in the "app" file.
        edit.clear();
        apply(edit);
    }

}
