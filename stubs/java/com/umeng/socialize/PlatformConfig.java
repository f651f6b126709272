// Stand-in for UMeng's platform settings: kept, not acted on.
package com.umeng.socialize;

public class PlatformConfig {
    static String wxFileProvider, wxWorkFileProvider;

    public static void setWXFileProvider(String authority) { wxFileProvider = authority; }
    public static void setWXWorkFileProvider(String authority) { wxWorkFileProvider = authority; }
}
