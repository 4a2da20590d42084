/*
 * Bridges the Luban compressor's listener to the picture library's key/value callback. In each
 * outcome the source url is the key. A failure reports a null value, and a success reports the
 * output file's absolute path. onStart does nothing. When the callback is null, every event is
 * ignored.
 */
package app.ui.callback;

import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.io.File;

import top.zibin.luban.OnNewCompressListener;

public final class CompressCallbackAdapter implements OnNewCompressListener {
    public final OnKeyValueResultCallbackListener callback;

    public CompressCallbackAdapter(OnKeyValueResultCallbackListener urlCallback) {
        this.callback = urlCallback;
    }

    @Override // top.zibin.luban.OnNewCompressListener
    public final void onError(String url, Throwable throwable) {
        OnKeyValueResultCallbackListener urlCallback = this.callback;
        // An error is reported with a null value rather than being thrown, so the receiver must
        // treat null as "not compressed".
        if (urlCallback != null) {
            urlCallback.onCallback(url, null);
        }
    }

    @Override // top.zibin.luban.OnNewCompressListener
    public final void onStart() {
    }

    @Override // top.zibin.luban.OnNewCompressListener
    public final void onSuccess(String url, File file) {
        OnKeyValueResultCallbackListener urlCallback = this.callback;
        if (urlCallback != null) {
            // A null output file is reported the same way an error is, as a null value.
            urlCallback.onCallback(url, file != null ? file.getAbsolutePath() : null);
        }
    }
}
