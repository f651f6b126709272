package com.mj6789.lxkj.utils;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.io.OutputStream;
import java.util.List;

public class StringUtilCui {
    /** Joins the items with sep, e.g. ["a","b"] and "|" give "a|b"; null or empty gives "". */
    public static String listToString3(List<String> list, String sep) {
        return list == null ? "" : TextUtils.join(sep, list);
    }

    public static boolean isMobileNOCui(String mobile) {
        // Uses the same rule as StringUtils.isMobile.
        return StringUtils.isMobile(mobile);
    }

    /** A 500x500 black-on-white QR code of str, or null if it cannot be encoded. */
    public static Bitmap Create2DCode(String str) {
        try {
            BitMatrix matrix = new MultiFormatWriter().encode(str, BarcodeFormat.QR_CODE, 500, 500);
            int w = matrix.getWidth(), h = matrix.getHeight();
            // One ARGB int per pixel, row by row: index y * w + x, e.g. x=3, y=2, w=500 gives
            // 1003.
            int[] pixels = new int[w * h];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    // Set modules become opaque black and the rest opaque white.
                    pixels[y * w + x] = matrix.get(x, y) ? 0xff000000 : 0xffffffff;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** A number for unique file names: the current time in milliseconds. */
    public static String getNum() {
        return String.valueOf(System.currentTimeMillis());
    }

    /** Saves the bitmap as a JPEG named name into the gallery; returns "1" on success, "0" otherwise. */
    public static String saveBmp2Gallery(Context context, Bitmap bmp, String name) {
        ContentValues values = new ContentValues();
        // The ".jpg" suffix is added here, so name should not carry it.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        try {
            // insert gives null when the row cannot be created, and that is reported as "0".
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                return "0";
            }
            // try-with-resources closes the stream even when compress fails or throws.
            try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                // Quality 100 is the highest JPEG quality. A null stream counts as failure.
                return out != null && bmp.compress(Bitmap.CompressFormat.JPEG, 100, out) ? "1" : "0";
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "0";
        }
    }
}
