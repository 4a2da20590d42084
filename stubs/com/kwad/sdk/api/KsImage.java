// Stand-in for the ksad ad SDK (com.kwad.sdk): an ad's image (the stand-in's ads have none).
package com.kwad.sdk.api;

public interface KsImage {
    boolean isValid();

    String getImageUrl();
}
