// Stand-in for the AMap search SDK (not served): one public-transport route, handed between screens
// as a Parcelable. Plain stand-in written from the callers. The stand-in RouteSearch finds no
// routes, so nothing fills one: its steps stay empty and the parcel carries the two totals.
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class BusPath implements Parcelable {

    /** Seconds. */
    private final long duration;
    /** Metres. */
    private final float walkDistance;
    private final List<BusStep> steps = new ArrayList<>();

    private BusPath(Parcel in) {
        duration = in.readLong();
        walkDistance = in.readFloat();
    }

    public long getDuration() {
        return duration;
    }

    public float getWalkDistance() {
        return walkDistance;
    }

    public List<BusStep> getSteps() {
        return steps;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(duration);
        dest.writeFloat(walkDistance);
    }

    public static final Creator<BusPath> CREATOR = new Creator<BusPath>() {
        @Override
        public BusPath createFromParcel(Parcel in) {
            return new BusPath(in);
        }

        @Override
        public BusPath[] newArray(int size) {
            return new BusPath[size];
        }
    };
}
