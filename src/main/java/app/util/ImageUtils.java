/*
 * Converts between Bitmaps and encoded bytes, and rescales images. compressImage re-encodes to
 * JPEG at falling quality until the output fits a kilobyte target, then decodes the result into a
 * new Bitmap. zoomImage scales with a Matrix and then always passes the result through
 * compressImage with a 90 KB target. img and toImg are plain PNG encoding and decoding.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * 图片转换
 */

public final class ImageUtils {
    public static Bitmap compressImage(Bitmap image,int kb) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream(); // 使用ByteArrayOutputStream来设置压缩后的大小
        Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
        int options = 30; // 压缩比
        image.compress(format, options, baos); // 开始压缩，dst字节缓冲区
        // Size is counted in whole kilobytes by integer division, so a 90 KB target still accepts
        // up to 93,183 bytes.
        while (baos.toByteArray().length / 1024 > kb) { // 如果压缩后大小仍大于kb
            baos.reset();
            options -= 10;// 每次减少10%
            // Quality goes 30, 20, 10. The next step reaches 0 and forces a last pass at quality
            // 1, which is kept whatever its size.
            if (options <= 0) {
                image.compress(Bitmap.CompressFormat.JPEG, 1, baos);
                break;
            }
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
        }
        Bitmap bitmap = null;
        byte[] byte_arr = baos.toByteArray();
        // decodeByteArray returns null when decoding fails, so a null result is possible even when
        // bytes exist.
        if (byte_arr.length != 0) {
            bitmap = BitmapFactory.decodeByteArray(byte_arr, 0, byte_arr.length);
        }

        try {
            baos.close();
        } catch (IOException e) {
        }
        return bitmap;
    }

    public static byte[] img(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream(); // 使用ByteArrayOutputStream来设置压缩后的大小
        // PNG is lossless, so the encoder ignores the quality value 40.
        image.compress(Bitmap.CompressFormat.PNG, 40, baos);
        return baos.toByteArray();
    }

    public static Bitmap toImg(byte[] data) {
        return BitmapFactory.decodeByteArray(data, 0, data.length);
    }

    public static Bitmap zoomImage(Bitmap bgimage, double newWidth, double newHeight) {
        // 获取这个图片的宽和高
        float width = bgimage.getWidth();
        float height = bgimage.getHeight();
        // A newWidth of 0 keeps the original size, and any newHeight passed with it is ignored.
        if(newWidth==0){
            newWidth=width;
            newHeight=height; // 创建操作图片用的matrix对象
        }
        Matrix matrix = new Matrix(); // 计算宽高缩放率
        // Factors are relative to the source, e.g. 1000 px wide scaled to 500 gives 0.5.
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height; // 缩放图片动作
        matrix.postScale(scaleWidth, scaleHeight);
        Bitmap bitmap = Bitmap.createBitmap(bgimage, 0, 0, (int) width, (int) height,
                matrix, true);
        // Re-encoding as JPEG drops any alpha channel, so transparent areas do not survive
        // zoomImage.
        bitmap = compressImage(bitmap,90);
        return bitmap;
    }
}
