/*
 * Copies the routed "id" string extra into CountdownActivity.id when the activity calls ARouter
 * inject; a missing extra leaves id null, which means create mode.
 */
package com.beltedor.countdown.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

//ARouter按类名查找此类，用于注入页面参数
class `CountdownActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CountdownActivity
        substitute.id = substitute.intent.getStringExtra("id")
    }
}
