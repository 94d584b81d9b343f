// Stand-in for the AMap search SDK (not served): the small place data set the stand-in searches
// (POI search, reverse geocoding, input tips) answer from; no part of the SDK's API.
package com.amap.api.services.core;

import java.util.ArrayList;
import java.util.List;

public final class StandInPlaces {

    /** One place: name, address, point and the regions it lies in (AMap's names and six-digit adcodes). */
    public static final class Place {
        public final String id, name, address, province, provinceCode, city, cityCode, district, adCode, township;
        public final LatLonPoint point;

        Place(String id, String name, String address, double lat, double lon, String province, String provinceCode,
              String city, String cityCode, String district, String adCode, String township) {
            this.id = id;
            this.name = name;
            this.address = address;
            this.point = new LatLonPoint(lat, lon);
            this.province = province;
            this.provinceCode = provinceCode;
            this.city = city;
            this.cityCode = cityCode;
            this.district = district;
            this.adCode = adCode;
            this.township = township;
        }

        /** The AMap form of this place. */
        public PoiItemV2 toPoiItem() {
            PoiItemV2 item = new PoiItemV2(id, point, name, address);
            item.setProvinceName(province);
            item.setProvinceCode(provinceCode);
            item.setCityName(city);
            item.setCityCode(cityCode);
            item.setAdName(district);
            item.setAdCode(adCode);
            return item;
        }

        /**
         * True when city is empty or names this place's city (by name, city code or district code);
         * 市辖区, the city of a municipality in the national division data, names the municipalities'.
         */
        public boolean inCity(String city) {
            return city == null || city.isEmpty() || city.contains(this.city) || this.city.contains(city)
                    || city.equals(cityCode) || city.equals(adCode) || city.equals("市辖区") && province.equals(this.city);
        }
    }

    public static final List<Place> ALL = new ArrayList<>();

    static {
        add("B0001", "天安门广场", "东长安街", 39.903740, 116.397827, "北京市", "110000", "北京市", "110100", "东城区", "110101", "东华门街道");
        add("B0002", "王府井百货大楼", "王府井大街255号", 39.914060, 116.410920, "北京市", "110000", "北京市", "110100", "东城区", "110101", "东华门街道");
        add("B0003", "北京站", "毛家湾胡同甲13号", 39.902780, 116.427040, "北京市", "110000", "北京市", "110100", "东城区", "110101", "建国门街道");
        add("B0004", "西单大悦城", "西单北大街131号", 39.910530, 116.373530, "北京市", "110000", "北京市", "110100", "西城区", "110102", "西长安街街道");
        add("B0005", "三里屯太古里", "三里屯路19号", 39.933920, 116.454860, "北京市", "110000", "北京市", "110100", "朝阳区", "110105", "三里屯街道");
        add("B0006", "国家图书馆", "中关村南大街33号", 39.943960, 116.325300, "北京市", "110000", "北京市", "110100", "海淀区", "110108", "紫竹院街道");
        add("B0007", "人民广场", "人民大道120号", 31.231706, 121.472644, "上海市", "310000", "上海市", "310100", "黄浦区", "310101", "南京东路街道");
        add("B0008", "东方明珠广播电视塔", "世纪大道1号", 31.239703, 121.499718, "上海市", "310000", "上海市", "310100", "浦东新区", "310115", "陆家嘴街道");
        add("B0009", "徐家汇公园", "肇嘉浜路889号", 31.196530, 121.443080, "上海市", "310000", "上海市", "310100", "徐汇区", "310104", "徐家汇街道");
        add("B0010", "天河城", "天河路208号", 23.132190, 113.322740, "广东省", "440000", "广州市", "440100", "天河区", "440106", "天河南街道");
        add("B0011", "越秀公园", "解放北路988号", 23.139600, 113.266100, "广东省", "440000", "广州市", "440100", "越秀区", "440104", "洪桥街道");
        add("B0012", "深圳市民中心", "福中三路", 22.543500, 114.059600, "广东省", "440000", "深圳市", "440300", "福田区", "440304", "莲花街道");
        add("B0013", "深圳湾公园", "滨海大道", 22.511000, 113.950000, "广东省", "440000", "深圳市", "440300", "南山区", "440305", "粤海街道");
        add("B0014", "西湖文化广场", "环城北路", 30.276600, 120.163900, "浙江省", "330000", "杭州市", "330100", "上城区", "330102", "湖滨街道");
        add("B0015", "浙江大学玉泉校区", "浙大路38号", 30.263500, 120.123500, "浙江省", "330000", "杭州市", "330100", "西湖区", "330106", "西溪街道");
    }

    private static void add(String id, String name, String address, double lat, double lon, String province, String provinceCode,
                            String city, String cityCode, String district, String adCode, String township) {
        ALL.add(new Place(id, name, address, lat, lon, province, provinceCode, city, cityCode, district, adCode, township));
    }

    /** Great-circle distance in metres. */
    public static double distance(LatLonPoint a, LatLonPoint b) {
        double dLat = Math.toRadians(b.getLatitude() - a.getLatitude());
        double dLon = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(a.getLatitude()))
                * Math.cos(Math.toRadians(b.getLatitude())) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    private StandInPlaces() {
    }
}
