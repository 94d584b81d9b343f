// Stand-in for the Tencent IM SDK (not served): the custom part of a message (data, description,
// extension), kept as the sender gave it.
package com.tencent.imsdk.v2;

import java.io.Serializable;

/**
 * Read-only here, unlike the SDK's element, which has setters for all three.
 */
public class V2TIMCustomElem implements Serializable {

    private final byte[] data;
    private final String description;
    private final byte[] extension;

    V2TIMCustomElem(byte[] data, String description, byte[] extension) {
        this.data = data;
        this.description = description;
        this.extension = extension;
    }

    public byte[] getData() {
        return data;
    }

    public String getDescription() {
        return description;
    }

    public byte[] getExtension() {
        return extension;
    }
}
