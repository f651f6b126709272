// Stand-in for AMap's location fix: the device's position comes from the hcb.location.* system properties.
package com.amap.api.location;

public class AMapLocation {
    private int errorCode;
    private double latitude, longitude;
    private String province, city, district, address;

    /** The one place the location settings are read; no hcb.location.lat/lng means no fix (error 13). */
    public static AMapLocation fromSettings() {
        AMapLocation l = new AMapLocation();
        String lat = System.getProperty("hcb.location.lat"), lng = System.getProperty("hcb.location.lng");
        if (lat == null || lng == null) {
            l.errorCode = 13;
            return l;
        }
        l.latitude = Double.parseDouble(lat);
        l.longitude = Double.parseDouble(lng);
        l.province = System.getProperty("hcb.location.province", "");
        l.city = System.getProperty("hcb.location.city", "");
        l.district = System.getProperty("hcb.location.district", "");
        l.address = System.getProperty("hcb.location.address", "");
        return l;
    }

    public int getErrorCode() { return errorCode; }
    public double getLatitude() { return latitude; }
    public double getLongitude() { return longitude; }
    public String getProvince() { return province; }
    public String getCity() { return city; }
    public String getDistrict() { return district; }
    public String getAddress() { return address; }
}
