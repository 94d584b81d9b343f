// Stand-in for the AMap search SDK (not served): one public-transport route, handed between screens
// as a Parcelable. Plain stand-in written from the callers. The parcel carries the two totals and
// the legs the stand-in RouteSearch makes (walk and bus line of each step).
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.busline.BusStationItem;

import java.util.ArrayList;
import java.util.List;

public class BusPath implements Parcelable {

    /** Seconds. */
    private final long duration;
    /** Metres. */
    private final float walkDistance;
    private final List<BusStep> steps = new ArrayList<>();

    BusPath(long duration, float walkDistance) {
        this.duration = duration;
        this.walkDistance = walkDistance;
    }

    private BusPath(Parcel in) {
        duration = in.readLong();
        walkDistance = in.readFloat();
        int count = in.readInt();
        for (int i = 0; i < count; i++) {
            BusStep step = new BusStep();
            if (in.readInt() == 1) {
                step.setWalk(new RouteBusWalkItem(in.readFloat(), in.readLong()));
            }
            if (in.readInt() == 1) {
                RouteBusLineItem line = new RouteBusLineItem(in.readString(), in.readString(),
                        new BusStationItem(in.readString()), new BusStationItem(in.readString()), in.readFloat());
                step.setBusLine(line);
                step.getBusLines().add(line);
            }
            steps.add(step);
        }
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

    /**
     * Only the two totals and each step's walk and single bus line survive this parcel, unlike the
     * SDK's BusPath and BusStep, which also carry cost, railway, taxi, entrance and exit data.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(duration);
        dest.writeFloat(walkDistance);
        dest.writeInt(steps.size());
        for (BusStep step : steps) {
            RouteBusWalkItem walk = step.getWalk();
            dest.writeInt(walk == null ? 0 : 1);
            if (walk != null) {
                dest.writeFloat(walk.getDistance());
                dest.writeLong(walk.getDuration());
            }
            RouteBusLineItem line = step.getBusLine();
            dest.writeInt(line == null ? 0 : 1);
            if (line != null) {
                dest.writeString(line.getBusLineName());
                dest.writeString(line.getBusLineType());
                dest.writeString(line.getDepartureBusStation().getBusStationName());
                dest.writeString(line.getArrivalBusStation().getBusStationName());
                dest.writeFloat(line.getDuration());
            }
        }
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
