package listener;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import app.util.ImageUtils;
import app.util.StringNullUtils;

import com.beltedor.countdown.activity.SelectBgCountdownActivity;
import com.beltedor.countdown.db.SelectBgSql;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * The picked picture (compressed file, else the original) is shrunk to a card width, stored as a
 * SelectBgSql row (its PNG bytes as an ISO-8859-1 string, as every reader decodes it) and the
 * grid reloads.
 */
public final class PhotoResultCallback implements OnResultCallbackListener<LocalMedia> {
    public final SelectBgCountdownActivity activity;

    public PhotoResultCallback(SelectBgCountdownActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        Intrinsics.checkNotNullParameter(result, "result");
        LocalMedia media = result.get(0);
        String path = StringNullUtils.INSTANCE.nullJudgement(String.valueOf(media.getCompressPath()));
        if (TextUtils.isEmpty(path)) {
            path = media.getRealPath();
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return;
        }
        Bitmap small = ImageUtils.zoomImage(bitmap, 540, 540.0 * bitmap.getHeight() / bitmap.getWidth());
        String imageString = new String(ImageUtils.img(small), StandardCharsets.ISO_8859_1);
        SelectBgSql row = new SelectBgSql();
        row.setImageStringBg(imageString);
        row.save();
        this.activity.setUploadImgString(path);
        this.activity.countdownBg();
    }

    @Override
    public void onCancel() {
    }
}
