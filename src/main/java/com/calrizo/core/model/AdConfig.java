package com.calrizo.core.model;

/**
 * Ad-slot configuration carried by an AdRequestInfo.
 */
public class AdConfig {
}
