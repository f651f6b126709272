// Stand-in for AMap search's exception (the stand-in search never throws it).
package com.amap.api.services.core;

public class AMapException extends Exception {
}
