/*
 * Parcelable tracking record holding a ReportPoint and a string map, written to a Parcel as the
 * point's ordinal (-1 for none), the map size, then each key and value in turn. The Parcel
 * constructor and readFromParcel both read that same layout back, and CREATOR lets the Android
 * framework rebuild instances through the constructor.
 */
package com.telravex.module.user.common.jsvo;

import android.os.Parcel;
import android.os.Parcelable;

import com.telravex.module.user.common.ReportPoint;

import java.util.HashMap;
import java.util.Map;

public class StatisticsLabelAgent implements Parcelable {

    /**
     * Required by Parcelable; newArray only allocates, leaving every slot null.
     */
    public static final Creator<StatisticsLabelAgent> CREATOR = new Creator<StatisticsLabelAgent>() {
        @Override
        public StatisticsLabelAgent createFromParcel(Parcel in) {
            return new StatisticsLabelAgent(in);
        }

        @Override
        public StatisticsLabelAgent[] newArray(int size) {
            return new StatisticsLabelAgent[size];
        }
    };
    /**
     * 打点位置
     */
    private ReportPoint mode;
    /**
     * 附带其他信息
     */
    private Map<String, String> incidental;

    public StatisticsLabelAgent() {

    }

    /**
     * Reads in writeToParcel's order; a map written as null comes back as an empty HashMap, not
     * null.
     */
    protected StatisticsLabelAgent(android.os.Parcel in) {
        int pointIndex = in.readInt();
        if (pointIndex == -1) {
            mode = null;
        } else {
            // Depends on ReportPoint having the same constant order when read as when written; an
            // index past the end throws ArrayIndexOutOfBoundsException.
            mode = ReportPoint.values()[pointIndex];
        }

        int size = in.readInt();
        // The size is only a capacity hint; a size of 0 still gives a usable empty map.
        incidental = new HashMap<String, String>(size);
        for (int i = 0; i < size; i++) {
            String key = in.readString();
            String value = in.readString();
            incidental.put(key, value);
        }
    }

    public ReportPoint getMode() {
        return mode;
    }

    public StatisticsLabelAgent setMode(ReportPoint mode) {
        this.mode = mode;
        return this;
    }

    public Map<String, String> getIncidental() {
        return incidental;
    }

    public StatisticsLabelAgent setIncidental(Map<String, String> incidental) {
        this.incidental = incidental;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        // For example, a null mode with the map {"k":"v"} writes -1, 1, "k", "v".
        dest.writeInt(this.mode == null ? -1 : this.mode.ordinal());
        dest.writeInt(this.incidental == null ? 0 : this.incidental.size());
        // A null map writes no entries, which matches the size 0 written just above.
        for (Map.Entry<String, String> entry : (this.incidental == null ? new HashMap<String, String>() : this.incidental).entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue());
        }
    }

    /**
     * Same decoding as the Parcel constructor, but into an existing object, replacing both fields;
     * keep both readers in step with writeToParcel.
     */
    public void readFromParcel(android.os.Parcel source) {
        int pointIndex = source.readInt();
        if (pointIndex == -1) {
            mode = null;
        } else {
            mode = ReportPoint.values()[pointIndex];
        }

        int size = source.readInt();
        incidental = new HashMap<String, String>(size);
        for (int i = 0; i < size; i++) {
            String key = source.readString();
            String value = source.readString();
            incidental.put(key, value);
        }
    }
}
