/*
 * Copies the title and webUrl intent extras into a WebViewActivity when ARouter injects it. A
 * missing extra yields null, which replaces the field's empty default.
 */
package com.beltedor.countdown.web;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WebViewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService; 
  @Override
  public void inject(Object target) {
	serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a WebViewActivity, or the cast throws.
    WebViewActivity substitute = (WebViewActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.webUrl = substitute.getIntent().getStringExtra("webUrl");
  }
}
