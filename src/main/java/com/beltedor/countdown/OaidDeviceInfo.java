/*
 * Gives the ad SDK an OAID obtained elsewhere: getOaid returns the constructor's value, which may
 * be empty.
 */
package com.beltedor.countdown;

import cn.zalretro.adsuyi.config.CustomDeviceInfoController;

public final class OaidDeviceInfo extends CustomDeviceInfoController {
   private final String oaid;

   @Override
   public String getOaid() {
      return this.oaid;
   }

   public OaidDeviceInfo(String oaid) {
      super();
      this.oaid = oaid;
   }
}
