package cn.zalretro.adsuyi.ad.entity;

/**
 * The app a download ad offers, as its platform describes it (name, developer, version, size in
 * bytes, and the addresses of its permissions, privacy terms and description).
 */
public class ADSuyiAppInfo {

    public String name;
    public String developer;
    public String version;
    public long size;
    public String permissionsUrl;
    public String privacyUrl;
    public String descriptionUrl;

    public void setName(String name) {
        this.name = name;
    }

    public void setDeveloper(String developer) {
        this.developer = developer;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setPermissionsUrl(String permissionsUrl) {
        this.permissionsUrl = permissionsUrl;
    }

    public void setPrivacyUrl(String privacyUrl) {
        this.privacyUrl = privacyUrl;
    }

    public void setDescriptionUrl(String descriptionUrl) {
        this.descriptionUrl = descriptionUrl;
    }
}
