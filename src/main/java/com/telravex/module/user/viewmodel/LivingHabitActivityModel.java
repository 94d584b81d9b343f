/*
 * Holds the state of the living-habit editor and builds the option lists for its pickers. One
 * LiveData selects which habit section is shown, and the isDisplay* checks read it. A second
 * LiveData switches the smoking section between years and volume.
 */
package com.telravex.module.user.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

public class LivingHabitActivityModel extends AndroidViewModel {

    public LivingHabitActivityModel(@NonNull Application application) {
        super(application);
    }

    public enum LivingHabitStatus {
        SMOKE, DRINK, SEDENTARY, STAYUP
    }

    public enum SmokeStatus {
        YEAR, VOLUME
    }

    /**
     * Starts on SMOKE, so before any other value is set, isDisplaySmoke is true and the other
     * three checks are false.
     */
    public MutableLiveData<LivingHabitStatus> livingHabitStatusMutableLiveData = new MutableLiveData<>(LivingHabitStatus.SMOKE);
    /**
     * Starts on YEAR, so ifShowSmokeStatusIsYear returns true until the value is changed.
     */
    public MutableLiveData<SmokeStatus> showSmokeYearFlag = new MutableLiveData<>(SmokeStatus.YEAR);

    public boolean isDisplaySmoke() {
        return livingHabitStatusMutableLiveData.getValue() == LivingHabitStatus.SMOKE;
    }

    public boolean isDisplayDrink() {
        return livingHabitStatusMutableLiveData.getValue() == LivingHabitStatus.DRINK;
    }

    public boolean isDisplaySedentary() {
        return livingHabitStatusMutableLiveData.getValue() == LivingHabitStatus.SEDENTARY;
    }

    public boolean isDisplayStayUp() {
        return livingHabitStatusMutableLiveData.getValue() == LivingHabitStatus.STAYUP;
    }

    public boolean ifShowSmokeStatusIsYear() {
        return showSmokeYearFlag.getValue() == SmokeStatus.YEAR;
    }

    /**
     * Gives "1" through "24" without zero padding, 24 entries, unlike sleepHours.
     */
    public List<String> hours() {
        List<String> hourList = new ArrayList<>();
        for (int i = 1; i <= 24; i++) {
            hourList.add("" + i);
        }
        return hourList;
    }

    /**
     * Gives "00" through "23", 24 clock-hour entries; values below 10 get a leading zero, so 7
     * becomes "07".
     */
    public List<String> sleepHours() {
        List<String> hourList = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            if (i < 10) {
                hourList.add("0" + i);
            } else {
                hourList.add("" + i);
            }
        }
        return hourList;
    }

    /**
     * Gives "00" through "59", 60 entries, padded the same way as sleepHours.
     */
    public List<String> sleepMinutes() {
        List<String> minutesList = new ArrayList<>();
        for (int i = 0; i <= 59; i++) {
            if (i < 10) {
                minutesList.add("0" + i);
            } else {
                minutesList.add("" + i);
            }
        }
        return minutesList;
    }

    /**
     * Steps by 50 from 50 to 2000 inclusive, giving 40 entries: "50", "100", … "2000".
     */
    public List<String> milliliter() {
        List<String> mlList = new ArrayList<>();
        for (int i = 50; i <= 2000; i = i + 50) {
            mlList.add("" + i);
        }
        return mlList;
    }

    /**
     * Gives "1" through "100", 100 entries.
     */
    public List<String> oneHundred() {
        List<String> oneHundredList = new ArrayList<>();
        for (int i = 1; i <= 100; i++) {
            oneHundredList.add("" + i);
        }
        return oneHundredList;
    }
}
