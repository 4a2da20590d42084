/*
 * Preview callbacks that ignore deletions and return false for long-press download;
 * PictureSelectorUtils.previewImage attaches it. Only media is null-checked, and context may be
 * null.
 */
package app.util;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;

import kotlin.jvm.internal.Intrinsics;

public final class PreviewImageEventListener implements OnExternalPreviewEventListener {
   @Override
   public void onPreviewDelete(int position) {
   }

   @Override
   public boolean onLongPressDownload(Context context, LocalMedia media) {
      Intrinsics.checkNotNullParameter(media, "media");
      return false;
   }
}
