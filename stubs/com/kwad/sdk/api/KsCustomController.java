// Stand-in for the ksad ad SDK (com.kwad.sdk): what the app lets the SDK use (the SDK's defaults).
package com.kwad.sdk.api;

public abstract class KsCustomController {
}
