/*
 * Renders a string as a QR code Bitmap with ZXing. The hints that are present are gathered into a
 * table, QRCodeWriter encodes a BitMatrix of the requested size, and each cell is copied into an
 * ARGB_8888 pixel array. Empty text, a negative size or an encoding error gives null instead of a
 * Bitmap.
 */
package com.drabetro.client.utils;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

public class QRCodeUtil {

    /**
     * 生成二维码 要转换的地址或字符串,可以是中文
     * @param url     字符串
     * @param imgWidth 宽
     * @param imgHeight 高
     */
    public static Bitmap createQRCodeBitmap(String url, int imgWidth, int imgHeight) {
        // Defaults: UTF-8 text, error correction H, a margin of 2, and black modules on white.
        return createQRCodeBitmap(url, imgWidth, imgHeight, "UTF-8", "H", "2", Color.BLACK, Color.WHITE);
    }

    /**
     * @param url          字符串
     * @param imgWidth    宽
     * @param imgHeight   高
     * @param characterSet 编码方式
     * @param errorCorrectionLevel 容错率 L: (7%) M: (15%) Q: (25%) H: (30%)
     * @param margin        空白边距（二维码与边框的空白区域）
     */
    public static Bitmap createQRCodeBitmap(String url, int imgWidth, int imgHeight, String characterSet, String errorCorrectionLevel, String margin, int color_black, int color_white) {
        // 字符串内容判空
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        // 宽和高>=0
        if (imgWidth < 0 || imgHeight < 0) {
            return null;
        }
        try {
            /** 1.设置二维码相关配置 */
            Hashtable<EncodeHintType, String> hashTable = new Hashtable<>();
            // 字符转码格式设置
            if (!TextUtils.isEmpty(characterSet)) {
                // A blank hint string is left out of the table, so ZXing uses its own default for
                // that hint.
                hashTable.put(EncodeHintType.CHARACTER_SET, characterSet);
            }
            // 容错率设置
            if (!TextUtils.isEmpty(errorCorrectionLevel)) {
                hashTable.put(EncodeHintType.ERROR_CORRECTION, errorCorrectionLevel);
            }
            // 空白边距设置
            if (!TextUtils.isEmpty(margin)) {
                hashTable.put(EncodeHintType.MARGIN, margin);
            }
            /** 2.将配置参数传入到QRCodeWriter的encode方法生成BitMatrix(位矩阵)对象 */
            BitMatrix bitMatrix = new QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, imgWidth, imgHeight, hashTable);
            /** 3.创建像素数组,并根据BitMatrix(位矩阵)对象为数组元素赋颜色值 */
            int[] pixels = new int[imgWidth * imgHeight];
            for (int y = 0; y < imgHeight; y++) {
                for (int x = 0; x < imgWidth; x++) {
                    //bitMatrix.get(x,y)方法返回true是黑色色块，false是白色色块 根据是否有值设置不同的颜色
                    if (bitMatrix.get(x, y)) {
                        // Row-major index: in a 300-wide image, x 10 at y 2 is 2 * 300 + 10 = 610.
                        pixels[y * imgWidth + x] = color_black;
                    } else {
                        pixels[y * imgWidth + x] = color_white;
                    }
                }
            }
            /** 4.创建Bitmap对象,根据像素数组设置Bitmap每个像素点的颜色值,并返回Bitmap对象 */
            Bitmap bitmap = Bitmap.createBitmap(imgWidth, imgHeight, Bitmap.Config.ARGB_8888);
            // The stride equals imgWidth because the array holds rows back to back with no
            // padding.
            bitmap.setPixels(pixels, 0, imgWidth, 0, 0, imgWidth, imgHeight);

            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }
}
