package cn.zalretro.adsuyi.adapter.gdt;

import android.view.View;

/**
 * The notice's close button: the dialog goes and the ad is closed.
 */
class NoticeDialogCloseListener implements View.OnClickListener {

    private final InnerNoticeAdLoader loader;

    public NoticeDialogCloseListener(InnerNoticeAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onClick(View v) {
        InnerNoticeAdLoader.dismissDialog(loader);
        loader.callClose();
    }
}
