/*
 * ARouter injector for SelectBgCountdownActivity: inject casts the target and copies the
 * "idSelectBg" int intent extra into its idSelectBg field, keeping the field's current value when
 * the extra is absent.
 */
package com.beltedor.countdown.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SelectBgCountdownActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelectBgCountdownActivity substitute = (SelectBgCountdownActivity)target;
    substitute.idSelectBg = substitute.getIntent().getIntExtra("idSelectBg", substitute.idSelectBg);
  }
}
