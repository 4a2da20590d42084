package util

import android.content.Context
import android.net.Uri
import app.ui.callback.CompressCallbackAdapter
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import top.zibin.luban.Luban

/** The picker's compress step: Luban shrinks each picked picture over 100 KB; each answer goes back by its source. */
object ImageCompressEngine : CompressFileEngine {
    override fun onStartCompress(context: Context, source: ArrayList<Uri>, call: OnKeyValueResultCallbackListener) {
        Luban.with(context).load(source).ignoreBy(100).setCompressListener(CompressCallbackAdapter(call)).launch()
    }
}
