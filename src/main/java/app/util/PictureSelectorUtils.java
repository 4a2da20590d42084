/*
 * Opens the PictureSelector full-screen preview with a Glide image engine and a default style.
 * previewImage builds a one-item list that points at an app resource, while openPicture shows a
 * caller's list starting at a given index. Both catch any exception from the launch, so a failed
 * preview returns quietly.
 */
package app.util;

import android.content.Context;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureSelectorStyle;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class PictureSelectorUtils {
   /**
    * Shared instance through which Java callers reach the non-static methods.
    */
   public static final PictureSelectorUtils INSTANCE = new PictureSelectorUtils();

   public final void previewImage(Context context, int position) {
      Intrinsics.checkNotNullParameter(context, "context");
      ArrayList<LocalMedia> result = new ArrayList<>();
      LocalMedia media = new LocalMedia();
      media.setPath("android.resource://" + context.getPackageName() + '/' + position);
      // The MIME type is fixed to JPEG whatever the resource holds.
      media.setMimeType("image/jpeg");
      result.add(media);

      try {
         // Uses PreviewImageEventListener. Index 0 is the only valid start because the list has
         // one item.
         PictureSelector.create(context).openPreview().setSelectorUIStyle(new PictureSelectorStyle()).setImageEngine(GlideEngine.createGlideEngine()).setExternalPreviewEventListener(new PreviewImageEventListener()).startActivityPreview(0, false, result);
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   public final void openPicture(Context context, int position, ArrayList<LocalMedia> list) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(list, "list");
      // An empty list opens nothing and returns without any error.
      if (list.size() > 0) {
         try {
            // The position is passed through unchecked, and any exception from the launch is
            // silently dropped.
            PictureSelector.create(context).openPreview().setSelectorUIStyle(new PictureSelectorStyle()).setImageEngine(GlideEngine.createGlideEngine()).setExternalPreviewEventListener(new OpenPictureEventListener()).startActivityPreview(position, false, list);
         } catch (Exception e) {
         }
      }

   }
}
