package cn.zalretro.adsuyi.core.record;

import cn.zalretro.adsuyi.presenter.AdRecord;

/**
 * The record of an ad that is rendered after it is received (native, draw video): whether it
 * rendered, and whether its render failure was told (once).
 */
public class RenderAdRecord extends AdRecord {

    public boolean renderSuccess;
    public boolean renderFailed;

    public void setRenderSuccess(boolean renderSuccess) {
        this.renderSuccess = renderSuccess;
    }

    public boolean isRenderFailed() {
        return renderFailed;
    }

    public void setRenderFailed(boolean renderFailed) {
        this.renderFailed = renderFailed;
    }
}
