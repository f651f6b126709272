package com.mj6789.lxkj.bean;

/** Element type of CityModel.cities; nothing reads its members. */
public class City {
}
