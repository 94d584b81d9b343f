// Stand-in for AndroidPicker (io.github.gzu-liyujiang.AndroidPicker:WheelPicker, not served): parses a
// province -> city -> county JSON array with the field names given to its Builder. Plain stand-in written
// from the callers.
package com.github.gzuliyujiang.wheelpicker.utility;

import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class AddressJsonParser {

    private final Builder b;

    private AddressJsonParser(Builder builder) {
        this.b = builder;
    }

    public List<ProvinceEntity> parseData(String text) throws JSONException {
        List<ProvinceEntity> provinces = new ArrayList<>();
        JSONArray provinceArray = new JSONArray(text);
        for (int i = 0; i < provinceArray.length(); i++) {
            JSONObject p = provinceArray.getJSONObject(i);
            ProvinceEntity province = new ProvinceEntity();
            province.setCode(p.optString(b.provinceCodeField));
            province.setName(p.optString(b.provinceNameField));
            JSONArray cityArray = p.optJSONArray(b.provinceChildField);
            for (int j = 0; cityArray != null && j < cityArray.length(); j++) {
                JSONObject c = cityArray.getJSONObject(j);
                CityEntity city = new CityEntity();
                city.setCode(c.optString(b.cityCodeField));
                city.setName(c.optString(b.cityNameField));
                JSONArray countyArray = c.optJSONArray(b.cityChildField);
                for (int k = 0; countyArray != null && k < countyArray.length(); k++) {
                    JSONObject a = countyArray.getJSONObject(k);
                    CountyEntity county = new CountyEntity();
                    county.setCode(a.optString(b.countyCodeField));
                    county.setName(a.optString(b.countyNameField));
                    city.getCountyList().add(county);
                }
                province.getCityList().add(city);
            }
            provinces.add(province);
        }
        return provinces;
    }

    public static class Builder {
        private String provinceCodeField = "code";
        private String provinceNameField = "name";
        private String provinceChildField = "city";
        private String cityCodeField = "code";
        private String cityNameField = "name";
        private String cityChildField = "area";
        private String countyCodeField = "code";
        private String countyNameField = "name";

        public Builder provinceCodeField(String field) {
            provinceCodeField = field;
            return this;
        }

        public Builder provinceNameField(String field) {
            provinceNameField = field;
            return this;
        }

        public Builder provinceChildField(String field) {
            provinceChildField = field;
            return this;
        }

        public Builder cityCodeField(String field) {
            cityCodeField = field;
            return this;
        }

        public Builder cityNameField(String field) {
            cityNameField = field;
            return this;
        }

        public Builder cityChildField(String field) {
            cityChildField = field;
            return this;
        }

        public Builder countyCodeField(String field) {
            countyCodeField = field;
            return this;
        }

        public Builder countyNameField(String field) {
            countyNameField = field;
            return this;
        }

        public AddressJsonParser build() {
            return new AddressJsonParser(this);
        }
    }
}
