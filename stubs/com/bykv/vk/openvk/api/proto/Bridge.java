// Stand-in for the toutiao ad SDK's call protocol (com.bykv.vk.openvk.api.proto): an event with its
// values, sent to the other side.
package com.bykv.vk.openvk.api.proto;

public interface Bridge {
    <T> T call(int eventId, ValueSet args, Class<T> resultType);

    ValueSet values();
}
